/*
 * Shows a work order detail screen from activity_operation_detail. initView only sets a fixed
 * title on the tvTitle field, which OperationDetailActivity$$ViewBinder assigns along with tvBack.
 * The two upload callbacks required by SettingPresenter.SettingUI do nothing here.
 */
package com.jalvabex.work.ui.operation.activity;

import android.widget.TextView;

import com.jalvabex.work.R;
import com.jalvabex.work.base.BaseActivity;
import com.jalvabex.work.bean.BaseBean;
import com.jalvabex.work.bean.UploadResultBean;
import com.jalvabex.work.ui.settings.presenter.SettingPresenter;
import com.jalvabex.work.utils.ToastUtils;

public class OperationDetailActivity extends BaseActivity<SettingPresenter, SettingPresenter.SettingUI> implements SettingPresenter.SettingUI{
    TextView tvTitle;
    TextView tvBack;
    @Override
    protected int getContentView() {
        return R.layout.activity_operation_detail;
    }

    @Override
    protected SettingPresenter createPresenter() {
        return new SettingPresenter();
    }

    @Override
    protected SettingPresenter.SettingUI getUI() {
        return null;
    }

    @Override
    protected void initView() {
        super.initView();
        tvTitle.setText("工单详情");
    }

    private void toSubmit() {
        ToastUtils.showShort("提交");
    }

    @Override
    public void uploadSuccess(BaseBean<UploadResultBean> bean, int position) {

    }

    @Override
    public void uploadError(int position) {

    }
}
