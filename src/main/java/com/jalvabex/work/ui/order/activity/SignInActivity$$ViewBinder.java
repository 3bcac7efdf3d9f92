/*
 * Looks up each view the sign-in screen needs by resource id, casts it to the field's declared
 * type and stores it on the SignInActivity target, then wires six of those views to the target's
 * onViewClicked. bind must run first, because it fills the InnerUnbinder with the clickable views
 * that unbind later reads to detach their listeners before it nulls the target's fields. The
 * returned Unbinder works only once; a second unbind throws.
 */
package com.jalvabex.work.ui.order.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalvabex.work.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SignInActivity$$ViewBinder<T extends SignInActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Created before any lookup so each clickable view can be recorded on it as it is wired;
    // createUnbinder is the point a subclass may override to supply its own InnerUnbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = (TextView) finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = (ImageView) finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // Kept on the unbinder because unbind nulls the target's field but still has to remove the
    // listener from this same view.
    unbinder.ivBackView = view;
    // All six listeners call the single onViewClicked, which tells them apart by view id. The
    // debouncing base class suppresses repeated clicks that arrive before it re-enables itself on
    // the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_more, "field 'ivMore'");
    target.ivMore = (ImageView) finder.castView(view, R.id.iv_more, "field 'ivMore'");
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
    view = finder.findRequiredView(source, R.id.tv_user_address, "field 'tvUserAddress'");
    target.tvUserAddress = (TextView) finder.castView(view, R.id.tv_user_address, "field 'tvUserAddress'");
    view = finder.findRequiredView(source, R.id.people_recyclerview, "field 'peopleRecyclerview'");
    target.peopleRecyclerview = (RecyclerView) finder.castView(view, R.id.people_recyclerview, "field 'peopleRecyclerview'");
    view = finder.findRequiredView(source, R.id.tv_preview, "field 'tvPreview' and method 'onViewClicked'");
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
    view = finder.findRequiredView(source, R.id.smart_refresh, "field 'smart_refresh'");
    target.smart_refresh = (SmartRefreshLayout) finder.castView(view, R.id.smart_refresh, "field 'smart_refresh'");
    // The unbinder now holds the six clickable views; the other bound views are reachable only
    // through the target's fields.
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target and the clickable views between bind and unbind; a null target marks the
   * bindings as already cleared.
   */
  protected static class InnerUnbinder<T extends SignInActivity> implements Unbinder {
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
      // Target is nulled below after the first call, so a repeat call throws here instead of
      // clearing fields on a null target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Takes the target as a parameter because unbind() nulls its own field only after this
     * returns. Each listener is removed from its stored view and each bound field is set to null,
     * so the activity no longer references the views.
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
      target.tvUserAddress = null;
      target.peopleRecyclerview = null;
      tvPreviewView.setOnClickListener(null);
      target.tvPreview = null;
      ivDeleteView.setOnClickListener(null);
      target.ivDelete = null;
      target.smart_refresh = null;
    }
  }
}
