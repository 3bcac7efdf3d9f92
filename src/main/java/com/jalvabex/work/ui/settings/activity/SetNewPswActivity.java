/*
 * Minimal screen for setting a new password. It creates a SetNewPswPresenter, inflates
 * activity_set_new_pwd and acts as its own UI, and it declares nothing beyond these three
 * BaseActivity hooks.
 */
package com.jalvabex.work.ui.settings.activity;

import com.jalvabex.work.R;
import com.jalvabex.work.base.BaseActivity;
import com.jalvabex.work.ui.settings.presenter.SetNewPswPresenter;

/**
 * 设置新密码
 */
public class SetNewPswActivity extends BaseActivity<SetNewPswPresenter,SetNewPswPresenter.SetNewPswUI> implements SetNewPswPresenter.SetNewPswUI{
    @Override
    protected SetNewPswPresenter createPresenter() {
        return new SetNewPswPresenter();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_set_new_pwd;
    }

    @Override
    protected SetNewPswPresenter.SetNewPswUI getUI() {
        return this;
    }

}
