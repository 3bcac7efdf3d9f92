/*
 * Looks up each required view of a MessageListActivity by resource ID, casts it to the type of the
 * matching field, and stores it there, including the SmartRefreshLayout that wraps the list. Only
 * the back view gets a debounced click listener, which calls the activity's no-argument
 * onViewClicked. The returned InnerUnbinder keeps that one view, so that unbind can clear its
 * listener and null every bound field exactly once.
 */
package com.jalvabex.work.ui.order.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalvabex.work.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MessageListActivity$$ViewBinder<T extends com.jalvabex.work.ui.order.activity.MessageListActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first so the back view can be recorded on it while binding proceeds.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with this description if the layout lacks tv_back; every lookup below
    // has the same requirement.
    view = (View) finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = (TextView) finder.castView(view, R.id.tv_back, "field 'tvBack'");
    // Stored so unbind can remove the listener even after tvBack itself has been nulled.
    unbinder.tvBackView = view;
    // Repeated taps are collapsed into one call, and the clicked view is not passed on because
    // onViewClicked takes no argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = (View) finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'");
    target.tvSave = (TextView) finder.castView(view, R.id.tv_save, "field 'tvSave'");
    view = (View) finder.findRequiredView(source, R.id.iv_more, "field 'ivMore'");
    target.ivMore = (ImageView) finder.castView(view, R.id.iv_more, "field 'ivMore'");
    view = (View) finder.findRequiredView(source, R.id.ll_title_view, "field 'llTitleView'");
    target.llTitleView = (RelativeLayout) finder.castView(view, R.id.ll_title_view, "field 'llTitleView'");
    view = (View) finder.findRequiredView(source, R.id.ll_title_bar, "field 'llTitleBar'");
    target.llTitleBar = (LinearLayout) finder.castView(view, R.id.ll_title_bar, "field 'llTitleBar'");
    view = (View) finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = (RecyclerView) finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = (View) finder.findRequiredView(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'");
    target.smartrefreshlayout = (SmartRefreshLayout) finder.castView(view, R.id.smartrefreshlayout, "field 'smartrefreshlayout'");
    return unbinder;

  }

  /**
   * Overridable hook, so a binder for a subclass can supply an unbinder that clears more fields.
   */
  protected  InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.jalvabex.work.ui.order.activity.MessageListActivity> implements Unbinder {
    private T target;
    View tvBackView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call throws, because the target was nulled by the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      // The back view is the only one with a listener to detach; the other bound views need only
      // their fields nulled.
      tvBackView.setOnClickListener(null);
      target.tvBack = null;
      target.tvTitle = null;
      target.tvSave = null;
      target.ivMore = null;
      target.llTitleView = null;
      target.llTitleBar = null;
      target.recyclerView = null;
      target.smartrefreshlayout = null;
    }
  }
}
