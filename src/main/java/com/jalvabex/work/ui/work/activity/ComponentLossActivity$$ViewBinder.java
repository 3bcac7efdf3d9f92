/*
 * Connects ComponentLossActivity's layout views to its fields and sends clicks on four of them to
 * the activity's onClick, returning an unbinder that later clears them. bind looks up each id in
 * source through the Finder and casts the view into the target field. For each clickable view it
 * also keeps the view in InnerUnbinder so the listener can be detached. unbind must follow bind
 * and may run only once, because a second call throws.
 */
package com.jalvabex.work.ui.work.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalvabex.work.R;

public class ComponentLossActivity$$ViewBinder<T extends com.jalvabex.work.ui.work.activity.ComponentLossActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The text argument names the field or method that needs the id and is used in the error
    // raised when the layout lacks that view.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onClick'");
    target.tvCommit = finder.castView(view, R.id.tv_commit, "field 'tvCommit'");
    unbinder.tvCommitView = view;
    // DebouncingOnClickListener lets one tap through and ignores further taps until the current
    // one has been handled, so a double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onClick'");
    target.tvAdd = finder.castView(view, R.id.tv_add, "field 'tvAdd'");
    unbinder.tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_add and tv_add_component share the same onClick, which handles both ids identically.
    view = finder.findRequiredView(source, R.id.tv_add_component, "field 'tv_add_component' and method 'onClick'");
    target.tv_add_component = finder.castView(view, R.id.tv_add_component, "field 'tv_add_component'");
    unbinder.tvAddComponentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'");
    target.llBottom = finder.castView(view, R.id.ll_bottom, "field 'llBottom'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.ll_empty, "field 'll_empty'");
    target.ll_empty = finder.castView(view, R.id.ll_empty, "field 'll_empty'");
    // iv_back has no field, so only its listener is bound; the unbinder keeps the view purely to
    // detach that listener.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    unbinder.ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Holds the target and each view that received a listener, because those views are needed again
   * to remove the listeners.
   */
  protected static class InnerUnbinder<T extends com.jalvabex.work.ui.work.activity.ComponentLossActivity> implements Unbinder {
    private T target;

    View tvCommitView;

    View tvAddView;

    View tvAddComponentView;

    View ivBackView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A cleared target marks bindings as already removed, which makes a repeated unbind fail
      // loudly instead of dereferencing null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls every field that bind assigned and removes the four click listeners, so the views no
     * longer reference the activity.
     */
    protected void unbind(T target) {
      target.tvTitle = null;
      tvCommitView.setOnClickListener(null);
      target.tvCommit = null;
      tvAddView.setOnClickListener(null);
      target.tvAdd = null;
      tvAddComponentView.setOnClickListener(null);
      target.tv_add_component = null;
      target.llBottom = null;
      target.recyclerView = null;
      target.ll_empty = null;
      ivBackView.setOnClickListener(null);
    }
  }
}
