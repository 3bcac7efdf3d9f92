/*
 * Shows the fragment_issued_invoice layout as a screen paired with an IssuedInvoicePresenter,
 * created through newInstance with a Bundle of arguments. The BaseFragment hooks supply the
 * presenter, this fragment as its UI and the view.
 */
package com.jalvabex.work.ui.my.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvabex.work.R;
import com.jalvabex.work.base.BaseFragment;
import com.jalvabex.work.ui.my.presenter.IssuedInvoicePresenter;

public class IssuedInvoiceFragment extends BaseFragment<IssuedInvoicePresenter,IssuedInvoicePresenter.IssuedInvoiceUI> implements IssuedInvoicePresenter.IssuedInvoiceUI {

    @Override
    protected IssuedInvoicePresenter createPresenter() {
        return new IssuedInvoicePresenter();
    }

    @Override
    protected IssuedInvoicePresenter.IssuedInvoiceUI getUI() {
        return this;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_issued_invoice,container,false);
    }

    @Override
    protected void onNetReload() {

    }

    @Override
    protected void initViews() {
        // Adds nothing beyond the base setup.
        super.initViews();
    }
    /**
     * setArguments keeps the bundle in the fragment's saved state, so the framework restores it
     * when the fragment is recreated; constructor parameters would be lost then. A null bundle
     * leaves the fragment with no arguments.
     */
    public static IssuedInvoiceFragment newInstance(Bundle bundle) {
        IssuedInvoiceFragment fragment= new IssuedInvoiceFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}
