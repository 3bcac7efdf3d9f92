/*
 * Shows the status of the user's operations-company certification and sends the user onward.
 * initView wires pull-to-refresh and calls getData, which fetches the bound company record, stores
 * it in model and picks the icon, message and next-button text from verifyStatus. onViewClicked
 * reads model to decide where the next button leads: back to CertifyActivity when rejected, or to
 * MainActivity with the operation role saved and broadcast when approved. An EventBusTag with
 * OPERATION_CERTIFY set closes the screen.
 */
package com.jalvabex.work.ui.operation.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvabex.work.R;
import com.jalvabex.work.app.BaseApplication;
import com.jalvabex.work.base.BaseActivity;
import com.jalvabex.work.bean.BaseBean;
import com.jalvabex.work.bean.UploadResultBean;
import com.jalvabex.work.http.util.HttpSubscriber;
import com.jalvabex.work.http.util.StringHttp;
import com.jalvabex.work.ui.main.activity.MainActivity;
import com.jalvabex.work.ui.operation.bean.BindDevopsCompanyBean;
import com.jalvabex.work.ui.settings.presenter.SettingPresenter;
import com.jalvabex.work.utils.EventBusTag;
import com.jalvabex.work.utils.JsonUtils;
import com.jalvabex.work.utils.JumperUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CertifyResultActivity extends BaseActivity<SettingPresenter, SettingPresenter.SettingUI> implements SettingPresenter.SettingUI{
    TextView tvBack;
    TextView tvTitle;
    SmartRefreshLayout smartRefresh;
    ImageView ivCheckState;
    TextView tvCheckState;
    TextView tvCheckDes;
    TextView tvNext;

    /**
     * Last record loaded with data. It stays null until the first such response arrives and keeps
     * its old value when a later fetch fails or returns no data.
     */
    private BindDevopsCompanyBean model;

    @Override
    protected SettingPresenter createPresenter() {
        return new SettingPresenter();
    }

    @Override
    protected SettingPresenter.SettingUI getUI() {
        return this;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_certify_result;
    }

    @Override
    protected void initView() {
        super.initView();
        tvTitle.setText("资质认证");

        // The next button is drawn selected from the start; its label and visibility are set only
        // once data has loaded.
        tvNext.setSelected(true);
        smartRefresh.setEnableLoadMore(false);
        // The refresh spinner is closed at once rather than when the response arrives, and then a
        // new fetch starts.
        smartRefresh.setOnRefreshListener(refreshLayout -> {
            smartRefresh.finishRefresh();
            getData();
        });
        getData();
    }

    private void getData() {
        StringHttp.getInstance().getBindDevopsCompany().subscribe(new HttpSubscriber<BaseBean<BindDevopsCompanyBean>>() {
            @Override
            public void onNext(BaseBean<BindDevopsCompanyBean> bean) {
                // A failed result or empty data leaves the screen as it was, which on first load
                // means the layout's default state.
                if (JsonUtils.getResult(bean)) {
                    if (bean.getData() != null) {
                        model = bean.getData();
                        // A verifyStatus of 2 shows the approved state and 3 shows the rejected
                        // state. Any other value, including 0, shows the pending state with the
                        // next button hidden.
                        if (model.verifyStatus==2) {
                            ivCheckState.setImageResource(R.mipmap.check_success);
                            tvCheckState.setText("您的认证已经审核通过！");
                            tvCheckDes.setVisibility(View.GONE);
                            tvNext.setVisibility(View.VISIBLE);
                            tvNext.setText("进入首页");
                        } else if (model.verifyStatus==3) {
                            ivCheckState.setImageResource(R.mipmap.check_failure);
                            tvCheckState.setText("很抱歉，未能通过审核");
                            tvCheckDes.setVisibility(View.VISIBLE);
                            tvCheckDes.setText("");
                            tvNext.setVisibility(View.VISIBLE);
                            tvNext.setText("重新认证");
                        } else {
                            ivCheckState.setImageResource(R.mipmap.check_process);
                            tvCheckState.setText("您的认证正在审核中，请耐心等待");
                            tvCheckDes.setVisibility(View.GONE);
                            tvNext.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                toBack();
                break;
            case R.id.tv_next:
                // A rejected record reopens CertifyActivity, passing the record's id as devopsId
                // and its name as companyName.
                if (model!=null) {
                    if (model.verifyStatus==3) {
                        Bundle bundle = new Bundle();
                        bundle.putString("devopsId", model.id);
                        bundle.putString("companyName", model.name);
                        JumperUtils.JumpTo(CertifyResultActivity.this, CertifyActivity.class, bundle);
                    }
                }
                if (model!=null) {
                    if (model.verifyStatus==2) {
                        // Approval stores role_operation under USER_ROLE in the app cache and
                        // posts a tag with CHOOSE_ROLE and CLOSE_ROLE set before starting
                        // MainActivity.
                        BaseApplication.getACache().put("USER_ROLE", "role_operation");
                        EventBusTag eventBusTag = new EventBusTag();
                        eventBusTag.CHOOSE_ROLE = "true";
                        eventBusTag.CLOSE_ROLE = "true";
                        EventBus.getDefault().post(eventBusTag);
                        JumperUtils.JumpTo(CertifyResultActivity.this, MainActivity.class);
                    }
                }
                // The screen closes on every next tap, even when model is null or the status is
                // pending and neither jump happened.
                finish();
                break;
        }
    }

    private void toBack() {
        finish();
    }

    /**
     * Delivered on the main thread, so finish runs on the UI thread whichever thread posted the
     * tag.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(EventBusTag tag) {
        if (tag != null) {
            if (!TextUtils.isEmpty(tag.OPERATION_CERTIFY)){
                finish();
            }

        }
    }

    @Override
    public void uploadSuccess(BaseBean<UploadResultBean> model, int type) {

    }

    @Override
    public void uploadError(int type) {

    }
}
