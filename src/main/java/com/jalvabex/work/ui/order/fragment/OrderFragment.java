package com.jalvabex.work.ui.order.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.jalvabex.work.R;
import com.jalvabex.work.base.BaseFragment;
import com.jalvabex.work.ui.order.adapter.OrderChildFragmentAdapter;
import com.jalvabex.work.ui.order.presenter.OrderPresenter;

/**
 * 订单首页：按状态分页的订单列表。第 n 个标题的页面按 Constant.BundleTag.ORDER_TYPE[n] 取订单。
 */
public class OrderFragment extends BaseFragment<OrderPresenter, OrderPresenter.OrderUI> implements OrderPresenter.OrderUI {
    TextView tvTitle;
    XTabLayout tabLayout;
    ViewPager viewPager;

    /**
     * Order decides each page's type: 待施工 (1) opens sign-in, 施工中 (2) the work screen,
     * 待整改 (3) the rectification screens.
     */
    private String[] mTitles = {"待施工", "施工中", "待整改"};

    @Override
    protected OrderPresenter createPresenter() {
        return new OrderPresenter();
    }

    @Override
    protected OrderPresenter.OrderUI getUI() {
        return this;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order, container, false);
        tvTitle = view.findViewById(R.id.tv_title);
        tabLayout = view.findViewById(R.id.tab_layout);
        viewPager = view.findViewById(R.id.view_pager);
        return view;
    }

    @Override
    protected void initViews() {
        super.initViews();
        tvTitle.setText("订单");
        // Child fragments live in this fragment, so they go through the child fragment manager.
        viewPager.setAdapter(new OrderChildFragmentAdapter(getChildFragmentManager(), mTitles));
        viewPager.setCurrentItem(0);
        tabLayout.setupWithViewPager(viewPager);
    }
}
