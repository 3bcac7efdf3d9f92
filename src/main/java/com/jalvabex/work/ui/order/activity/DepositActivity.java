/*
 * Shows the deposit screen, whose tv_title text is set from the deposit string resource in
 * initView. The activity creates a DepositPresenter and serves as that presenter's UI itself.
 */
package com.jalvabex.work.ui.order.activity;

import android.widget.TextView;

import com.jalvabex.work.R;
import com.jalvabex.work.base.BaseActivity;
import com.jalvabex.work.ui.order.presenter.DepositPresenter;

/**
 * 保证金
 */

public class DepositActivity extends BaseActivity<DepositPresenter, DepositPresenter.DepositUI> implements DepositPresenter.DepositUI {
    TextView tv_title;
    @Override
    protected DepositPresenter createPresenter() {
        return new DepositPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        tv_title.setText(R.string.deposit);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_deposit;
    }

    @Override
    protected DepositPresenter.DepositUI getUI() {
        return this;
    }
}
