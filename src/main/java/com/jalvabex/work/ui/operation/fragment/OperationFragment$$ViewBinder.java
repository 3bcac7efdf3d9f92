package com.jalvabex.work.ui.operation.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalvabex.work.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OperationFragment$$ViewBinder<T extends OperationFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.rlBaseTitleBar = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_base_title_bar, "field 'rlBaseTitleBar'"), R.id.rl_base_title_bar, "field 'rlBaseTitleBar'");
    target.ivBack = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'"), R.id.iv_back, "field 'ivBack'");
    View view;
    view = (View) finder.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onViewClicked'");
    target.ivMore = (ImageView) finder.castView(view, R.id.iv_more, "field 'ivMore'");
    unbinder.ivMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.tvRight = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'"), R.id.tv_right, "field 'tvRight'");
    target.viewMessage = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.view_message, "field 'viewMessage'"), R.id.view_message, "field 'viewMessage'");
    target.recyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'");
    target.smartrefreshlayout = (SmartRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'"), R.id.smartrefreshlayout, "field 'smartrefreshlayout'");
    View view1;
    view1 = (View) finder.findRequiredView(source, R.id.ll_error, "field 'llError' and method 'onViewClicked'");
    target.llError = (RelativeLayout) finder.castView(view1, R.id.ll_error, "field 'llError'");
    unbinder.llErrorView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View view2;
    view2 = (View) finder.findRequiredView(source, R.id.rl_order_work, "field 'rlOrderWork' and method 'onViewClicked'");
    target.rlOrderWork = (RelativeLayout) finder.castView(view2, R.id.rl_order_work, "field 'rlOrderWork'");
    unbinder.rlOrderWorkView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View view3;
    view3 = (View) finder.findRequiredView(source, R.id.rl_order_patrol, "field 'rlOrderPatrol' and method 'onViewClicked'");
    target.rlOrderPatrol = (RelativeLayout) finder.castView(view3, R.id.rl_order_patrol, "field 'rlOrderPatrol'");
    unbinder.rlOrderPatrolView = view3;
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View view4;
    view4 = (View) finder.findRequiredView(source, R.id.rl_order_check, "field 'rlOrderCheck' and method 'onViewClicked'");
    target.rlOrderCheck = (RelativeLayout) finder.castView(view4, R.id.rl_order_check, "field 'rlOrderCheck'");
    unbinder.rlOrderCheckView = view4;
    view4.setOnClickListener(new DebouncingOnClickListener() {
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

  protected static class InnerUnbinder<T extends OperationFragment> implements Unbinder {
    private T target;

    View ivMoreView;

    View llErrorView;

    View rlOrderWorkView;

    View rlOrderPatrolView;

    View rlOrderCheckView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.rlBaseTitleBar = null;
      target.ivBack = null;
      ivMoreView.setOnClickListener(null);
      target.ivMore = null;
      target.tvTitle = null;
      target.tvRight = null;
      target.viewMessage = null;
      target.recyclerView = null;
      target.smartrefreshlayout = null;
      llErrorView.setOnClickListener(null);
      target.llError = null;
      rlOrderWorkView.setOnClickListener(null);
      target.rlOrderWork = null;
      rlOrderPatrolView.setOnClickListener(null);
      target.rlOrderPatrol = null;
      rlOrderCheckView.setOnClickListener(null);
      target.rlOrderCheck = null;
    }
  }
}
