/*
 * Binds the fragment's five views to its fields by resource id and sends clicks on the two filter
 * labels to onViewClicked. The returned unbinder later clears those fields and listeners. It can
 * clear them only once.
 */
package com.jalvabex.work.ui.operation.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalvabex.work.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PatrolChildFragment$$ViewBinder<T extends PatrolChildFragment> implements ViewBinder<T> {

  /**
   * findRequiredView fails if source lacks the id, so each of the five ids must exist in the
   * inflated layout. The description string names the field or method in that failure.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.tv_empty = (TextView) finder.castView(finder.<View>findRequiredView(source, R.id.tv_empty, "field 'tv_empty'"), R.id.tv_empty, "field 'tv_empty'");
    target.recyclerView = (RecyclerView) finder.castView(finder.<View>findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'");
    target.smartRefresh = (SmartRefreshLayout) finder.castView(finder.<View>findRequiredView(source, R.id.smart_refresh, "field 'smartRefresh'"), R.id.smart_refresh, "field 'smartRefresh'");
    View view = finder.<View>findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onViewClicked'");
    target.tvAll = (TextView) finder.castView(view, R.id.tv_all, "field 'tvAll'");
    // The clickable view is kept in the unbinder so its listener can be detached later, after the
    // fields have been cleared.
    unbinder.tvAllView = view;
    // The debouncing listener drops a click that arrives while an earlier click is still being
    // handled, so a double tap does not reload twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.<View>findRequiredView(source, R.id.tv_time_out, "field 'tvTimeOut' and method 'onViewClicked'");
    target.tvTimeOut = (TextView) finder.castView(view, R.id.tv_time_out, "field 'tvTimeOut'");
    unbinder.tvTimeOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends PatrolChildFragment> implements Unbinder {
    private T target;

    View tvAllView;

    View tvTimeOutView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * target is nulled after the first call, so a second unbind throws instead of clearing again.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Views and listeners are released so the fragment holds no references after its view is gone.
     * Listeners are removed through the stored views because the target fields are nulled here.
     */
    protected void unbind(T target) {
      target.tv_empty = null;
      target.recyclerView = null;
      target.smartRefresh = null;
      tvAllView.setOnClickListener(null);
      target.tvAll = null;
      tvTimeOutView.setOnClickListener(null);
      target.tvTimeOut = null;
    }
  }
}
