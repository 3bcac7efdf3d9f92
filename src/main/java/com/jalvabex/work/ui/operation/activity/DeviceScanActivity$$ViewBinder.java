/*
 * Binds the collector and inverter scan screen's views to DeviceScanActivity fields through
 * Butterknife and returns an unbinder that reverses the binding. bind looks up every required view
 * by id, casts it into the matching field and stores it there. The back, submit and two scan
 * buttons get a debouncing listener that forwards to onViewClicked, which tells them apart by view
 * id. Those four views are kept in the unbinder so their listeners can be detached when unbind
 * nulls the fields. unbind may run only once per bind.
 */
package com.jalvabex.work.ui.operation.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalvabex.work.R;

public class DeviceScanActivity$$ViewBinder<T extends DeviceScanActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder exists before any lookup so each clickable view can be recorded in it right
    // after it is bound.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // If tv_back is missing from the layout, the lookup fails and the description string names the
    // field and method that needed it.
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    unbinder.tvBackView = view;
    // Debouncing ignores taps that arrive in quick succession, so one burst on back produces a
    // single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'");
    target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'");
    view = finder.findRequiredView(source, R.id.iv_more, "field 'ivMore'");
    target.ivMore = finder.castView(view, R.id.iv_more, "field 'ivMore'");
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = finder.castView(view, R.id.tv_submit, "field 'tvSubmit'");
    unbinder.tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_title_view, "field 'llTitleView'");
    target.llTitleView = finder.castView(view, R.id.ll_title_view, "field 'llTitleView'");
    view = finder.findRequiredView(source, R.id.ll_title_bar, "field 'llTitleBar'");
    target.llTitleBar = finder.castView(view, R.id.ll_title_bar, "field 'llTitleBar'");
    view = finder.findRequiredView(source, R.id.tv_rectify_content, "field 'tvRectifyContent'");
    target.tvRectifyContent = finder.castView(view, R.id.tv_rectify_content, "field 'tvRectifyContent'");
    view = finder.findRequiredView(source, R.id.cl_rectify, "field 'clRectify'");
    target.clRectify = finder.castView(view, R.id.cl_rectify, "field 'clRectify'");
    // The collector scan button shares onViewClicked with the other three clickable views; the
    // handler switches on the id to choose an action.
    view = finder.findRequiredView(source, R.id.bt_cjq_scan, "field 'btCjqScan' and method 'onViewClicked'");
    target.btCjqScan = finder.castView(view, R.id.bt_cjq_scan, "field 'btCjqScan'");
    unbinder.btCjqScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_cjq_code, "field 'tvCjqCode'");
    target.tvCjqCode = finder.castView(view, R.id.tv_cjq_code, "field 'tvCjqCode'");
    view = finder.findRequiredView(source, R.id.tv_cjq_error, "field 'tvCjqError'");
    target.tvCjqError = finder.castView(view, R.id.tv_cjq_error, "field 'tvCjqError'");
    // The inverter scan button follows the same pattern, with its view kept as btNbqScanView for
    // unbinding.
    view = finder.findRequiredView(source, R.id.bt_nbq_scan, "field 'btNbqScan' and method 'onViewClicked'");
    target.btNbqScan = finder.castView(view, R.id.bt_nbq_scan, "field 'btNbqScan'");
    unbinder.btNbqScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_nbq_code, "field 'tvNbqCode'");
    target.tvNbqCode = finder.castView(view, R.id.tv_nbq_code, "field 'tvNbqCode'");
    view = finder.findRequiredView(source, R.id.tv_nbq_error, "field 'tvNbqError'");
    target.tvNbqError = finder.castView(view, R.id.tv_nbq_error, "field 'tvNbqError'");
    // The two divider lines are typed as plain View, so they are assigned without a cast.
    view = finder.findRequiredView(source, R.id.view_line_1, "field 'view_line_1'");
    target.view_line_1 = view;
    view = finder.findRequiredView(source, R.id.view_line, "field 'view_line'");
    target.view_line = view;
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends DeviceScanActivity> implements Unbinder {
    private T target;

    /**
     * Kept only so unbind can clear the listener; the activity field itself is nulled separately.
     */
    View tvBackView;

    View tvSubmitView;

    View btCjqScanView;

    View btNbqScanView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks the bindings as already cleared, so a repeated unbind throws instead
      // of touching nulled views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Each listener is detached before its field is cleared, because the listener still references
     * the target activity.
     */
    protected void unbind(T target) {
      tvBackView.setOnClickListener(null);
      target.tvBack = null;
      target.tvTitle = null;
      target.tvSave = null;
      target.ivMore = null;
      tvSubmitView.setOnClickListener(null);
      target.tvSubmit = null;
      target.llTitleView = null;
      target.llTitleBar = null;
      target.tvRectifyContent = null;
      target.clRectify = null;
      btCjqScanView.setOnClickListener(null);
      target.btCjqScan = null;
      target.tvCjqCode = null;
      target.tvCjqError = null;
      btNbqScanView.setOnClickListener(null);
      target.btNbqScan = null;
      target.tvNbqCode = null;
      target.tvNbqError = null;
      target.view_line_1 = null;
      target.view_line = null;
    }
  }
}
