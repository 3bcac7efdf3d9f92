/*
 * Binds the views of SelectTaocanListActivity's layout to its fields and routes clicks on the back
 * icon and the submit button to its onViewClicked method. bind looks up each required view in
 * source, casts it onto the target field, and keeps the two clickable views in the returned
 * InnerUnbinder. Calling unbind on that object later removes both click listeners and nulls every
 * bound field, and it may be done only once.
 */
package com.jalvabex.work.ui.order.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalvabex.work.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SelectTaocanListActivity$$ViewBinder<T extends SelectTaocanListActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string names the field and method in the error raised when the view is
    // missing from source.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = (ImageView) finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // Kept so that unbind can detach this listener later.
    unbinder.view2131231100 = view;
    // The debouncing listener forwards the click with the clicked view, and onViewClicked tells
    // the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.iv_more, "field 'ivMore'");
    target.ivMore = (ImageView) finder.castView(view, R.id.iv_more, "field 'ivMore'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = (RecyclerView) finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'");
    target.smartrefreshlayout = (SmartRefreshLayout) finder.castView(view, R.id.smartrefreshlayout, "field 'smartrefreshlayout'");
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = (Button) finder.castView(view, R.id.tv_submit, "field 'tvSubmit'");
    unbinder.view2131231771 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  /**
   * Protected so a subclass can supply its own unbinder; bind gets its unbinder only through here.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends SelectTaocanListActivity> implements Unbinder {
    private T target;

    View view2131231100;

    View view2131231771;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call fails here, because target is nulled after the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Detaches the listeners from the two stored views and clears every field that bind set, so
     * the activity no longer holds these views.
     */
    protected void unbind(T target) {
      view2131231100.setOnClickListener(null);
      target.ivBack = null;
      target.tvTitle = null;
      target.ivMore = null;
      target.recyclerView = null;
      target.smartrefreshlayout = null;
      view2131231771.setOnClickListener(null);
      target.tvSubmit = null;
    }
  }
}
