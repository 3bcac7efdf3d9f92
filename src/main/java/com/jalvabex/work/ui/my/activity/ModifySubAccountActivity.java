/*
 * Activity shell for the sub-account modification screen: it supplies the
 * activity_modify_sub_account layout, creates a ModifySubAccountPresenter and hands itself to that
 * presenter as its UI, inheriting everything else from BaseActivity.
 */
package com.jalvabex.work.ui.my.activity;

import com.jalvabex.work.R;
import com.jalvabex.work.base.BaseActivity;
import com.jalvabex.work.ui.my.presenter.ModifySubAccountPresenter;

public class ModifySubAccountActivity extends BaseActivity<ModifySubAccountPresenter, ModifySubAccountPresenter.ModifySubAccountUI> implements ModifySubAccountPresenter.ModifySubAccountUI {

	@Override
	protected int getContentView() {
		return R.layout.activity_modify_sub_account;
	}

	@Override
	protected ModifySubAccountPresenter createPresenter() {
		return new ModifySubAccountPresenter();
	}

	@Override
	protected ModifySubAccountPresenter.ModifySubAccountUI getUI() {
		return ModifySubAccountActivity.this;
	}
}
