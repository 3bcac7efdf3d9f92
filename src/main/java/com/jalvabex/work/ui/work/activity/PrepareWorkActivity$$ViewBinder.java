/*
 * Binds the views and the back-button click of a PrepareWorkActivity. bind looks up each required
 * view by id through the Finder, casts it into the matching target field, and gives the back view
 * a debounced click listener that forwards to target.onclick. It returns an InnerUnbinder that
 * holds the target and the back view. Calling unbind once nulls those fields and detaches the
 * listener; a second call throws.
 */
package com.jalvabex.work.ui.work.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalvabex.work.R;

public class PrepareWorkActivity$$ViewBinder<T extends PrepareWorkActivity> implements ViewBinder<T> {

  /**
   * Every lookup uses findRequiredView, so a missing id makes binding fail with the quoted
   * description in the message instead of leaving a null field. Field binding finishes before the
   * listener is attached.
   */
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.tv_rejected_reason = finder.castView(finder.findRequiredView(source, R.id.tv_rejected_reason, "field 'tv_rejected_reason'"), R.id.tv_rejected_reason, "field 'tv_rejected_reason'");
    target.tvRectifyContent = finder.castView(finder.findRequiredView(source, R.id.tv_rectify_content, "field 'tvRectifyContent'"), R.id.tv_rectify_content, "field 'tvRectifyContent'");
    target.clRectify = finder.castView(finder.findRequiredView(source, R.id.cl_rectify, "field 'clRectify'"), R.id.cl_rectify, "field 'clRectify'");
    target.frameLayout = finder.castView(finder.findRequiredView(source, R.id.frame_layout, "field 'frameLayout'"), R.id.frame_layout, "field 'frameLayout'");
    // The back view is kept only as a local and in the unbinder, because the activity has no field
    // for it; unbind needs that reference to remove the listener.
    view = finder.findRequiredView(source, R.id.tv_back, "method 'onclick'");
    unbinder.tvBackView = view;
    // DebouncingOnClickListener drops repeat taps that arrive before the previous click is
    // handled, so a double tap calls onclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    return unbinder;
  }

  /**
   * Subclasses can override this to return their own InnerUnbinder that clears extra bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Owns the target reference between bind and unbind; target becomes null after the first unbind,
   * which marks the bindings as cleared.
   */
  protected static class InnerUnbinder<T extends PrepareWorkActivity> implements Unbinder {
    private T target;

    View tvBackView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      T target = this.target;
      // Guards against a double unbind: the second call finds target already null and throws
      // instead of touching released views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    protected void unbind(T target) {
      target.tvTitle = null;
      target.tv_rejected_reason = null;
      target.tvRectifyContent = null;
      target.clRectify = null;
      target.frameLayout = null;

      // Detaching the listener drops the anonymous class's reference to the target, so the view no
      // longer keeps the activity reachable.
      tvBackView.setOnClickListener(null);
    }
  }
}
