/*
 * Binds the views of RectifySignInActivity for ButterKnife. bind looks up each required view in
 * source by id, casts it and stores it in the target's field. For six views it also attaches a
 * debouncing click listener that forwards to target.onViewClicked. Those six views are recorded on
 * the InnerUnbinder that bind returns. Its unbind detaches the listeners and nulls every bound
 * field once, and any later call throws.
 */
package com.jalvabex.work.ui.order.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalvabex.work.R;

/**
 * T only has to extend RectifySignInActivity, so a subclass of the activity reuses this binding;
 * the fields are written directly, which needs package access from this same package.
 */
public class RectifySignInActivity$$ViewBinder<T extends com.jalvabex.work.ui.order.activity.RectifySignInActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder exists before any lookup so each listener-bearing view can be recorded on it as
    // it is bound; createUnbinder is the overridable hook for supplying another InnerUnbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails, naming the field from the description string, if the id is absent
    // from source; castView then fails if the view has another type, so a layout mismatch surfaces
    // here rather than at first use.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = (TextView) finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = (ImageView) finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // The unbinder keeps its own reference so unbind can remove this listener without going
    // through the target's field.
    unbinder.ivBackView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been posted back
    // to the main thread, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_more, "field 'ivMore'");
    target.ivMore = (ImageView) finder.castView(view, R.id.iv_more, "field 'ivMore'");
    // iv_camara, tv_sign and the other clickable views all call the same onViewClicked, which
    // tells them apart by view id.
    view = finder.findRequiredView(source, R.id.iv_camara, "field 'ivCamara' and method 'onViewClicked'");
    target.ivCamara = (ImageView) finder.castView(view, R.id.iv_camara, "field 'ivCamara'");
    unbinder.ivCamaraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_sign, "field 'tvSign' and method 'onViewClicked'");
    target.tvSign = (TextView) finder.castView(view, R.id.tv_sign, "field 'tvSign'");
    unbinder.tvSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.sign_in_recyclerview, "field 'signInRecyclerview'");
    target.signInRecyclerview = (RecyclerView) finder.castView(view, R.id.sign_in_recyclerview, "field 'signInRecyclerview'");
    view = finder.findRequiredView(source, R.id.tv_order_id, "field 'tvOrderId'");
    target.tvOrderId = (TextView) finder.castView(view, R.id.tv_order_id, "field 'tvOrderId'");
    view = finder.findRequiredView(source, R.id.tv_rongliang, "field 'tvRongliang'");
    target.tvRongliang = (TextView) finder.castView(view, R.id.tv_rongliang, "field 'tvRongliang'");
    view = finder.findRequiredView(source, R.id.tv_user_name, "field 'tvUserName'");
    target.tvUserName = (TextView) finder.castView(view, R.id.tv_user_name, "field 'tvUserName'");
    view = finder.findRequiredView(source, R.id.tv_user_phone, "field 'tvUserPhone' and method 'onViewClicked'");
    target.tvUserPhone = (TextView) finder.castView(view, R.id.tv_user_phone, "field 'tvUserPhone'");
    unbinder.tvUserPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_image, "field 'rlImage'");
    target.rlImage = (RelativeLayout) finder.castView(view, R.id.rl_image, "field 'rlImage'");
    view = finder.findRequiredView(source, R.id.tv_user_address, "field 'tvUserAddress'");
    target.tvUserAddress = (TextView) finder.castView(view, R.id.tv_user_address, "field 'tvUserAddress'");
    view = finder.findRequiredView(source, R.id.people_recyclerview, "field 'peopleRecyclerview'");
    target.peopleRecyclerview = (RecyclerView) finder.castView(view, R.id.people_recyclerview, "field 'peopleRecyclerview'");
    view = finder.findRequiredView(source, R.id.tv_preview, "field 'tvPreview' and method 'onViewClicked'");
    // tv_preview is cast to Button, so the layout must declare that id as a Button or a subclass
    // of it.
    target.tvPreview = (Button) finder.castView(view, R.id.tv_preview, "field 'tvPreview'");
    unbinder.tvPreviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
    target.ivDelete = (ImageView) finder.castView(view, R.id.iv_delete, "field 'ivDelete'");
    unbinder.ivDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cl_rectify, "field 'clRectify'");
    target.clRectify = (ConstraintLayout) finder.castView(view, R.id.cl_rectify, "field 'clRectify'");
    view = finder.findRequiredView(source, R.id.tv_rectify_content, "field 'tvRectifyContent'");
    target.tvRectifyContent = (TextView) finder.castView(view, R.id.tv_rectify_content, "field 'tvRectifyContent'");
    view = finder.findRequiredView(source, R.id.tv_rejected_reason, "field 'tv_rejected_reason'");
    target.tv_rejected_reason = (TextView) finder.castView(view, R.id.tv_rejected_reason, "field 'tv_rejected_reason'");
    // The returned unbinder is the only handle for removing these listeners and releasing the view
    // references.
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target and the six views that received click listeners, so the bindings can be torn
   * down in one call.
   */
  protected static class InnerUnbinder<T extends com.jalvabex.work.ui.order.activity.RectifySignInActivity> implements Unbinder {
    /**
     * Nulled after the first unbind; that null is how a repeated call is detected.
     */
    private T target;

    View ivBackView;

    View ivCamaraView;

    View tvSignView;

    View tvUserPhoneView;

    View tvPreviewView;

    View ivDeleteView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // A second unbind throws instead of running again, because the fields it would clear are
      // already null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // The target is cleared only after unbind(target) returns; if that throws, the target stays
      // set.
      this.target = null;
    }

    /**
     * Each listener is removed before its field is nulled, and views without listeners only lose
     * their field. This relies on bind having filled all six view references.
     */
    protected void unbind(T target) {
      target.tv_title = null;
      ivBackView.setOnClickListener(null);
      target.ivBack = null;
      target.ivMore = null;
      ivCamaraView.setOnClickListener(null);
      target.ivCamara = null;
      tvSignView.setOnClickListener(null);
      target.tvSign = null;
      target.signInRecyclerview = null;
      target.tvOrderId = null;
      target.tvRongliang = null;
      target.tvUserName = null;
      tvUserPhoneView.setOnClickListener(null);
      target.tvUserPhone = null;
      target.rlImage = null;
      target.tvUserAddress = null;
      target.peopleRecyclerview = null;
      tvPreviewView.setOnClickListener(null);
      target.tvPreview = null;
      ivDeleteView.setOnClickListener(null);
      target.ivDelete = null;
      target.clRectify = null;
      target.tvRectifyContent = null;
      target.tv_rejected_reason = null;
    }
  }
}
