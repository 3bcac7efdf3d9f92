/*
 * Wires the views of a SelectSurverTypeActivity into its fields, adds click handling, and returns
 * an unbinder that can undo this. bind looks up each required view by id through the Finder and
 * casts it into the matching target field. For the back button and the two survey rows, it also
 * stores the view in the unbinder and attaches a click listener that forwards to onViewClicked.
 * The unbinder keeps the target until unbind is called once; unbind then removes those three
 * listeners and nulls every bound field.
 */
package com.jalvabex.work.ui.order.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalvabex.work.R;

public class SelectSurverTypeActivity$$ViewBinder<T extends SelectSurverTypeActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any view is bound so that each clickable view can be recorded
    // in it as it is found. createUnbinder is protected, so a subclass can supply its own
    // unbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails if the id is absent from the source. The description string names
    // both the field and the click method for that failure's message.
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    // The view is kept in the unbinder so that unbind can detach the listener from the same view
    // after the target's field has been nulled.
    unbinder.tvBackView = view;
    // The debouncing listener drops rapid repeat taps, so a quick double tap reaches onViewClicked
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handling are only cast into their fields and are not tracked by the
    // unbinder.
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.tvSave = finder.castView(finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'"), R.id.tv_save, "field 'tvSave'");
    target.ivMore = finder.castView(finder.findRequiredView(source, R.id.iv_more, "field 'ivMore'"), R.id.iv_more, "field 'ivMore'");
    target.ivTakan = finder.castView(finder.findRequiredView(source, R.id.iv_takan, "field 'ivTakan'"), R.id.iv_takan, "field 'ivTakan'");
    view = finder.findRequiredView(source, R.id.rl_artifical_survey, "field 'rlArtificalSurvey' and method 'onViewClicked'");
    target.rlArtificalSurvey = finder.castView(view, R.id.rl_artifical_survey, "field 'rlArtificalSurvey'");
    unbinder.rlArtificalSurveyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivWork = finder.castView(finder.findRequiredView(source, R.id.iv_work, "field 'ivWork'"), R.id.iv_work, "field 'ivWork'");
    view = finder.findRequiredView(source, R.id.rl_drones_survey, "field 'rlDronesSurvey' and method 'onViewClicked'");
    target.rlDronesSurvey = finder.castView(view, R.id.rl_drones_survey, "field 'rlDronesSurvey'");
    unbinder.rlDronesSurveyView = view;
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
   * Holds the target and the three clickable views so that their bindings can be released a single
   * time.
   */
  protected static class InnerUnbinder<T extends SelectSurverTypeActivity> implements Unbinder {
    private T target;

    View tvBackView;

    View rlArtificalSurveyView;

    View rlDronesSurveyView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // A second call throws because the target is nulled after the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    /**
     * Listeners are removed through the tracked views because the target's own fields are cleared
     * in the same pass.
     */
    protected void unbind(T target) {
      tvBackView.setOnClickListener(null);
      target.tvBack = null;
      target.tvTitle = null;
      target.tvSave = null;
      target.ivMore = null;
      target.ivTakan = null;
      rlArtificalSurveyView.setOnClickListener(null);
      target.rlArtificalSurvey = null;
      target.ivWork = null;
      rlDronesSurveyView.setOnClickListener(null);
      target.rlDronesSurvey = null;
    }
  }
}
