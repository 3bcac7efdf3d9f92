/*
 * Hosts four settlement-status child fragments behind a tab strip. initViews builds tab titles and
 * fragments as parallel collections. It hands them to a pager adapter backed by the child fragment
 * manager, then links the tab layout to the pager. The bound viewPager and tabLayout fields are
 * dereferenced, so they must be set before initViews runs. The fragment serves as its own
 * presenter UI.
 */
package com.jalvabex.work.ui.my.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.jalvabex.work.R;
import com.jalvabex.work.adapter.MyFragmentAdapter;
import com.jalvabex.work.base.BaseFragment;
import com.jalvabex.work.ui.my.presenter.SettleManagerPresenter;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

/**
 * 结算管理
 */

public class SettleManagerFragment extends BaseFragment<SettleManagerPresenter,SettleManagerPresenter.SettleManagerUI> implements SettleManagerPresenter.SettleManagerUI {

    @BindView(R.id.tabLayout)
    XTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    private String[] titles;
    private MyFragmentAdapter adapter;
    private List<Fragment> fragments;

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_settle_manager, container, false);
    }

    @Override
    protected void onNetReload() {

    }

    @Override
    protected SettleManagerPresenter createPresenter() {
        return new SettleManagerPresenter();
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Titles pair with fragments by index, so both must keep the same order and length; the
        // counts in parentheses are fixed text, not computed.
        titles = new String[]{"代开发票(5)", "待寄发票(4)", "结算中(3)", "已结算(10)"};
        fragments = new ArrayList<>();
        fragments.add(new IssuedInvoiceFragment());
        fragments.add(new ToSendInvoiceFragment());
        fragments.add(new InSettleFragment());
        fragments.add(new HaveSettledFragment());

        // The child fragment manager is used because the pages live inside this fragment.
        adapter = new MyFragmentAdapter(getChildFragmentManager(), fragments, titles);
        viewPager.setAdapter(adapter);
        // Must come after setAdapter so the tab layout links to a pager that already has its
        // adapter.
        tabLayout.setupWithViewPager(viewPager);
        // scrollable tabs, centered
        tabLayout.setTabMode(0);
        tabLayout.setTabGravity(1);
    }



    @Override
    protected SettleManagerPresenter.SettleManagerUI getUI() {
        return this;
    }

}
