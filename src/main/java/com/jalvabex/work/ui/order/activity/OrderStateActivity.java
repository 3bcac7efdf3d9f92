/*
 * Order status screen that gives BaseActivity an OrderStatePresenter, the activity_order_state
 * layout and itself as the presenter's view interface, and adds no behaviour of its own.
 */
package com.jalvabex.work.ui.order.activity;

import com.jalvabex.work.R;
import com.jalvabex.work.base.BaseActivity;
import com.jalvabex.work.ui.order.presenter.OrderStatePresenter;

/**
 * 订单状态
 */
public class OrderStateActivity extends BaseActivity<OrderStatePresenter, OrderStatePresenter.OrderStateUI>
        implements OrderStatePresenter.OrderStateUI {


    @Override
    protected OrderStatePresenter createPresenter() {
        return new OrderStatePresenter();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_order_state;
    }

    @Override
    protected OrderStatePresenter.OrderStateUI getUI() {
        return this;
    }
}
