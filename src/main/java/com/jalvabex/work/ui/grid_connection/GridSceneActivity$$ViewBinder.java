/*
 * Binds the views of GridSceneActivity's layout to the activity's fields and routes clicks on five
 * of them to the activity's onclick method. bind looks up each required view by id, casts it into
 * the matching field, and puts a debouncing click listener on the clickable ones. It records each
 * clickable view in an InnerUnbinder, which later removes those listeners and nulls the fields.
 * The returned unbinder may be used once; a second unbind call throws.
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

public class GridSceneActivity$$ViewBinder<T extends GridSceneActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so each clickable view can be stored on it as soon
    // as it is found; unbind needs these stored views to detach listeners.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string names the field and method being bound, so the error raised when the
    // id is absent from the layout says which binding failed.
    view = (View) finder.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onclick'");
    target.tvCommit = (TextView) finder.castView(view, R.id.tv_commit, "field 'tvCommit'");
    unbinder.tvCommitView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // handled, so a fast double tap on commit does not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // Views with no click handling are found and cast in one expression and are not kept on the
    // unbinder, because unbind only has to null their fields.
    target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.tvInverterHint = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_inverter_hint, "field 'tvInverterHint'"), R.id.tv_inverter_hint, "field 'tvInverterHint'");
    target.recyclerViewInverter = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recyclerView_inverter, "field 'recyclerViewInverter'"), R.id.recyclerView_inverter, "field 'recyclerViewInverter'");
    target.recyclerViewElectricityMeter = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recyclerView_electricity_meter, "field 'recyclerViewElectricityMeter'"), R.id.recyclerView_electricity_meter, "field 'recyclerViewElectricityMeter'");
    target.recyclerViewGroupPhoto = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recyclerView_group_photo, "field 'recyclerViewGroupPhoto'"), R.id.recyclerView_group_photo, "field 'recyclerViewGroupPhoto'");
    target.cl_rectify = (ConstraintLayout) finder.castView((View) finder.findRequiredView(source, R.id.cl_rectify, "field 'cl_rectify'"), R.id.cl_rectify, "field 'cl_rectify'");
    target.tv_rectify_content = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_rectify_content, "field 'tv_rectify_content'"), R.id.tv_rectify_content, "field 'tv_rectify_content'");
    target.tv_rejected_reason = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_rejected_reason, "field 'tv_rejected_reason'"), R.id.tv_rejected_reason, "field 'tv_rejected_reason'");
    view = (View) finder.findRequiredView(source, R.id.iv_t, "field 'ivT' and method 'onclick'");
    target.ivT = (ImageView) finder.castView(view, R.id.iv_t, "field 'ivT'");
    unbinder.ivTView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onclick'");
    target.ivDelete = (ImageView) finder.castView(view, R.id.iv_delete, "field 'ivDelete'");
    unbinder.ivDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.iv_ref1, "field 'ivRef1' and method 'onclick'");
    target.ivRef1 = (ImageView) finder.castView(view, R.id.iv_ref1, "field 'ivRef1'");
    unbinder.ivRef1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // iv_back is bound only for its click and has no field on the activity, so the unbinder's
    // reference is the only handle for clearing its listener.
    view = (View) finder.findRequiredView(source, R.id.iv_back, "method 'onclick'");
    unbinder.ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    return unbinder;
  }

  /**
   * Protected hook so a subclass binder can return its own InnerUnbinder subclass that clears
   * extra bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the activity until unbind so the fields can be nulled, plus the five clickable views
   * whose listeners must be removed.
   */
  protected static class InnerUnbinder<T extends GridSceneActivity> implements Unbinder {
    private T target;

    View tvCommitView;

    View ivTView;

    View ivDeleteView;

    View ivRef1View;

    View ivBackView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks bindings already cleared; target is nulled only after the field
      // clearing has finished.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * For each clickable view the listener is removed before its field is nulled; iv_back has only
     * a listener to remove.
     */
    protected void unbind(T target) {
      tvCommitView.setOnClickListener(null);
      target.tvCommit = null;
      target.tvTitle = null;
      target.tvInverterHint = null;
      target.recyclerViewInverter = null;
      target.recyclerViewElectricityMeter = null;
      target.recyclerViewGroupPhoto = null;
      target.cl_rectify = null;
      target.tv_rectify_content = null;
      target.tv_rejected_reason = null;
      ivTView.setOnClickListener(null);
      target.ivT = null;
      ivDeleteView.setOnClickListener(null);
      target.ivDelete = null;
      ivRef1View.setOnClickListener(null);
      target.ivRef1 = null;
      ivBackView.setOnClickListener(null);
    }
  }
}
