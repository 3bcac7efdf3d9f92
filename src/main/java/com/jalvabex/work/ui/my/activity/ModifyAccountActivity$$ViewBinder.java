/*
 * Binds ModifyAccountActivity's views by id onto its package-visible fields and sends clicks on
 * the get-code, login and back views to the activity's single onClicked(View) handler. bind looks
 * up each view in the source and casts it into the matching field. For the three clickable views
 * it also stores the view on the returned InnerUnbinder, so the listener can be removed later.
 * Calling unbind on that object clears the fields and listeners, and it may be called only once
 * per bind.
 */
package com.jalvabex.work.ui.my.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalvabex.work.R;

public class ModifyAccountActivity$$ViewBinder<T extends com.jalvabex.work.ui.my.activity.ModifyAccountActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first so each clickable view can be recorded on it as soon as it is
    // wired.
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws when the source has no view with this id, and the description string
    // names the field in that error, so a layout missing any of these ids fails here instead of
    // leaving a null field.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
    target.etPhone = finder.castView(view, R.id.et_phone, "field 'etPhone'");
    view = finder.findRequiredView(source, R.id.tv_phone_error, "field 'tvPhoneError'");
    target.tvPhoneError = finder.castView(view, R.id.tv_phone_error, "field 'tvPhoneError'");
    view = finder.findRequiredView(source, R.id.verifyCode, "field 'etCode'");
    target.etCode = finder.castView(view, R.id.verifyCode, "field 'etCode'");
    // This one view is both stored in tvGetCode and given a click listener, so the lookup
    // description names both uses.
    view = finder.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onClicked'");
    target.tvGetCode = finder.castView(view, R.id.tv_get_code, "field 'tvGetCode'");
    unbinder.getCodeView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a burst of taps produces a single
    // onClicked call, for example one SMS request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_code_error, "field 'tvCodeError'");
    target.tvCodeError = finder.castView(view, R.id.tv_code_error, "field 'tvCodeError'");
    view = finder.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onClicked'");
    target.tvLogin = finder.castView(view, R.id.tv_login, "field 'tvLogin'");
    unbinder.loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cl_success, "field 'cl_success'");
    target.cl_success = finder.castView(view, R.id.cl_success, "field 'cl_success'");
    view = finder.findRequiredView(source, R.id.cl_content, "field 'cl_content'");
    target.cl_content = finder.castView(view, R.id.cl_content, "field 'cl_content'");
    // tv_back has no field on the activity; its view is kept only on the unbinder so its listener
    // can be detached.
    view = finder.findRequiredView(source, R.id.tv_back, "method 'onClicked'");
    unbinder.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends com.jalvabex.work.ui.my.activity.ModifyAccountActivity> implements Unbinder {
    private T target;

    /**
     * Holds the clickable views because the listener must be cleared on the view itself, and the
     * activity fields alone would not reach tv_back.
     */
    View getCodeView;

    View loginView;

    View backView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // A second unbind finds target null and throws, because target is nulled only after the
      // fields are reset.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    protected void unbind(T target) {
      target.tvTitle = null;
      target.etPhone = null;
      target.tvPhoneError = null;
      target.etCode = null;
      // Listeners are detached through the stored views rather than through target fields, which
      // this same pass sets to null.
      getCodeView.setOnClickListener(null);
      target.tvGetCode = null;
      target.tvCodeError = null;
      loginView.setOnClickListener(null);
      target.tvLogin = null;
      target.cl_success = null;
      target.cl_content = null;
      backView.setOnClickListener(null);
    }
  }
}
