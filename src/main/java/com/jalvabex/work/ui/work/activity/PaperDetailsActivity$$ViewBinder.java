/*
 * Binds the paper-details screen's views and click handlers to a PaperDetailsActivity, and returns
 * an unbinder that undoes those bindings. bind looks up each required view by id, stores it in the
 * activity's fields, and sends the question, confirm and back clicks to target.onViewClicked. The
 * returned InnerUnbinder holds the three clickable views so their listeners can be removed later.
 */
package com.jalvabex.work.ui.work.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalvabex.work.R;
import com.luck.picture.lib.photoview.PhotoView;

public class PaperDetailsActivity$$ViewBinder<T extends PaperDetailsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so that each clickable view can be recorded on it as soon as
    // it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.iv_paper = finder.castView(finder.findRequiredView(source, R.id.iv_paper, "field 'iv_paper'"), R.id.iv_paper, "field 'iv_paper'");
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    View view;
    // findRequiredView fails if the id is missing from the layout; the description string names
    // the field and method in that error.
    view = finder.findRequiredView(source, R.id.tv_question, "field 'tvQuestion' and method 'onViewClicked'");
    target.tvQuestion = finder.castView(view, R.id.tv_question, "field 'tvQuestion'");
    unbinder.questionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_ensure_paper, "field 'tvEnsurePaper' and method 'onViewClicked'");
    target.tvEnsurePaper = finder.castView(view, R.id.tv_ensure_paper, "field 'tvEnsurePaper'");
    unbinder.ensurePaperView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back view is only given a click listener and is never stored on the activity, so the
    // unbinder keeps the only reference to it.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    unbinder.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Keeps the target and the clickable views between bind and unbind; the subclass hook unbind(T)
   * does the actual clearing.
   */
  protected static class InnerUnbinder<T extends PaperDetailsActivity> implements Unbinder {
    private T target;

    View questionView;

    View ensurePaperView;

    View backView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // A second unbind call throws, because target is set to null after the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    /**
     * Removes the listeners before the views are dropped, so the stored views no longer point back
     * at the activity.
     */
    protected void unbind(T target) {
      target.iv_paper = null;
      target.tvTitle = null;
      questionView.setOnClickListener(null);
      target.tvQuestion = null;
      ensurePaperView.setOnClickListener(null);
      target.tvEnsurePaper = null;
      backView.setOnClickListener(null);
    }
  }
}
