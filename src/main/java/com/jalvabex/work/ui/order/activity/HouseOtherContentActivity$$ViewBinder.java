/*
 * Connects the activity's annotated view fields to the views in its layout, routes five clickable
 * views to onViewClicked, and undoes all of this on unbind. bind looks up each required view
 * through the Finder and casts it into the matching field. For the clickable views it also keeps
 * the view on an InnerUnbinder and installs a DebouncingOnClickListener. The returned
 * InnerUnbinder holds the target until unbind runs, which removes those listeners and nulls every
 * field bind set. It works once only: a second unbind call throws.
 */
package com.jalvabex.work.ui.order.activity;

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

public class HouseOtherContentActivity$$ViewBinder<T extends com.jalvabex.work.ui.order.activity.HouseOtherContentActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so that each clickable view can be stored on it as
    // soon as it is found, letting unbind remove listeners later without searching the layout
    // again.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string names both the field and the click method, so if the id is absent
    // from the source the lookup error says which binding could not be made.
    view = (View) finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = (TextView) finder.castView(view, R.id.tv_back, "field 'tvBack'");
    unbinder.view2131231660 = view;
    // The debouncing listener filters out rapid repeat clicks before calling doClick, so a quick
    // double tap does not run onViewClicked twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are cast and assigned in one step and are not kept on the
    // unbinder, because unbinding them only needs the target field set to null.
    target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.tvSave = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'"), R.id.tv_save, "field 'tvSave'");
    target.ivMore = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_more, "field 'ivMore'"), R.id.iv_more, "field 'ivMore'");
    target.llTitleView = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_title_view, "field 'llTitleView'"), R.id.ll_title_view, "field 'llTitleView'");
    target.llTitleBar = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_title_bar, "field 'llTitleBar'"), R.id.ll_title_bar, "field 'llTitleBar'");
    view = (View) finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = (Button) finder.castView(view, R.id.tv_submit, "field 'tvSubmit'");
    unbinder.view2131231940 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.iv_video, "field 'ivVideo' and method 'onViewClicked'");
    target.ivVideo = (ImageView) finder.castView(view, R.id.iv_video, "field 'ivVideo'");
    unbinder.view2131231210 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.iv_design_pic_delete, "field 'ivDesignPicDelete' and method 'onViewClicked'");
    target.ivDesignPicDelete = (ImageView) finder.castView(view, R.id.iv_design_pic_delete, "field 'ivDesignPicDelete'");
    unbinder.view2131231128 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRectifyContent = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_rectify_content, "field 'tvRectifyContent'"), R.id.tv_rectify_content, "field 'tvRectifyContent'");
    target.clRectify = (ConstraintLayout) finder.castView((View) finder.findRequiredView(source, R.id.cl_rectify, "field 'clRectify'"), R.id.cl_rectify, "field 'clRectify'");
    view = (View) finder.findRequiredView(source, R.id.tv_re_upload, "field 'tv_re_upload' and method 'onViewClicked'");
    target.tv_re_upload = (TextView) finder.castView(view, R.id.tv_re_upload, "field 'tv_re_upload'");
    unbinder.view2131231870 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivPlay = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_play, "field 'ivPlay'"), R.id.iv_play, "field 'ivPlay'");
    return unbinder;
  }

  /**
   * Overridable hook, so a subclass of this binder can return its own InnerUnbinder subclass with
   * extra cleanup.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Keeps the target plus the five views that received click listeners; these fields are
   * package-visible so bind can fill them directly while it walks the layout.
   */
  protected static class InnerUnbinder<T extends com.jalvabex.work.ui.order.activity.HouseOtherContentActivity> implements Unbinder {
    private T target;

    View view2131231660;

    View view2131231210;

    View view2131231128;

    View view2131231870;

    View view2131231940;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target field doubles as the bound flag: null means unbind already ran, so a repeat
      // call fails at once instead of touching views again.
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // The target is cleared only after the per-field cleanup has returned.
      this.target = null;
    }

    /**
     * Each listener is removed before its field is nulled, because the anonymous listeners capture
     * the target and would otherwise keep the activity reachable from its views.
     */
    protected void unbind(T target) {
      view2131231660.setOnClickListener(null);
      target.tvBack = null;
      target.tvTitle = null;
      target.tvSave = null;
      target.ivMore = null;
      target.llTitleView = null;
      target.llTitleBar = null;
      view2131231940.setOnClickListener(null);
      target.tvSubmit = null;
      view2131231210.setOnClickListener(null);
      target.ivVideo = null;
      view2131231128.setOnClickListener(null);
      target.ivDesignPicDelete = null;
      target.tvRectifyContent = null;
      target.clRectify = null;
      view2131231870.setOnClickListener(null);
      target.tv_re_upload = null;
      target.ivPlay = null;
    }
  }
}
