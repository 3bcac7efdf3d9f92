/*
 * Wires six views of the given source to an EnsurePaperFragment. bind looks up each view by id,
 * assigns two of them to the fragment's fields, and gives each a debouncing click listener that
 * forwards to the fragment's onViewClicked. Each view is also kept in an InnerUnbinder, which bind
 * returns. Calling unbind on it detaches every listener and clears the two fields, and it may be
 * called only once.
 */
package com.jalvabex.work.ui.work.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalvabex.work.R;

public class EnsurePaperFragment$$ViewBinder<T extends EnsurePaperFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup, so each view can be recorded in it as soon as it
    // is found. Being protected, this factory can be overridden to supply a different unbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The text names the field and method that need this view, for the lookup's error message if
    // the view is absent.
    view = finder.findRequiredView(source, R.id.iv_paper, "field 'ivPaper' and method 'onViewClicked'");
    target.ivPaper = finder.castView(view, R.id.iv_paper, "field 'ivPaper'");
    // The view is kept so unbind can remove its listener later without looking it up again.
    unbinder.ivPaperView = view;
    // A debouncing listener ignores rapid repeated clicks, so a double tap does not open the
    // target screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_show_paper, "field 'tvShowPaper' and method 'onViewClicked'");
    target.tvShowPaper = finder.castView(view, R.id.tv_show_paper, "field 'tvShowPaper'");
    unbinder.tvShowPaperView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These four views only route clicks to onViewClicked and have no fragment field, so unbind
    // only clears their listeners.
    view = finder.findRequiredView(source, R.id.iv_ele_design, "method 'onViewClicked'");
    unbinder.ivEleDesignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_detail, "method 'onViewClicked'");
    unbinder.rlDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_survey_sketch, "method 'onViewClicked'");
    unbinder.ivSurveySketchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_top_view_panorama, "method 'onViewClicked'");
    unbinder.ivTopViewPanoramaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target and every bound view between bind and unbind.
   */
  protected static class InnerUnbinder<T extends EnsurePaperFragment> implements Unbinder {
    private T target;

    View ivPaperView;

    View tvShowPaperView;

    View ivEleDesignView;

    View rlDetailView;

    View ivSurveySketchView;

    View ivTopViewPanoramaView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind fails here with a clear message instead of working on a null target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Clearing the target after the cleanup is what makes the guard above trip on any later
      // call.
      target = null;
    }

    protected void unbind(T target) {
      ivPaperView.setOnClickListener(null);
      target.ivPaper = null;

      tvShowPaperView.setOnClickListener(null);
      target.tvShowPaper = null;

      ivEleDesignView.setOnClickListener(null);
      rlDetailView.setOnClickListener(null);
      ivSurveySketchView.setOnClickListener(null);
      ivTopViewPanoramaView.setOnClickListener(null);
    }
  }
}
