/*
 * Binds the fragment's view fields to views found by resource id, and sends clicks on the commit
 * and question views to the fragment's onViewClicked. bind fills the target's fields and returns
 * an InnerUnbinder that keeps the two clickable views. A later unbind call removes those click
 * listeners and sets every bound field to null. Calling unbind a second time throws.
 */
package com.jalvabex.work.ui.work.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalvabex.work.R;

public class WorkFinishFragment$$ViewBinder<T extends com.jalvabex.work.ui.work.fragment.WorkFinishFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first so each clickable view can be stored on it as it is bound,
    // which lets unbind detach that view's listener later.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    target.tvScanNum = finder.castView(finder.findRequiredView(source, R.id.tv_scan_num, "field 'tvScanNum'"), R.id.tv_scan_num, "field 'tvScanNum'");
    target.tvScannedNum = finder.castView(finder.findRequiredView(source, R.id.tv_scanned_num, "field 'tvScannedNum'"), R.id.tv_scanned_num, "field 'tvScannedNum'");
    target.rvProgress = finder.castView(finder.findRequiredView(source, R.id.rv_progress, "field 'rvProgress'"), R.id.rv_progress, "field 'rvProgress'");
    // One lookup serves both the field and the click listener, so the view is held in a local
    // before it is cast.
    view = finder.findRequiredView(source, R.id.tv_commit_work_info, "field 'tv_commit_work_info' and method 'onViewClicked'");
    target.tv_commit_work_info = finder.castView(view, R.id.tv_commit_work_info, "field 'tv_commit_work_info'");
    unbinder.commitWorkInfoView = view;
    // DebouncingOnClickListener folds rapid repeated clicks into one, so a double tap does not
    // open two confirm dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_question, "field 'tv_question' and method 'onViewClicked'");
    target.tv_question = finder.castView(view, R.id.tv_question, "field 'tv_question'");
    unbinder.questionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cl_component = finder.castView(finder.findRequiredView(source, R.id.cl_component, "field 'cl_component'"), R.id.cl_component, "field 'cl_component'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends com.jalvabex.work.ui.work.fragment.WorkFinishFragment> implements Unbinder {
    private T target;

    View commitWorkInfoView;

    View questionView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target also serves as the bound flag: it is null after the first unbind, so a second call
      // fails here instead of touching fields that are already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tvScanNum = null;
      target.tvScannedNum = null;
      target.rvProgress = null;
      // Listeners are removed through the views stored at bind time, not through the target's
      // fields, which are being set to null in this same pass.
      commitWorkInfoView.setOnClickListener(null);
      target.tv_commit_work_info = null;
      questionView.setOnClickListener(null);
      target.tv_question = null;
      target.cl_component = null;
    }
  }
}
