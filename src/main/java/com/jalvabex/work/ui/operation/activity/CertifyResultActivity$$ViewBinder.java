/*
 * Binds the certification result screen's views to CertifyResultActivity fields through
 * Butterknife and returns an unbinder that reverses the binding. bind looks up each view by id and
 * casts it into its field. For the back and next buttons it also installs a debouncing click
 * listener that forwards to onViewClicked, and it keeps those two views in the unbinder. That lets
 * unbind detach their listeners before it nulls every field. unbind may run only once per bind.
 */
package com.jalvabex.work.ui.operation.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalvabex.work.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CertifyResultActivity$$ViewBinder<T extends CertifyResultActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so the clickable views can be recorded in it as they are
    // found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string names both the field and the method, so if the layout lacks tv_back
    // the lookup error says which binding needed it.
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    unbinder.tvBackView = view;
    // Debouncing ignores taps that arrive in quick succession, so a burst of taps on back or next
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.smart_refresh, "field 'smartRefresh'");
    target.smartRefresh = finder.castView(view, R.id.smart_refresh, "field 'smartRefresh'");
    view = finder.findRequiredView(source, R.id.iv_check_state, "field 'ivCheckState'");
    target.ivCheckState = finder.castView(view, R.id.iv_check_state, "field 'ivCheckState'");
    view = finder.findRequiredView(source, R.id.tv_check_state, "field 'tvCheckState'");
    target.tvCheckState = finder.castView(view, R.id.tv_check_state, "field 'tvCheckState'");
    view = finder.findRequiredView(source, R.id.tv_check_des, "field 'tvCheckDes'");
    target.tvCheckDes = finder.castView(view, R.id.tv_check_des, "field 'tvCheckDes'");
    view = finder.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = finder.castView(view, R.id.tv_next, "field 'tvNext'");
    unbinder.tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends CertifyResultActivity> implements Unbinder {
    private T target;

    View tvBackView;

    View tvNextView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks the bindings as already cleared, so a second unbind throws instead of
      // running on nulled views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * The listeners are removed from the kept views because they still reference the target whose
     * fields are about to be nulled.
     */
    protected void unbind(T target) {
      tvBackView.setOnClickListener(null);
      target.tvBack = null;
      target.tvTitle = null;
      target.smartRefresh = null;
      target.ivCheckState = null;
      target.tvCheckState = null;
      target.tvCheckDes = null;
      tvNextView.setOnClickListener(null);
      target.tvNext = null;
    }
  }
}
