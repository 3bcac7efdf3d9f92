/*
 * Settlement details screen that hands BaseActivity its layout, a new SettlementDetailsPresenter,
 * and itself as that presenter's UI, adding no views or behaviour beyond these three hooks.
 */
package com.jalvabex.work.ui.order.activity;

import com.jalvabex.work.R;
import com.jalvabex.work.base.BaseActivity;
import com.jalvabex.work.ui.order.presenter.SettlementDetailsPresenter;

public class SettlementDetailsActivity extends BaseActivity<SettlementDetailsPresenter,SettlementDetailsPresenter.SettlementDetailsUI>implements SettlementDetailsPresenter.SettlementDetailsUI{

    @Override
    protected SettlementDetailsPresenter createPresenter() {
        return new SettlementDetailsPresenter();
    }

    @Override
    protected SettlementDetailsPresenter.SettlementDetailsUI getUI() {
        return this;
    }
    @Override
    protected int getContentView() {
        return R.layout.activity_settlement_details;
    }
}
