/*
 * Binds the SurveyFragment's title bar views, its order-number input and two clickable views.
 * Clicks on the submit button and the clear icon are routed to the fragment's onViewClicked. The
 * unbinder keeps references to those two views so it can detach their listeners before nulling
 * every bound field.
 */
package com.jalvabex.work.ui.msg.fragment;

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

public class SurveyFragment$$ViewBinder<T extends SurveyFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'");
    target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'");
    view = finder.findRequiredView(source, R.id.iv_more, "field 'ivMore'");
    target.ivMore = finder.castView(view, R.id.iv_more, "field 'ivMore'");
    view = finder.findRequiredView(source, R.id.ll_title_view, "field 'llTitleView'");
    target.llTitleView = finder.castView(view, R.id.ll_title_view, "field 'llTitleView'");
    view = finder.findRequiredView(source, R.id.ll_title_bar, "field 'llTitleBar'");
    target.llTitleBar = finder.castView(view, R.id.ll_title_bar, "field 'llTitleBar'");
    view = finder.findRequiredView(source, R.id.et_order_num, "field 'etOrderNum'");
    target.etOrderNum = finder.castView(view, R.id.et_order_num, "field 'etOrderNum'");
    // The error text names both the field and the method, so a missing id reports everything that
    // depended on it.
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = finder.castView(view, R.id.tv_submit, "field 'tvSubmit'");
    // Kept on the unbinder because unbind must reach this view to remove its listener.
    unbinder.tvSubmitView = view;
    // ButterKnife's debouncing listener filters rapid repeated clicks. Both clickable views share
    // one handler, and the fragment tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_clear_orderid, "field 'ivClearOrderid' and method 'onViewClicked'");
    target.ivClearOrderid = finder.castView(view, R.id.iv_clear_orderid, "field 'ivClearOrderid'");
    unbinder.ivClearOrderidView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The unbinder returned here is the one holding both clicked views.
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends SurveyFragment> implements Unbinder {
    private T target;

    /**
     * Set during bind and used only by unbind to detach click listeners.
     */
    View tvSubmitView;

    View ivClearOrderidView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, because target is cleared after the first one.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tvBack = null;
      target.tvTitle = null;
      target.tvSave = null;
      target.ivMore = null;
      target.llTitleView = null;
      target.llTitleBar = null;
      target.etOrderNum = null;
      // The listener captures target, so it is removed to keep the view from holding the fragment
      // after unbind.
      tvSubmitView.setOnClickListener(null);
      target.tvSubmit = null;
      ivClearOrderidView.setOnClickListener(null);
      target.ivClearOrderid = null;
    }
  }
}
