/*
 * Binds the views of InstallComponentActivity to its fields and routes their clicks, following
 * ButterKnife's ViewBinder contract. bind looks up each required view by id and casts it to the
 * field's type. Every clickable view gets a DebouncingOnClickListener that calls the activity's
 * single onClick(View), and that view is also kept on an InnerUnbinder. The returned InnerUnbinder
 * clears the fields and listeners when unbind is called, and may be used only once.
 */
package com.jalvabex.work.ui.work.activity;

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

public class InstallComponentActivity$$ViewBinder<T extends InstallComponentActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so that each view given a click listener below can be stored
    // on it, and its listener removed later in unbind.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView takes a description string naming the field or method, which ButterKnife
    // uses in its error when the id is not in the layout; castView then checks the type.
    target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    View view;
    // One view lookup serves two purposes here: it fills the tv_right field and it registers the
    // click handler. That is why the view is held in a local and reused.
    view = (View) finder.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'onClick'");
    target.tv_right = (TextView) finder.castView(view, R.id.tv_right, "field 'tv_right'");
    unbinder.tvRightView = view;
    // Each listener forwards to the same target.onClick, which tells the views apart by id, so
    // adding a clickable view also needs a matching case there.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvScanCode = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_scan_num, "field 'tvScanCode'"), R.id.tv_scan_num, "field 'tvScanCode'");
    target.cl_component = (ConstraintLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_scan, "field 'cl_component'"), R.id.ll_scan, "field 'cl_component'");
    target.cl_rectify = (ConstraintLayout) finder.castView((View) finder.findRequiredView(source, R.id.cl_rectify, "field 'cl_rectify'"), R.id.cl_rectify, "field 'cl_rectify'");
    // line_rectify is a plain View, so it needs no castView step.
    target.line_rectify = (View) finder.findRequiredView(source, R.id.line_rectify, "field 'line_rectify'");
    target.tv_rectify_content = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_rectify_content, "field 'tv_rectify_content'"), R.id.tv_rectify_content, "field 'tv_rectify_content'");
    target.tv_rejected_reason = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_rejected_reason, "field 'tv_rejected_reason'"), R.id.tv_rejected_reason, "field 'tv_rejected_reason'");
    view = (View) finder.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onClick'");
    target.tvCommit = (TextView) finder.castView(view, R.id.tv_commit, "field 'tvCommit'");
    unbinder.tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_question, "field 'tv_question' and method 'onClick'");
    target.tv_question = (TextView) finder.castView(view, R.id.tv_question, "field 'tv_question'");
    unbinder.tvQuestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.iv_more = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_more, "field 'iv_more'"), R.id.iv_more, "field 'iv_more'");
    view = (View) finder.findRequiredView(source, R.id.tv_input, "field 'tv_input' and method 'onClick'");
    target.tv_input = (TextView) finder.castView(view, R.id.tv_input, "field 'tv_input'");
    unbinder.tvInputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rvPics = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rv_pics, "field 'rvPics'"), R.id.rv_pics, "field 'rvPics'");
    // iv_back, iv_scan and tv_check_scanned_sn have only a click binding and no field. The view is
    // kept on the unbinder purely so its listener can be detached.
    view = (View) finder.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    unbinder.ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.iv_scan, "method 'onClick'");
    unbinder.ivScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_check_scanned_sn, "method 'onClick'");
    unbinder.tvCheckScannedSnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    return unbinder;
  }

  /**
   * Protected so that a subclass binder can supply its own InnerUnbinder subclass.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the bound activity and the seven views that carry click listeners. Views bound only to
   * fields need no reference here, because the activity's fields are cleared directly.
   */
  protected static class InnerUnbinder<T extends InstallComponentActivity> implements Unbinder {
    private T target;

    View tvRightView;

    View tvCommitView;

    View tvQuestionView;

    View tvInputView;

    View ivBackView;

    View ivScanView;

    View tvCheckScannedSnView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call finds target already null and throws instead of touching the views
      // again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Nulled only after the fields are cleared, and this null value is what marks the bindings
      // as released.
      target = null;
    }

    /**
     * Undoes bind: it nulls every view field on the activity and sets each stored view's click
     * listener to null, so the listeners no longer hold the activity.
     */
    protected void unbind(T target) {
      target.tvTitle = null;
      tvRightView.setOnClickListener(null);
      target.tv_right = null;
      target.tvScanCode = null;
      target.cl_component = null;
      target.cl_rectify = null;
      target.line_rectify = null;
      target.tv_rectify_content = null;
      target.tv_rejected_reason = null;
      tvCommitView.setOnClickListener(null);
      target.tvCommit = null;
      tvQuestionView.setOnClickListener(null);
      target.tv_question = null;
      target.iv_more = null;
      tvInputView.setOnClickListener(null);
      target.tv_input = null;
      target.rvPics = null;
      ivBackView.setOnClickListener(null);
      ivScanView.setOnClickListener(null);
      tvCheckScannedSnView.setOnClickListener(null);
    }
  }
}
