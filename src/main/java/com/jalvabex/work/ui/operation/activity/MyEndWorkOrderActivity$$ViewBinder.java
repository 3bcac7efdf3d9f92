/*
 * Binds MyEndWorkOrderActivity's back and title views, list and refresh layout to its fields, and
 * routes back clicks through a debouncing listener to onViewClicked. The returned unbinder later
 * removes that listener, nulls all four fields and refuses a second unbind.
 */
package com.jalvabex.work.ui.operation.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalvabex.work.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyEndWorkOrderActivity$$ViewBinder<T extends MyEndWorkOrderActivity> implements ViewBinder<T> {
  @Override
  @NonNull
  public Unbinder bind(@NonNull Finder finder, @NonNull T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Only the back view gets a listener, so it alone is kept on the unbinder for removal later.
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    unbinder.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.recyclerView = finder.castView(finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'");
    target.smartrefreshlayout = finder.castView(finder.findRequiredView(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'"), R.id.smartrefreshlayout, "field 'smartrefreshlayout'");
    return unbinder;
  }

  /**
   * Overridable so a subclass binder can supply its own unbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends MyEndWorkOrderActivity> implements Unbinder {
    private T target;

    View backView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @CallSuper
    @Override
    public final void unbind() {
      // A null target means unbind already ran, so a second call throws instead of clearing again.
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    /**
     * Detaches the back listener, then clears every bound field.
     */
    protected void unbind(T target) {
      backView.setOnClickListener(null);
      target.tvBack = null;
      target.tvTitle = null;
      target.recyclerView = null;
      target.smartrefreshlayout = null;
    }
  }
}
