/*
 * Binds the activity's view fields by looking up each required view by resource id in the source
 * and casting it to the field's type. It also routes the commit and back views to the activity's
 * onClick through debouncing listeners. The returned InnerUnbinder keeps the two views that carry
 * listeners so that unbind can detach them, then clears every bound field. Unbinding works once; a
 * second call throws IllegalStateException.
 */
package com.jalvabex.work.ui.work.activity;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalvabex.work.R;

public class InverterBoxGroundActivity$$ViewBinder<T extends InverterBoxGroundActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so that views receiving click listeners can be
    // recorded on it as they are bound.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each lookup pairs the id with a description naming the field, so a missing view in the
    // inflated layout is reported against the field that needed it.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_scan_num, "field 'tvScanNum'");
    target.tvScanNum = finder.castView(view, R.id.tv_scan_num, "field 'tvScanNum'");
    view = finder.findRequiredView(source, R.id.tv_scanned_num, "field 'tvScannedNum'");
    target.tvScannedNum = finder.castView(view, R.id.tv_scanned_num, "field 'tvScannedNum'");
    view = finder.findRequiredView(source, R.id.cl_component, "field 'cl_component'");
    target.cl_component = finder.castView(view, R.id.cl_component, "field 'cl_component'");
    view = finder.findRequiredView(source, R.id.cl_rectify, "field 'cl_rectify'");
    target.cl_rectify = finder.castView(view, R.id.cl_rectify, "field 'cl_rectify'");
    view = finder.findRequiredView(source, R.id.tv_rectify_content, "field 'tv_rectify_content'");
    target.tv_rectify_content = finder.castView(view, R.id.tv_rectify_content, "field 'tv_rectify_content'");
    view = finder.findRequiredView(source, R.id.tv_rejected_reason, "field 'tv_rejected_reason'");
    target.tv_rejected_reason = finder.castView(view, R.id.tv_rejected_reason, "field 'tv_rejected_reason'");
    view = finder.findRequiredView(source, R.id.rv_roof_ground, "field 'rvRoofGround'");
    target.rvRoofGround = finder.castView(view, R.id.rv_roof_ground, "field 'rvRoofGround'");
    view = finder.findRequiredView(source, R.id.rv_into_ground, "field 'rvIntoGround'");
    target.rvIntoGround = finder.castView(view, R.id.rv_into_ground, "field 'rvIntoGround'");
    view = finder.findRequiredView(source, R.id.rv_ground, "field 'rvGround'");
    target.rvGround = finder.castView(view, R.id.rv_ground, "field 'rvGround'");
    // tv_commit is both a field and a click target, so the same view is cast into the field and
    // also stored on the unbinder for listener removal.
    view = finder.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onClick'");
    target.tvCommit = finder.castView(view, R.id.tv_commit, "field 'tvCommit'");
    unbinder.tvCommitView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a fast double tap on commit
    // does not reach onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // iv_back has no field on the activity; only its listener is bound, so the view kept on the
    // unbinder is the only handle for clearing it later.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    unbinder.ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  /**
   * A protected factory lets a subclass binder supply its own unbinder type.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends InverterBoxGroundActivity> implements Unbinder {
    /**
     * Set to null once unbinding has run, which also acts as the guard against a second unbind.
     */
    private T target;

    View tvCommitView;

    View ivBackView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are cleared through the views stored at bind time rather than through target
     * fields, because iv_back has no field to reach it by.
     */
    protected void unbind(T target) {
      target.tvTitle = null;
      target.tvScanNum = null;
      target.tvScannedNum = null;
      target.cl_component = null;
      target.cl_rectify = null;
      target.tv_rectify_content = null;
      target.tv_rejected_reason = null;
      target.rvRoofGround = null;
      target.rvIntoGround = null;
      target.rvGround = null;
      tvCommitView.setOnClickListener(null);
      target.tvCommit = null;
      ivBackView.setOnClickListener(null);
    }
  }
}
