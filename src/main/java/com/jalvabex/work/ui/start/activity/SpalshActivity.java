package com.jalvabex.work.ui.start.activity;

import com.jalvabex.work.base.BaseActivity;
import com.jalvabex.work.ui.start.presenter.SplashPresenter;

/**
 * Uses the same presenter and UI types as VideoPlayActivity; all three overrides return no layout (-1) or null.
 */
public class SpalshActivity extends BaseActivity<SplashPresenter, SplashPresenter.SplashUI> {
    @Override
    protected int getContentView() {
        return -1;
    }

    @Override
    protected SplashPresenter createPresenter() {
        return null;
    }

    @Override
    protected SplashPresenter.SplashUI getUI() {
        return null;
    }
}
