/*
 * Fragment for the to-send invoice tab. It inflates its layout and creates a
 * ToSendInvoicePresenter, acting as that presenter's UI itself. Beyond these base-class hooks it
 * has no views or behaviour, and its network reload hook does nothing.
 */
package com.jalvabex.work.ui.my.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvabex.work.R;
import com.jalvabex.work.base.BaseFragment;
import com.jalvabex.work.ui.my.presenter.ToSendInvoicePresenter;

/**
 * 待寄发票
 */

public class ToSendInvoiceFragment extends BaseFragment<ToSendInvoicePresenter,ToSendInvoicePresenter.ToSendInvoiceUI> implements ToSendInvoicePresenter.ToSendInvoiceUI {

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_int_tosend, container, false);
    }

    @Override
    protected void onNetReload() {

    }

    @Override
    protected ToSendInvoicePresenter createPresenter() {
        return new ToSendInvoicePresenter();
    }

    /**
     * Returning this ties the presenter to this fragment, which implements the UI interface.
     */
    @Override
    protected ToSendInvoicePresenter.ToSendInvoiceUI getUI() {
        return this;
    }

}
