/*
 * A rectification screen that uses the activity_reform_operation layout and sets its title to "整改"
 * once the views are bound. It creates a SettingPresenter, and getUI hands that presenter null
 * instead of this activity. toSubmit only shows a short toast.
 */
package com.jalvabex.work.ui.operation.activity;

import android.widget.TextView;

import com.jalvabex.work.R;
import com.jalvabex.work.base.BaseActivity;
import com.jalvabex.work.bean.BaseBean;
import com.jalvabex.work.bean.UploadResultBean;
import com.jalvabex.work.ui.operation.bean.CertifyBean;
import com.jalvabex.work.ui.settings.presenter.SettingPresenter;
import com.jalvabex.work.utils.ToastUtils;

public class ReformOperationActivity extends BaseActivity<SettingPresenter, SettingPresenter.SettingUI> implements SettingPresenter.SettingUI {

    TextView tvBack;

    TextView tvTitle;
    private CertifyBean model;
    private int tag;

    @Override
    protected SettingPresenter createPresenter() {
        return new SettingPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        tvTitle.setText("整改");
    }

    /**
     * Shows the "提交" toast and sends nothing.
     */
    private void toSubmit() {
        ToastUtils.showShort("提交");
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_reform_operation;
    }

    @Override
    protected SettingPresenter.SettingUI getUI() {
        return null;
    }

    @Override
    public void uploadSuccess(BaseBean<UploadResultBean> bean, int tag) {

    }

    @Override
    public void uploadError(int tag) {

    }
}
