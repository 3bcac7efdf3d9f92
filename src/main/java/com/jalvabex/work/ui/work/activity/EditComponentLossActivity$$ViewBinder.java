/*
 * Binds the views of EditComponentLossActivity's layout to the activity's fields and sends all
 * their clicks to its single onClick method, then returns an unbinder that undoes both. bind runs
 * once against the inflated source. It stores each clickable View in the InnerUnbinder, because
 * five of those views have no field on the activity that unbind could use later. unbind may be
 * called only once: it removes every listener it holds and nulls every field that bind set.
 */
package com.jalvabex.work.ui.work.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalvabex.work.R;

public class EditComponentLossActivity$$ViewBinder<T extends com.jalvabex.work.ui.work.activity.EditComponentLossActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so that each clickable view can be recorded in it
    // as soon as its listener is set. createUnbinder is the hook a subclass can override to supply
    // its own InnerUnbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // Holds each view that needs both a field and a listener, so the one found instance is cast,
    // stored in the unbinder and given the listener.
    View view;
    // findRequiredView fails when the id is missing from source, and the quoted text names the
    // field in that failure and in castView's type-mismatch message. A field-only binding like
    // this one is not kept in the unbinder because it has no listener to clear.
    target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    view = (View) finder.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onClick'");
    target.tvCommit = (TextView) finder.castView(view, R.id.tv_commit, "field 'tvCommit'");
    unbinder.tvCommitView = view;
    // Every clickable view forwards to target.onClick, which tells the views apart by id. The
    // debouncing base class drops further clicks on any debounced view until the runnable posted
    // by the first click has run on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_input_sn_damaged, "field 'tvInputSnDamaged' and method 'onClick'");
    target.tvInputSnDamaged = (TextView) finder.castView(view, R.id.tv_input_sn_damaged, "field 'tvInputSnDamaged'");
    unbinder.tvInputSnDamagedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llSnDamaged = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_sn_damaged, "field 'llSnDamaged'"), R.id.ll_sn_damaged, "field 'llSnDamaged'");
    target.tvSnDamaged = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_sn_damaged, "field 'tvSnDamaged'"), R.id.tv_sn_damaged, "field 'tvSnDamaged'");
    target.rlSnDamaged = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_sn_damaged, "field 'rlSnDamaged'"), R.id.rl_sn_damaged, "field 'rlSnDamaged'");
    view = (View) finder.findRequiredView(source, R.id.tv_input_sn_replace, "field 'tvInputSnReplace' and method 'onClick'");
    target.tvInputSnReplace = (TextView) finder.castView(view, R.id.tv_input_sn_replace, "field 'tvInputSnReplace'");
    unbinder.tvInputSnReplaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llReplace = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_replace, "field 'llReplace'"), R.id.ll_replace, "field 'llReplace'");
    target.tvSnReplace = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_sn_replace, "field 'tvSnReplace'"), R.id.tv_sn_replace, "field 'tvSnReplace'");
    target.rlSnReplace = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_sn_replace, "field 'rlSnReplace'"), R.id.rl_sn_replace, "field 'rlSnReplace'");
    view = (View) finder.findRequiredView(source, R.id.iv_replace, "field 'ivReplace' and method 'onClick'");
    target.ivReplace = (ImageView) finder.castView(view, R.id.iv_replace, "field 'ivReplace'");
    unbinder.ivReplaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.iv_delete_replace, "field 'ivDeleteReplace' and method 'onClick'");
    target.ivDeleteReplace = (ImageView) finder.castView(view, R.id.iv_delete_replace, "field 'ivDeleteReplace'");
    unbinder.ivDeleteReplaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.iv_damaged, "field 'ivDamaged' and method 'onClick'");
    target.ivDamaged = (ImageView) finder.castView(view, R.id.iv_damaged, "field 'ivDamaged'");
    unbinder.ivDamagedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.iv_delete_damaged, "field 'ivDeleteDamaged' and method 'onClick'");
    target.ivDeleteDamaged = (ImageView) finder.castView(view, R.id.iv_delete_damaged, "field 'ivDeleteDamaged'");
    unbinder.ivDeleteDamagedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound as a field only. The activity reads its text when the commit button is tapped.
    target.etDamagedReason = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_damaged_reason, "field 'etDamagedReason'"), R.id.et_damaged_reason, "field 'etDamagedReason'");
    // From here on each view has only a click handler, so the reference stored in the unbinder is
    // the only way unbind can reach it.
    view = (View) finder.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    unbinder.ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.iv_scan_damaged, "method 'onClick'");
    unbinder.ivScanDamagedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.iv_more_damaged, "method 'onClick'");
    unbinder.ivMoreDamagedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.iv_scan_replace, "method 'onClick'");
    unbinder.ivScanReplaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.iv_more_replace, "method 'onClick'");
    unbinder.ivMoreReplaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The caller must keep this to call unbind later. Until unbind runs, the listeners stay
    // attached and the fields stay set.
    return unbinder;
  }

  /**
   * Called once per bind and returns a fresh unbinder for the target, so each bind gets its own
   * single-use unbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target and the clickable views found by bind. bind fills the package-visible view
   * fields directly rather than through the constructor.
   */
  protected static class InnerUnbinder<T extends com.jalvabex.work.ui.work.activity.EditComponentLossActivity> implements Unbinder {
    /**
     * Non-null until the first unbind. Null marks the bindings as cleared.
     */
    private T target;

    View tvCommitView;

    View tvInputSnDamagedView;

    View tvInputSnReplaceView;

    View ivReplaceView;

    View ivDeleteReplaceView;

    View ivDamagedView;

    View ivDeleteDamagedView;

    View ivBackView;

    View ivScanDamagedView;

    View ivMoreDamagedView;

    View ivScanReplaceView;

    View ivMoreReplaceView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * A second call throws instead of working on fields that are already null. target is cleared
     * only after unbind(target) returns, so if that call throws, target stays set.
     */
    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Follows the order of bind: it removes each listener bind set from the stored view and nulls
     * each activity field bind wrote.
     */
    protected void unbind(T target) {
      target.tvTitle = null;
      tvCommitView.setOnClickListener(null);
      target.tvCommit = null;
      tvInputSnDamagedView.setOnClickListener(null);
      target.tvInputSnDamaged = null;
      target.llSnDamaged = null;
      target.tvSnDamaged = null;
      target.rlSnDamaged = null;
      tvInputSnReplaceView.setOnClickListener(null);
      target.tvInputSnReplace = null;
      target.llReplace = null;
      target.tvSnReplace = null;
      target.rlSnReplace = null;
      ivReplaceView.setOnClickListener(null);
      target.ivReplace = null;
      ivDeleteReplaceView.setOnClickListener(null);
      target.ivDeleteReplace = null;
      ivDamagedView.setOnClickListener(null);
      target.ivDamaged = null;
      ivDeleteDamagedView.setOnClickListener(null);
      target.ivDeleteDamaged = null;
      target.etDamagedReason = null;
      // These five views have no activity field, so only their listeners are cleared.
      ivBackView.setOnClickListener(null);
      ivScanDamagedView.setOnClickListener(null);
      ivMoreDamagedView.setOnClickListener(null);
      ivScanReplaceView.setOnClickListener(null);
      ivMoreReplaceView.setOnClickListener(null);
    }
  }
}
