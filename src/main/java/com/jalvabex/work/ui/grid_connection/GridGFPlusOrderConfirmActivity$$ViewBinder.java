/*
 * Binds the confirm-order activity's views. Each required view is looked up by id in the source
 * through the Finder, cast to its field type and stored on the activity. The commit and back views
 * also get debounced click listeners that call the activity's onclick. The returned InnerUnbinder
 * keeps those two views so that unbind can remove their listeners and null the fields, and it may
 * be called only once.
 */
package com.jalvabex.work.ui.grid_connection;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalvabex.work.R;

public class GridGFPlusOrderConfirmActivity$$ViewBinder<T extends GridGFPlusOrderConfirmActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    // Created first so that the clickable views can be stored on it as they are found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_hint, "field 'tvHint'");
    target.tvHint = (TextView) finder.castView(view, R.id.tv_hint, "field 'tvHint'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
    target.recyclerView = (RecyclerView) finder.castView(view, R.id.recycler_view, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.tv_total_price, "field 'tvTotalPrice'");
    target.tvTotalPrice = (TextView) finder.castView(view, R.id.tv_total_price, "field 'tvTotalPrice'");
    // The description names both the field and the method, so the error for a missing view
    // mentions both uses.
    view = finder.findRequiredView(source, R.id.tv_commit, "field 'tv_commit' and method 'onclick'");
    target.tv_commit = (TextView) finder.castView(view, R.id.tv_commit, "field 'tv_commit'");
    // The unbinder keeps its own reference because unbind removes this listener even though it
    // also nulls target.tv_commit.
    unbinder.tvCommitView = view;
    // Rapid repeat taps are debounced before they reach onclick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.scroll_view, "field 'scrollView'");
    target.scrollView = (NestedScrollView) finder.castView(view, R.id.scroll_view, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.cl_empty, "field 'clEmpty'");
    target.clEmpty = (ConstraintLayout) finder.castView(view, R.id.cl_empty, "field 'clEmpty'");
    // The back button has no field on the activity, so only the unbinder holds it.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onclick'");
    unbinder.ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the bound target until the first unbind call. The protected unbind(T) does the actual
   * clearing.
   */
  protected static class InnerUnbinder<T extends GridGFPlusOrderConfirmActivity> implements Unbinder {
    private T target;

    View tvCommitView;

    View ivBackView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws here instead of working on cleared bindings.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Clearing the target afterwards makes any later call hit the guard above.
      target = null;
    }

    protected void unbind(T target) {
      target.tvTitle = null;
      target.tvHint = null;
      target.recyclerView = null;
      target.tvTotalPrice = null;
      tvCommitView.setOnClickListener(null);
      target.tv_commit = null;
      target.scrollView = null;
      target.clEmpty = null;
      ivBackView.setOnClickListener(null);
    }
  }
}
