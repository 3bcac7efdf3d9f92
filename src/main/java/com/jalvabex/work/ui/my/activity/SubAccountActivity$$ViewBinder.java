/*
 * Binds SubAccountActivity's intro text, list and pull-to-refresh views to its fields and forwards
 * back clicks to onViewClicked. bind wires the views one after another and returns an
 * InnerUnbinder that remembers the back view. Its unbind, allowed once, nulls the three fields and
 * removes that listener.
 */
package com.jalvabex.work.ui.my.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalvabex.work.R;

public class SubAccountActivity$$ViewBinder<T extends com.jalvabex.work.ui.my.activity.SubAccountActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws if the id is missing, so each of these fields is non-null after bind
    // returns.
    view = finder.findRequiredView(source, R.id.tv_intro, "field 'introTv'");
    target.introTv = finder.castView(view, R.id.tv_intro, "field 'introTv'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refreshLayout, "field 'refreshLayout'");
    // tv_back gets no field; its view is kept only on the unbinder for detaching the listener.
    view = finder.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    unbinder.backView = view;
    // DebouncingOnClickListener drops repeat taps that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends com.jalvabex.work.ui.my.activity.SubAccountActivity> implements Unbinder {
    private T target;

    View backView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // A second unbind throws here instead of clearing the already-null fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    protected void unbind(T target) {
      target.introTv = null;
      target.recyclerView = null;
      target.refreshLayout = null;
      backView.setOnClickListener(null);
    }
  }
}
