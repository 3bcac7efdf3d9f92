/*
 * Shows the fragment_cash_deposit layout as a screen paired with a CashDepositPresenter. The
 * overridden BaseFragment hooks supply a new presenter, the fragment itself as the presenter's UI
 * interface, and the inflated view.
 */
package com.jalvabex.work.ui.my.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvabex.work.R;
import com.jalvabex.work.base.BaseFragment;
import com.jalvabex.work.ui.my.presenter.CashDepositPresenter;

public class CashDepositFragment extends BaseFragment<CashDepositPresenter,CashDepositPresenter.CashDepositUI> implements CashDepositPresenter.CashDepositUI {

    @Override
    protected CashDepositPresenter createPresenter() {
        return new CashDepositPresenter();
    }

    @Override
    protected CashDepositPresenter.CashDepositUI getUI() {
        // The fragment is its own CashDepositUI, so the presenter reaches the screen through that
        // interface.
        return this;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false: container only provides layout params and the view is not added
        // to it here.
        return inflater.inflate(R.layout.fragment_cash_deposit,container,false);
    }

    @Override
    protected void onNetReload() {

    }
}
