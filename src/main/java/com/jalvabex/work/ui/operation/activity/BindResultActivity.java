/*
 * Shows the company name passed in from the search screen and lets the user go back, search again,
 * or continue to CertifyActivity with the same id and name. initView reads the devopsId and
 * companyName extras that the next step forwards. The screen closes itself when an EventBusTag
 * with a non-empty OPERATION_CERTIFY arrives.
 */
package com.jalvabex.work.ui.operation.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.jalvabex.work.R;
import com.jalvabex.work.base.BaseActivity;
import com.jalvabex.work.bean.BaseBean;
import com.jalvabex.work.bean.UploadResultBean;
import com.jalvabex.work.ui.settings.presenter.SettingPresenter;
import com.jalvabex.work.utils.EventBusTag;
import com.jalvabex.work.utils.JumperUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * @包名: com.jalvabex.work.ui.operation.activity
 * @文件名: BindResultActivity
 * 关联运维商结果界面
 */
public class BindResultActivity extends BaseActivity<SettingPresenter, SettingPresenter.SettingUI> implements SettingPresenter.SettingUI {


    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_next)
    TextView tvNext;

    /**
     * Both values come from the intent in initView and stay null if the extras were not set.
     */
    private String devopsId;
    private String companyName;

    @Override
    protected SettingPresenter createPresenter() {
        return new SettingPresenter();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_bind_result;
    }

    @Override
    protected SettingPresenter.SettingUI getUI() {
        return this;
    }

    @Override
    protected void initView() {
        super.initView();
        tvTitle.setText("关联运维商");
        // tvNext is selected from the start, whereas on the search screen the button's selection
        // follows the input.
        tvNext.setSelected(true);
        devopsId = getIntent().getStringExtra("devopsId");
        companyName = getIntent().getStringExtra("companyName");

        // A missing name is shown as empty text instead of passing null to setText.
        tvName.setText(TextUtils.isEmpty(companyName) ? "" : companyName);


    }

    @Override
    public void uploadSuccess(BaseBean<UploadResultBean> resultBean, int type) {

    }

    @Override
    public void uploadError(int type) {

    }


    @OnClick({R.id.tv_back, R.id.tv_rebind, R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            // Opens the search screen again. This screen does not call finish here.
            case R.id.tv_rebind:
                // 重新关联
                JumperUtils.JumpTo(BindResultActivity.this, BindDevopsCompanyActivity.class);
                break;
            case R.id.tv_next:
                // With no id, a click on next does nothing. Otherwise the id and name are
                // forwarded under the same keys this screen received them with.
                if (!TextUtils.isEmpty(devopsId)) {

                    Bundle bundle = new Bundle();
                    bundle.putString("devopsId", devopsId);
                    bundle.putString("companyName", companyName);
                    JumperUtils.JumpTo(BindResultActivity.this, CertifyActivity.class, bundle);

                }
                break;
        }
    }

    /**
     * 接收到分发到事件
     *
     * @param bean
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(EventBusTag bean) {
        // A missing tag, or one with an empty OPERATION_CERTIFY, is ignored. Any other value
        // finishes this screen on the main thread.
        if (bean == null || TextUtils.isEmpty(bean.OPERATION_CERTIFY))
            return;

        finish();
    }
}
