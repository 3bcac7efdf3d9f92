/*
 * Connects the views in WorkSignInFragment's layout to the fragment's fields and sends clicks on
 * five of them to its onViewClicked. bind looks up each view by id in source, casts it into the
 * matching target field and returns an InnerUnbinder. For each clickable view, bind also keeps the
 * view inside that unbinder. Later, unbind uses those kept views to detach the listeners, because
 * by then the target's fields are being set to null.
 */
package com.jalvabex.work.ui.work.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalvabex.work.R;

public class WorkSignInFragment$$ViewBinder<T extends com.jalvabex.work.ui.work.fragment.WorkSignInFragment> implements
    ViewBinder<T> {
  /**
   * Runs the lookups in a fixed order. Every lookup is required, so a layout that lacks any of
   * these ids makes ButterKnife fail with the description string. Each description names the
   * field, plus the method where there is one, which tells you which binding broke.
   */
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // A protected hook, so a subclass binder can supply its own InnerUnbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.iv_camara, "field 'ivCamara' and method 'onViewClicked'");
    target.ivCamara = finder.castView(view, R.id.iv_camara, "field 'ivCamara'");
    // Kept here so unbind can still reach the view and clear its listener after target.ivCamara
    // has been nulled.
    unbinder.ivCamaraView = view;
    // A debouncing listener, so rapid repeat taps are not all delivered. Every clickable view
    // calls the same onViewClicked, which chooses the action by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_sign, "field 'tvSign' and method 'onViewClicked'");
    target.tvSign = finder.castView(view, R.id.tv_sign, "field 'tvSign'");
    unbinder.tvSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are not stored in the unbinder, because unbinding them only
    // needs the field nulled.
    view = finder.findRequiredView(source, R.id.sign_in_recyclerview, "field 'signInRecyclerview'");
    target.signInRecyclerview = finder.castView(view, R.id.sign_in_recyclerview, "field 'signInRecyclerview'");
    view = finder.findRequiredView(source, R.id.tv_order_id, "field 'tvOrderId'");
    target.tvOrderId = finder.castView(view, R.id.tv_order_id, "field 'tvOrderId'");
    view = finder.findRequiredView(source, R.id.tv_rongliang, "field 'tvRongliang'");
    target.tvRongliang = finder.castView(view, R.id.tv_rongliang, "field 'tvRongliang'");
    view = finder.findRequiredView(source, R.id.tv_user_name, "field 'tvUserName'");
    target.tvUserName = finder.castView(view, R.id.tv_user_name, "field 'tvUserName'");
    view = finder.findRequiredView(source, R.id.tv_user_phone, "field 'tvUserPhone' and method 'onViewClicked'");
    target.tvUserPhone = finder.castView(view, R.id.tv_user_phone, "field 'tvUserPhone'");
    unbinder.tvUserPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_user_address, "field 'tvUserAddress'");
    target.tvUserAddress = finder.castView(view, R.id.tv_user_address, "field 'tvUserAddress'");
    view = finder.findRequiredView(source, R.id.people_recyclerview, "field 'peopleRecyclerview'");
    target.peopleRecyclerview = finder.castView(view, R.id.people_recyclerview, "field 'peopleRecyclerview'");
    view = finder.findRequiredView(source, R.id.tv_preview, "field 'tvPreview' and method 'onViewClicked'");
    target.tvPreview = finder.castView(view, R.id.tv_preview, "field 'tvPreview'");
    unbinder.tvPreviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
    target.ivDelete = finder.castView(view, R.id.iv_delete, "field 'ivDelete'");
    unbinder.ivDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.smart_refresh, "field 'smart_refresh'");
    target.smart_refresh = finder.castView(view, R.id.smart_refresh, "field 'smart_refresh'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target and the five clickable views until unbind. It can be used only once.
   */
  protected static class InnerUnbinder<T extends com.jalvabex.work.ui.work.fragment.WorkSignInFragment> implements Unbinder {
    private T target;

    /**
     * Package-private so bind can fill these fields directly after each lookup.
     */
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
      // A second unbind throws, because the first one sets target to null.
      if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(this.target);
      this.target = null;
    }

    /**
     * Clears each stored listener before nulling the matching field, so the views no longer call
     * onViewClicked after unbinding.
     */
    protected void unbind(T target) {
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
