/*
 * Wires FeedbackActivity's views for Butter Knife. bind looks up three required views and stores
 * them in the activity's fields. It then sends taps on the back and submit buttons to
 * onViewClicked through debouncing listeners. The InnerUnbinder it returns keeps both button
 * views, so unbind can detach their listeners and clear the fields, and it can run only once.
 */
package com.jalvabex.work.ui.settings.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalvabex.work.R;

public class FeedbackActivity$$ViewBinder<T extends FeedbackActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each button view can be recorded on it while binding goes
    // on.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws if the id is not in the layout, and the description string names the
    // field in that error.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.et_desc, "field 'descEt'");
    target.descEt = (EditText) finder.castView(view, R.id.et_desc, "field 'descEt'");
    view = finder.findRequiredView(source, R.id.tv_length, "field 'lengthTv'");
    target.lengthTv = (TextView) finder.castView(view, R.id.tv_length, "field 'lengthTv'");
    // Back has no activity field, so the view is kept only on the unbinder for later listener
    // removal.
    view = finder.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    unbinder.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    unbinder.submitView = view;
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

  protected static class InnerUnbinder<T extends FeedbackActivity> implements Unbinder {
    private T target;

    View backView;

    View submitView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is set to null after the first unbind, so a second call throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tvTitle = null;
      target.descEt = null;
      target.lengthTv = null;

      // Only the listeners are removed for back and submit, because no activity field holds these
      // views.
      backView.setOnClickListener(null);

      submitView.setOnClickListener(null);
    }
  }
}
