/*
 * Binds the views and two click targets of a RoofTypeActivity. bind looks up each required view by
 * id, casts it into the target field, and attaches debounced listeners to the commit and back
 * views, both forwarding to target.onClick. The returned InnerUnbinder keeps those two views so
 * that a single unbind can null the target fields and detach both listeners; any later call
 * throws.
 */
package com.jalvabex.work.ui.work.activity;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalvabex.work.R;

public class RoofTypeActivity$$ViewBinder<T extends RoofTypeActivity> implements ViewBinder<T> {

  /**
   * The commit view is bound before the other text views and the lists. All lookups are required,
   * so binding fails with a descriptive message if any id is absent from the layout.
   */
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    // One lookup serves both the tvCommit field and the click listener, and the description names
    // both uses for the error message.
    view = finder.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onClick'");
    target.tvCommit = finder.castView(view, R.id.tv_commit, "field 'tvCommit'");
    unbinder.tvCommitView = view;
    // Debouncing stops a quick double tap from reaching onClick twice, which on the commit view
    // would otherwise send two submissions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_rejected_reason = finder.castView(finder.findRequiredView(source, R.id.tv_rejected_reason, "field 'tv_rejected_reason'"), R.id.tv_rejected_reason, "field 'tv_rejected_reason'");
    target.tvRectifyContent = finder.castView(finder.findRequiredView(source, R.id.tv_rectify_content, "field 'tvRectifyContent'"), R.id.tv_rectify_content, "field 'tvRectifyContent'");
    target.clRectify = finder.castView(finder.findRequiredView(source, R.id.cl_rectify, "field 'clRectify'"), R.id.cl_rectify, "field 'clRectify'");
    target.rvMain = finder.castView(finder.findRequiredView(source, R.id.rv_main, "field 'rvMain'"), R.id.rv_main, "field 'rvMain'");
    target.rvSide = finder.castView(finder.findRequiredView(source, R.id.rv_side, "field 'rvSide'"), R.id.rv_side, "field 'rvSide'");
    // iv_back has no field in the activity, so the unbinder's ivBackView is the only reference
    // used to detach its listener.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    unbinder.ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Keeps the target until the first unbind, and keeps the two clickable views so their listeners
   * can be removed later.
   */
  protected static class InnerUnbinder<T extends RoofTypeActivity> implements Unbinder {
    private T target;

    View tvCommitView;
    View ivBackView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      T target = this.target;
      // A null target means unbind already ran; throwing here stops the code from clearing views
      // that are already released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    protected void unbind(T target) {
      target.tvTitle = null;

      // Listeners are removed before the fields are nulled, so the anonymous listener no longer
      // holds the activity.
      tvCommitView.setOnClickListener(null);
      target.tvCommit = null;
      target.tv_rejected_reason = null;
      target.tvRectifyContent = null;
      target.clRectify = null;
      target.rvMain = null;
      target.rvSide = null;

      ivBackView.setOnClickListener(null);
    }
  }
}
