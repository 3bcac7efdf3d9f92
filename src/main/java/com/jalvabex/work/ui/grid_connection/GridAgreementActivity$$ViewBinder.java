/*
 * Binds the agreement screen's views to its fields. For each layout id, it looks the view up
 * through the Finder and casts it into the matching field on the target. On six clickable views it
 * installs a debouncing listener that forwards the click to target.onclick. The clickable views
 * are also stored on an InnerUnbinder, which bind returns. Calling unbind on it once removes those
 * listeners and nulls all fourteen bound fields; a second call throws IllegalStateException.
 */
package com.jalvabex.work.ui.grid_connection;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalvabex.work.R;

@SuppressWarnings("ALL")
public class GridAgreementActivity$$ViewBinder<T extends GridAgreementActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so that each clickable view can be recorded on it
    // as soon as it is found. A subclass can override createUnbinder to supply its own unbinder.
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with this description when the layout has no view with this id, so
    // every id here must exist in the content layout.
    view = finder.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onclick'");
    target.tvCommit = finder.castView(view, R.id.tv_commit, "field 'tvCommit'");
    unbinder.tvCommitView = view;
    // ButterKnife's DebouncingOnClickListener ignores a repeat click that arrives too quickly
    // after the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view shares one handler, and the activity tells them apart by view id.
        target.onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.recyclerView_inverter, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView_inverter, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.iv_sign, "field 'ivSign' and method 'onclick'");
    target.ivSign = finder.castView(view, R.id.iv_sign, "field 'ivSign'");
    unbinder.ivSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_delete_sign, "field 'ivDeleteSign' and method 'onclick'");
    target.ivDeleteSign = finder.castView(view, R.id.iv_delete_sign, "field 'ivDeleteSign'");
    unbinder.ivDeleteSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_sign_des, "field 'tv_sign_des'");
    target.tv_sign_des = finder.castView(view, R.id.tv_sign_des, "field 'tv_sign_des'");
    view = finder.findRequiredView(source, R.id.iv_deduction, "field 'ivDeduction' and method 'onclick'");
    target.ivDeduction = finder.castView(view, R.id.iv_deduction, "field 'ivDeduction'");
    unbinder.ivDeductionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_delete_deduction, "field 'ivDeleteDeduction' and method 'onclick'");
    target.ivDeleteDeduction = finder.castView(view, R.id.iv_delete_deduction, "field 'ivDeleteDeduction'");
    unbinder.ivDeleteDeductionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_deduction_des, "field 'tv_deduction_des'");
    target.tv_deduction_des = finder.castView(view, R.id.tv_deduction_des, "field 'tv_deduction_des'");
    view = finder.findRequiredView(source, R.id.cl_rectify, "field 'cl_rectify'");
    target.cl_rectify = finder.castView(view, R.id.cl_rectify, "field 'cl_rectify'");
    view = finder.findRequiredView(source, R.id.tv_rectify_content, "field 'tv_rectify_content'");
    target.tv_rectify_content = finder.castView(view, R.id.tv_rectify_content, "field 'tv_rectify_content'");
    view = finder.findRequiredView(source, R.id.tv_rejected_reason, "field 'tv_rejected_reason'");
    target.tv_rejected_reason = finder.castView(view, R.id.tv_rejected_reason, "field 'tv_rejected_reason'");
    view = finder.findRequiredView(source, R.id.cl_sign, "field 'cl_sign'");
    target.cl_sign = finder.castView(view, R.id.cl_sign, "field 'cl_sign'");
    view = finder.findRequiredView(source, R.id.cl_deduction, "field 'cl_deduction'");
    target.cl_deduction = finder.castView(view, R.id.cl_deduction, "field 'cl_deduction'");
    // The back button gets only a click binding. The activity has no field for it, so the unbinder
    // holds the only reference needed to clear its listener.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onclick'");
    unbinder.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Keeps the target and the six clickable views so that unbind can still reach them after bind
   * has returned.
   */
  protected static class InnerUnbinder<T extends GridAgreementActivity> implements Unbinder {
    private T target;

    View tvCommitView;

    View ivSignView;

    View ivDeleteSignView;

    View ivDeductionView;

    View ivDeleteDeductionView;

    View backView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // A null target marks a completed unbind, so a second call throws instead of touching views
      // that were already released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // The target is cleared only after unbind(target) has run, so a subclass override still
      // receives the live target.
      this.target = null;
    }

    /**
     * Listeners are removed through the saved views rather than the target's fields, because those
     * fields are nulled in this same pass and backView has no field at all.
     */
    protected void unbind(T target) {
      tvCommitView.setOnClickListener(null);
      target.tvCommit = null;
      target.tvTitle = null;
      target.recyclerView = null;
      ivSignView.setOnClickListener(null);
      target.ivSign = null;
      ivDeleteSignView.setOnClickListener(null);
      target.ivDeleteSign = null;
      target.tv_sign_des = null;
      ivDeductionView.setOnClickListener(null);
      target.ivDeduction = null;
      ivDeleteDeductionView.setOnClickListener(null);
      target.ivDeleteDeduction = null;
      target.tv_deduction_des = null;
      target.cl_rectify = null;
      target.tv_rectify_content = null;
      target.tv_rejected_reason = null;
      target.cl_sign = null;
      target.cl_deduction = null;
      backView.setOnClickListener(null);
    }
  }
}
