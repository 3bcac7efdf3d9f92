/*
 * Wires the login screen's views into a LoginActivity instance and later removes that wiring. bind
 * looks up each required view through the ButterKnife Finder, casts it to the field's type and
 * stores it on the target. For the eight clickable views it also records the view on the
 * InnerUnbinder and installs a debouncing listener that forwards to target.onViewClicked. The
 * returned unbinder holds the target and those views, so unbind must come after bind and at most
 * once; it nulls the fields and detaches the listeners.
 */
package com.jalvabex.work.ui.login.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalvabex.work.R;

/**
 * T is bounded by LoginActivity, so subclasses of the activity reuse these bindings; the fields it
 * assigns must stay visible within this package because they are written directly.
 */
public class LoginActivity$$ViewBinder<T extends com.jalvabex.work.ui.login.activity.LoginActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be recorded on it as soon as it is
    // found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView raises an error naming the quoted field when the view is missing, and
    // castView checks that the found view has the expected type.
    target.phone = (EditText) finder.castView(finder.findRequiredView(source, R.id.phone, "field 'phone'"), R.id.phone, "field 'phone'");
    // The passwordEt field is bound to the verifyCode view, which is the single input used for
    // both the SMS code and the password.
    target.passwordEt = (EditText) finder.castView(finder.findRequiredView(source, R.id.verifyCode, "field 'passwordEt'"), R.id.verifyCode, "field 'passwordEt'");
    View view;
    // The local view is reused for every clickable lookup, so it must be stored on the unbinder
    // before it is reassigned, or that listener could not be cleared later.
    view = finder.findRequiredView(source, R.id.tv_send_verify, "field 'tvSendVerify' and method 'onViewClicked'");
    target.tvSendVerify = (TextView) finder.castView(view, R.id.tv_send_verify, "field 'tvSendVerify'");
    unbinder.view2131231898 = view;
    // The debouncing listener suppresses rapid repeat clicks before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view routes to the same onViewClicked, which switches on the view's id.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = (Button) finder.castView(view, R.id.tv_login, "field 'tvLogin'");
    unbinder.view2131231797 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_to_password_login, "field 'tvToPasswordLogin' and method 'onViewClicked'");
    target.tvToPasswordLogin = (TextView) finder.castView(view, R.id.tv_to_password_login, "field 'tvToPasswordLogin'");
    unbinder.view2131231971 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivBackground = (ImageView) finder.castView(finder.findRequiredView(source, R.id.iv_background, "field 'ivBackground'"), R.id.iv_background, "field 'ivBackground'");
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType' and method 'onViewClicked'");
    target.tvType = (TextView) finder.castView(view, R.id.tv_type, "field 'tvType'");
    unbinder.view2131231977 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llTitle = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.ll_title, "field 'llTitle'"), R.id.ll_title, "field 'llTitle'");
    view = finder.findRequiredView(source, R.id.tv_login_type, "field 'tvLoginType' and method 'onViewClicked'");
    target.tvLoginType = (TextView) finder.castView(view, R.id.tv_login_type, "field 'tvLoginType'");
    unbinder.view2131231798 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_find_pwd, "field 'tvFindPwd' and method 'onViewClicked'");
    target.tvFindPwd = (TextView) finder.castView(view, R.id.tv_find_pwd, "field 'tvFindPwd'");
    unbinder.view2131231741 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.scrollView = (ScrollView) finder.castView(finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'"), R.id.scrollView, "field 'scrollView'");
    target.tvUserXieyi = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_user_xieyi, "field 'tvUserXieyi'"), R.id.tv_user_xieyi, "field 'tvUserXieyi'");
    target.llXieyi = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.ll_xieyi, "field 'llXieyi'"), R.id.ll_xieyi, "field 'llXieyi'");
    target.tvPwdTip = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_pwd_tip, "field 'tvPwdTip'"), R.id.tv_pwd_tip, "field 'tvPwdTip'");
    // viewLine is kept as a plain View, so no cast is needed.
    target.viewLine = finder.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    // The pwdTypeTv field is looked up under iv_pwd_type and cast to TextView, so the layout's
    // view there must be a TextView or castView fails.
    view = finder.findRequiredView(source, R.id.iv_pwd_type, "field 'pwdTypeTv' and method 'onViewClicked'");
    target.pwdTypeTv = (TextView) finder.castView(view, R.id.iv_pwd_type, "field 'pwdTypeTv'");
    unbinder.view2131231176 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_login_select, "field 'ivLoginSelect' and method 'onViewClicked'");
    target.ivLoginSelect = (ImageView) finder.castView(view, R.id.iv_login_select, "field 'ivLoginSelect'");
    unbinder.view2131231148 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The caller keeps this unbinder to release the bindings later.
    return unbinder;
  }

  /**
   * Subclasses can override this to supply an unbinder that clears extra bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Keeps the target and each clickable view so unbind can still reach the listeners while the
   * target's fields are being nulled.
   */
  protected static class InnerUnbinder<T extends com.jalvabex.work.ui.login.activity.LoginActivity> implements Unbinder {
    /**
     * One field per clickable binding in bind, each set only there and read only by unbind.
     */
    View view2131231898;

    View view2131231797;

    View view2131231971;

    View view2131231977;

    View view2131231798;

    View view2131231741;

    View view2131231176;

    View view2131231148;

    /**
     * Nulled by unbind to mark the bindings as cleared.
     */
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind fails here instead of touching fields that were already nulled.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Mirrors bind in the same order: each stored view loses its click listener and each bound
     * field on the target is set to null.
     */
    protected void unbind(T target) {
      target.phone = null;
      target.passwordEt = null;
      view2131231898.setOnClickListener(null);
      target.tvSendVerify = null;
      view2131231797.setOnClickListener(null);
      target.tvLogin = null;
      view2131231971.setOnClickListener(null);
      target.tvToPasswordLogin = null;
      target.ivBackground = null;
      view2131231977.setOnClickListener(null);
      target.tvType = null;
      target.llTitle = null;
      view2131231798.setOnClickListener(null);
      target.tvLoginType = null;
      view2131231741.setOnClickListener(null);
      target.tvFindPwd = null;
      target.scrollView = null;
      target.tvUserXieyi = null;
      target.llXieyi = null;
      target.tvPwdTip = null;
      target.viewLine = null;
      view2131231176.setOnClickListener(null);
      target.pwdTypeTv = null;
      view2131231148.setOnClickListener(null);
      target.ivLoginSelect = null;
    }
  }
}
