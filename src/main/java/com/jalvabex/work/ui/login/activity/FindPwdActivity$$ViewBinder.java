/*
 * Wires FindPwdActivity's views for Butter Knife. bind looks up each required view in source,
 * casts it and assigns it to the activity's field. Four views get debouncing click listeners that
 * forward to onClicked. It returns an InnerUnbinder that keeps those four views, so unbind can
 * later detach their listeners and null the activity's fields.
 */
package com.jalvabex.work.ui.login.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalvabex.work.R;

public class FindPwdActivity$$ViewBinder<T extends com.jalvabex.work.ui.login.activity.FindPwdActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be recorded in it as it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the layout lacks the id, so a missing view surfaces here rather
    // than as a later null field. The string names the field in that error message.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.<TextView>castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_info, "field 'tvInfo'");
    target.tvInfo = finder.<TextView>castView(view, R.id.tv_info, "field 'tvInfo'");
    view = finder.findRequiredView(source, R.id.verifyCode, "field 'codeEt'");
    target.codeEt = finder.<EditText>castView(view, R.id.verifyCode, "field 'codeEt'");
    view = finder.findRequiredView(source, R.id.tv_send_verify, "field 'sendVerifyTv' and method 'onClicked'");
    target.sendVerifyTv = finder.<TextView>castView(view, R.id.tv_send_verify, "field 'sendVerifyTv'");
    // Keeping the view reference lets unbind clear this listener even after the activity field is
    // nulled.
    unbinder.sendVerifyView = view;
    // Butter Knife's debouncing listener drops a repeat click until the main thread re-enables
    // clicks, so a fast double tap reaches onClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_verifycode_error, "field 'verifycodeErrorTv'");
    target.verifycodeErrorTv = finder.<TextView>castView(view, R.id.tv_verifycode_error, "field 'verifycodeErrorTv'");
    view = finder.findRequiredView(source, R.id.et_pwd, "field 'passwordEt'");
    target.passwordEt = finder.<EditText>castView(view, R.id.et_pwd, "field 'passwordEt'");
    view = finder.findRequiredView(source, R.id.iv_pwd_type, "field 'pwdTypeTv' and method 'onClicked'");
    target.pwdTypeTv = finder.<TextView>castView(view, R.id.iv_pwd_type, "field 'pwdTypeTv'");
    unbinder.pwdTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_pwd, "field 'rlPwd'");
    target.rlPwd = finder.<RelativeLayout>castView(view, R.id.rl_pwd, "field 'rlPwd'");
    view = finder.findRequiredView(source, R.id.tv_pwde_error, "field 'pwdeErrorTV'");
    target.pwdeErrorTV = finder.<TextView>castView(view, R.id.tv_pwde_error, "field 'pwdeErrorTV'");
    view = finder.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onClicked'");
    target.tvLogin = finder.<TextView>castView(view, R.id.tv_login, "field 'tvLogin'");
    unbinder.loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = finder.<TextView>castView(view, R.id.tv_phone, "field 'tvPhone'");
    // The back view has no field; it is looked up only to attach the click listener, and it is
    // remembered solely for unbinding.
    view = finder.findRequiredView(source, R.id.tv_back, "method 'onClicked'");
    unbinder.tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    return unbinder;
  }

  /**
   * Protected so a subclass binder can supply its own unbinder type.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target and the views whose listeners must be removed on unbind.
   */
  protected static class InnerUnbinder<T extends com.jalvabex.work.ui.login.activity.FindPwdActivity> implements Unbinder {
    private T target;

    View sendVerifyView;

    View pwdTypeView;

    View loginView;

    View tvBackView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call throws, because target was nulled by the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Clearing target releases the activity and marks the bindings as cleared.
      target = null;
    }

    /**
     * Each listener is removed through the saved view reference, independent of the matching field
     * nulled next to it.
     */
    protected void unbind(T target) {
      target.tvTitle = null;
      target.tvInfo = null;
      target.codeEt = null;
      sendVerifyView.setOnClickListener(null);
      target.sendVerifyTv = null;
      target.verifycodeErrorTv = null;
      target.passwordEt = null;
      pwdTypeView.setOnClickListener(null);
      target.pwdTypeTv = null;
      target.rlPwd = null;
      target.pwdeErrorTV = null;
      loginView.setOnClickListener(null);
      target.tvLogin = null;
      target.tvPhone = null;
      tvBackView.setOnClickListener(null);
    }
  }
}
