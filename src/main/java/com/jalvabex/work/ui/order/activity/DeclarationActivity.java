/*
 * Declaration screen: it inflates activity_declaration, sets its title from a string resource, and
 * acts as the DeclarationUI for the presenter it creates.
 */
package com.jalvabex.work.ui.order.activity;

import android.widget.TextView;

import com.jalvabex.work.R;
import com.jalvabex.work.base.BaseActivity;
import com.jalvabex.work.ui.order.presenter.DeclarationPresenter;

public class DeclarationActivity extends BaseActivity<DeclarationPresenter, DeclarationPresenter.DeclarationUI> implements DeclarationPresenter.DeclarationUI {
    TextView tv_title;

    @Override
    protected DeclarationPresenter createPresenter() {
        return new DeclarationPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        tv_title.setText(R.string.declaration);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_declaration;
    }

    @Override
    protected DeclarationPresenter.DeclarationUI getUI() {
        return this;
    }
}
