/*
 * Connects the views of OrderDetailActivity's layout to its fields and routes taps on three of
 * them to onViewClicked, using Butter Knife's ViewBinder contract. bind looks up each id in source
 * through the Finder, casts it into the matching field of target, and returns an InnerUnbinder
 * built by createUnbinder. That unbinder keeps the three clickable views so unbind can detach
 * their listeners and then null every field bind filled. bind must run before the activity reads
 * any of these fields, and unbinding works once per binding.
 */
package com.jalvabex.work.ui.order.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalvabex.work.R;

public class OrderDetailActivity$$ViewBinder<T extends com.jalvabex.work.ui.order.activity.OrderDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first so each clickable view can be recorded in it as soon as it is
    // found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Required lookup: a layout missing this id fails the whole bind instead of leaving tvBack
    // null, and the description string only feeds that failure message.
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    unbinder.tvBackView = view;
    // DebouncingOnClickListener drops repeated taps that arrive in quick succession, so a burst of
    // taps reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views are found and cast in one expression because no listener or unbinder slot
    // needs the raw view.
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.tvSave = finder.castView(finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'"), R.id.tv_save, "field 'tvSave'");
    target.ivMore = finder.castView(finder.findRequiredView(source, R.id.iv_more, "field 'ivMore'"), R.id.iv_more, "field 'ivMore'");
    target.llTitleView = finder.castView(finder.findRequiredView(source, R.id.ll_title_view, "field 'llTitleView'"), R.id.ll_title_view, "field 'llTitleView'");
    target.llTitleBar = finder.castView(finder.findRequiredView(source, R.id.ll_title_bar, "field 'llTitleBar'"), R.id.ll_title_bar, "field 'llTitleBar'");
    target.ivNum = finder.castView(finder.findRequiredView(source, R.id.iv_num, "field 'ivNum'"), R.id.iv_num, "field 'ivNum'");
    target.tv1 = finder.castView(finder.findRequiredView(source, R.id.tv_1, "field 'tv1'"), R.id.tv_1, "field 'tv1'");
    target.tvNumber = finder.castView(finder.findRequiredView(source, R.id.tv_number, "field 'tvNumber'"), R.id.tv_number, "field 'tvNumber'");
    target.ivName = finder.castView(finder.findRequiredView(source, R.id.iv_name, "field 'ivName'"), R.id.iv_name, "field 'ivName'");
    target.tv2 = finder.castView(finder.findRequiredView(source, R.id.tv_2, "field 'tv2'"), R.id.tv_2, "field 'tv2'");
    target.tvName = finder.castView(finder.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'");
    target.ivPhone = finder.castView(finder.findRequiredView(source, R.id.iv_phone, "field 'ivPhone'"), R.id.iv_phone, "field 'ivPhone'");
    target.tv3 = finder.castView(finder.findRequiredView(source, R.id.tv_3, "field 'tv3'"), R.id.tv_3, "field 'tv3'");
    target.tvPhone = finder.castView(finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'"), R.id.tv_phone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.tv_call, "field 'tvCall' and method 'onViewClicked'");
    target.tvCall = finder.castView(view, R.id.tv_call, "field 'tvCall'");
    unbinder.tvCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivAddress = finder.castView(finder.findRequiredView(source, R.id.iv_address, "field 'ivAddress'"), R.id.iv_address, "field 'ivAddress'");
    target.tv4 = finder.castView(finder.findRequiredView(source, R.id.tv_4, "field 'tv4'"), R.id.tv_4, "field 'tv4'");
    target.tvAddress = finder.castView(finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'"), R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = finder.castView(view, R.id.tv_submit, "field 'tvSubmit'");
    unbinder.tvSubmitView = view;
    // tvSubmit's listener shares onViewClicked with tvBack and tvCall, and that handler tells them
    // apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target plus the views whose listeners must be cleared, and a null target marks the
   * binding as already cleared.
   */
  protected static class InnerUnbinder<T extends com.jalvabex.work.ui.order.activity.OrderDetailActivity> implements Unbinder {
    private T target;

    View tvBackView;

    View tvCallView;

    View tvSubmitView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call finds target null and throws, so each binding is cleared exactly once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      // Listeners are removed through the saved views so the clickable views stop calling back
      // into the activity, while the activity's own fields are nulled in the same pass.
      tvBackView.setOnClickListener(null);
      target.tvBack = null;
      target.tvTitle = null;
      target.tvSave = null;
      target.ivMore = null;
      target.llTitleView = null;
      target.llTitleBar = null;
      target.ivNum = null;
      target.tv1 = null;
      target.tvNumber = null;
      target.ivName = null;
      target.tv2 = null;
      target.tvName = null;
      target.ivPhone = null;
      target.tv3 = null;
      target.tvPhone = null;
      tvCallView.setOnClickListener(null);
      target.tvCall = null;
      target.ivAddress = null;
      target.tv4 = null;
      target.tvAddress = null;
      tvSubmitView.setOnClickListener(null);
      target.tvSubmit = null;
    }
  }
}
