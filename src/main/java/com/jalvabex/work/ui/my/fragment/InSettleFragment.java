/*
 * Shows the fragment_in_settle layout as a screen paired with an InSettlePresenter. Its
 * BaseFragment hooks build a new presenter, give this fragment to it as the InSettleUI and inflate
 * the view; network reload does nothing.
 */
package com.jalvabex.work.ui.my.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvabex.work.R;
import com.jalvabex.work.base.BaseFragment;
import com.jalvabex.work.ui.my.presenter.InSettlePresenter;

public class InSettleFragment extends BaseFragment<InSettlePresenter,InSettlePresenter.InSettleUI> implements InSettlePresenter.InSettleUI {

    @Override
    protected InSettlePresenter createPresenter() {
        return new InSettlePresenter();
    }

    @Override
    protected InSettlePresenter.InSettleUI getUI() {
        // The presenter talks to this screen only through InSettleUI.
        return this;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false; container only provides layout params.
        return inflater.inflate(R.layout.fragment_in_settle,container,false);
    }

    @Override
    protected void onNetReload() {

    }
}
