/*
 * Binds the views of an EditImageActivity layout into the activity's fields. It routes clicks on
 * six of those views to the activity's onViewClicked, and keeps those six views in an
 * InnerUnbinder. bind runs first and returns the unbinder. A later unbind() detaches the click
 * listeners through the stored views and nulls every bound field on the target. After that, the
 * unbinder holds no target and cannot be used again.
 */
package com.jalvabex.work.ui.my.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalvabex.work.R;

// Generated code from Butter Knife. Do not modify!
@SuppressWarnings("unchecked")
public class EditImageActivity$$ViewBinder<T extends com.jalvabex.work.ui.my.activity.EditImageActivity> implements ViewBinder<T> {
  /**
   * Looks up each id in source through finder and casts the view to the target field's type. The
   * six clickable views (back, go-back, paint, text, save, ok) get a listener that calls the same
   * onViewClicked, and each is recorded in the unbinder. The four layout and input views are only
   * assigned to fields.
   */
  @Override public butterknife.Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string names the field and method, so a missing or mistyped id in the layout
    // produces a failure message that points at the binding involved.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // The view is kept on the unbinder so unbind can remove its listener even after the activity
    // field has been set to null.
    unbinder.ivBackView = view;
    // Butter Knife's debouncing listener drops a second click that arrives while the first is
    // still being dispatched, so one tap triggers onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that take no clicks are cast straight into their fields and are not stored on the
    // unbinder, because there is no listener to detach later.
    target.rlEditImage = finder.castView(finder.findRequiredView(source, R.id.rl_edit_image, "field 'rlEditImage'"), R.id.rl_edit_image, "field 'rlEditImage'");
    target.rlEditBottom = finder.castView(finder.findRequiredView(source, R.id.rl_edit_bottom, "field 'rlEditBottom'"), R.id.rl_edit_bottom, "field 'rlEditBottom'");
    view = finder.findRequiredView(source, R.id.iv_goback, "field 'ivGoback' and method 'onViewClicked'");
    target.ivGoback = finder.castView(view, R.id.iv_goback, "field 'ivGoback'");
    unbinder.ivGobackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_paint, "field 'btPaint' and method 'onViewClicked'");
    target.btPaint = finder.castView(view, R.id.bt_paint, "field 'btPaint'");
    unbinder.btPaintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_text, "field 'btText' and method 'onViewClicked'");
    target.btText = finder.castView(view, R.id.bt_text, "field 'btText'");
    unbinder.btTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_save, "field 'btSave' and method 'onViewClicked'");
    target.btSave = finder.castView(view, R.id.bt_save, "field 'btSave'");
    unbinder.btSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etContent = finder.castView(finder.findRequiredView(source, R.id.et_content, "field 'etContent'"), R.id.et_content, "field 'etContent'");
    view = finder.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onViewClicked'");
    target.tvOk = finder.castView(view, R.id.tv_ok, "field 'tvOk'");
    unbinder.tvOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llContent = finder.castView(finder.findRequiredView(source, R.id.ll_content, "field 'llContent'"), R.id.ll_content, "field 'llContent'");
    return unbinder;
  }

  /**
   * Protected hook, so a subclass binder can return its own InnerUnbinder subclass that clears
   * extra bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Holds the bound activity until unbind() runs, plus a reference to each view that received a
   * click listener.
   */
  protected static class InnerUnbinder<T extends com.jalvabex.work.ui.my.activity.EditImageActivity> implements Unbinder {
    private T target;

    View ivBackView;

    View ivGobackView;

    View btPaintView;

    View btTextView;

    View btSaveView;

    View tvOkView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * A null target means unbind() has already run, so a second call throws instead of touching
     * views that are already cleared.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * First removes each listener through the stored view, then nulls all ten fields so the
     * activity no longer refers to its views.
     */
    protected void unbind(T target) {
      this.ivBackView.setOnClickListener(null);
      target.ivBack = null;
      target.rlEditImage = null;
      target.rlEditBottom = null;
      this.ivGobackView.setOnClickListener(null);
      target.ivGoback = null;
      this.btPaintView.setOnClickListener(null);
      target.btPaint = null;
      this.btTextView.setOnClickListener(null);
      target.btText = null;
      this.btSaveView.setOnClickListener(null);
      target.btSave = null;
      target.etContent = null;
      this.tvOkView.setOnClickListener(null);
      target.tvOk = null;
      target.llContent = null;
    }
  }
}
