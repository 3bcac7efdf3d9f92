/*
 * Sub-account management screen that asks its SubAccountPresenter for the sub-account list as soon
 * as the view is set up, and closes when back is tapped; list and error results come back through
 * showList and showError.
 */
package com.jalvabex.work.ui.my.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jalvabex.work.R;
import com.jalvabex.work.base.BaseActivity;
import com.jalvabex.work.bean.BaseBean;
import com.jalvabex.work.ui.my.bean.AddSubAccountBean;
import com.jalvabex.work.ui.my.presenter.SubAccountPresenter;

/**
 * 子账号管理
 */
public class SubAccountActivity extends BaseActivity<SubAccountPresenter, SubAccountPresenter.SubAccountUI> implements SubAccountPresenter.SubAccountUI {

	TextView introTv;
	RecyclerView recyclerView;
	SwipeRefreshLayout refreshLayout;


	@Override
	protected int getContentView() {
		return R.layout.activity_sub_account;
	}

	@Override
	protected SubAccountPresenter createPresenter() {
		return new SubAccountPresenter();
	}

	@Override
	protected SubAccountPresenter.SubAccountUI getUI() {
		return SubAccountActivity.this;
	}

	@Override
	protected void initView() {
		super.initView();

		// Runs after super.initView so the base setup is done before the request goes out; the
		// argument is passed to the presenter as is.
		getPresenter().getSubAccountList("123456");
	}

	@Override
	public void showList(BaseBean<AddSubAccountBean> listBeanBaseBean) {

	}
    public void onViewClicked(View view) {
        // tv_back is the only view the binder routes here.
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
        }
    }
    @Override
    public void showError(Throwable error) {

    }

}
