/*
 * Binds SettingActivity's title views, two divider views and seven clickable rows for Butter
 * Knife. Five rows are stored in activity fields and also wired to onViewClicked. Back and
 * modify-account are only wired, so their views are kept only on the InnerUnbinder. Every tap
 * passes through a DebouncingOnClickListener to the same onViewClicked, which switches on the view
 * id. unbind undoes each step and can run only once.
 */
package com.jalvabex.work.ui.settings.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalvabex.work.R;

public class SettingActivity$$ViewBinder<T extends SettingActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each wired view can be recorded on it for later listener
    // removal.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each findRequiredView throws when the id is not in the layout. The description string names
    // the field or method in that error.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.ll_title_view, "field 'llTitleView'");
    // castView throws if the view with this id is not a RelativeLayout, and the next line does the
    // same check for LinearLayout.
    target.llTitleView = (RelativeLayout) finder.castView(view, R.id.ll_title_view, "field 'llTitleView'");
    view = finder.findRequiredView(source, R.id.ll_title_bar, "field 'llTitleBar'");
    target.llTitleBar = (LinearLayout) finder.castView(view, R.id.ll_title_bar, "field 'llTitleBar'");
    // The description names both uses because this one view becomes a field and also a click
    // target.
    view = finder.findRequiredView(source, R.id.tv_setting_pwd, "field 'tvSettingPwd' and method 'onViewClicked'");
    target.tvSettingPwd = (TextView) finder.castView(view, R.id.tv_setting_pwd, "field 'tvSettingPwd'");
    // The view is recorded on the unbinder as well as in the field, so unbind can still reach it
    // to remove the listener.
    unbinder.settingPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.view_line_1, "field 'viewLine1'");
    // Dividers are stored as plain View, so no cast is needed.
    target.viewLine1 = view;
    view = finder.findRequiredView(source, R.id.tv_user_protocol, "field 'tvUserProtocol' and method 'onViewClicked'");
    target.tvUserProtocol = (TextView) finder.castView(view, R.id.tv_user_protocol, "field 'tvUserProtocol'");
    unbinder.userProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.view_line_2, "field 'viewLine2'");
    target.viewLine2 = view;
    view = finder.findRequiredView(source, R.id.tv_privacy_protocol, "field 'tvPrivacyProtocol' and method 'onViewClicked'");
    target.tvPrivacyProtocol = (TextView) finder.castView(view, R.id.tv_privacy_protocol, "field 'tvPrivacyProtocol'");
    unbinder.privacyProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_about_us, "field 'tvAboutUs' and method 'onViewClicked'");
    target.tvAboutUs = (TextView) finder.castView(view, R.id.tv_about_us, "field 'tvAboutUs'");
    unbinder.aboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_exit_login, "field 'tvExitLogin' and method 'onViewClicked'");
    target.tvExitLogin = (TextView) finder.castView(view, R.id.tv_exit_login, "field 'tvExitLogin'");
    unbinder.exitLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Back and modify-account have no activity fields, so only the unbinder keeps these views.
    view = finder.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    unbinder.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_modify_account, "method 'onViewClicked'");
    unbinder.modifyAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    return unbinder;
  }

  /**
   * Protected factory, so a subclass binder can return its own unbinder type.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends SettingActivity> implements Unbinder {
    private T target;

    View settingPwdView;

    View userProtocolView;

    View privacyProtocolView;

    View aboutUsView;

    View exitLoginView;

    View backView;

    View modifyAccountView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is set to null after the first unbind, so a repeated call throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Steps are undone in binding order: for each clickable row the listener is removed, then the
     * field is cleared. Title and divider views only have their fields set to null.
     */
    protected void unbind(T target) {
      target.tvTitle = null;
      target.llTitleView = null;
      target.llTitleBar = null;

      settingPwdView.setOnClickListener(null);
      target.tvSettingPwd = null;

      target.viewLine1 = null;

      userProtocolView.setOnClickListener(null);
      target.tvUserProtocol = null;

      target.viewLine2 = null;

      privacyProtocolView.setOnClickListener(null);
      target.tvPrivacyProtocol = null;

      aboutUsView.setOnClickListener(null);
      target.tvAboutUs = null;

      exitLoginView.setOnClickListener(null);
      target.tvExitLogin = null;

      // Views without fields only lose their listeners.
      backView.setOnClickListener(null);

      modifyAccountView.setOnClickListener(null);
    }
  }
}
