/*
 * Screen where the user enters a code, looks up the matching company with a network request, and
 * on confirmation opens BindResultActivity with the company's id and name. initView adds a text
 * watcher that enables the search button and shows the clear icon only while the field holds text,
 * and it creates the dialog used for confirmation. Clicks arrive through onViewClicked, and a
 * search runs searchCompany, whose response opens a two-button dialog. onDestroy dismisses and
 * drops the dialog. An EventBusTag with a non-empty OPERATION_CERTIFY closes the screen.
 */
package com.jalvabex.work.ui.operation.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvabex.work.R;
import com.jalvabex.work.base.BaseActivity;
import com.jalvabex.work.bean.BaseBean;
import com.jalvabex.work.bean.UploadResultBean;
import com.jalvabex.work.http.util.HttpSubscriber;
import com.jalvabex.work.http.util.StringHttp;
import com.jalvabex.work.ui.operation.bean.BindDevopsCompanyBean;
import com.jalvabex.work.ui.settings.presenter.SettingPresenter;
import com.jalvabex.work.utils.EventBusTag;
import com.jalvabex.work.utils.JsonUtils;
import com.jalvabex.work.utils.JumperUtils;
import com.jalvabex.work.utils.ToastUtils;
import com.jalvabex.work.view.UserDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * @包名: com.jalvabex.work.ui.operation.activity
 * @文件名: BindDevopsCompanyActivity
 * 关联运维商
 */
public class BindDevopsCompanyActivity extends BaseActivity<SettingPresenter, SettingPresenter.SettingUI> implements SettingPresenter.SettingUI {


    /**
     * These fields are filled by BindDevopsCompanyActivity$$ViewBinder, which requires each id to
     * exist in the layout and casts the view to the type declared here.
     */
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.ll_title_view)
    RelativeLayout llTitleView;
    @BindView(R.id.ll_title_bar)
    LinearLayout llTitleBar;
    @BindView(R.id.et_order_num)
    EditText etOrderNum;
    @BindView(R.id.iv_clear_orderid)
    ImageView ivClearOrderid;
    @BindView(R.id.bt_search)
    Button btSearch;
    /**
     * Created in initView and set back to null in onDestroy. searchCompany checks it for null
     * before showing anything.
     */
    private UserDialog mUserDialog = null;

    @Override
    protected SettingPresenter createPresenter() {
        return new SettingPresenter();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_bind_devops_company;
    }

    @Override
    protected SettingPresenter.SettingUI getUI() {
        return this;
    }

    @Override
    protected void initView() {
        super.initView();
        tvTitle.setText("关联运维商");

        // The watcher keeps the button and the icon in step with the text. Typing one character
        // selects and enables btSearch and shows the clear icon. Deleting back to empty deselects
        // and disables the button and hides the icon.
        etOrderNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (TextUtils.isEmpty(editable.toString())) {
                    btSearch.setSelected(false);
                    btSearch.setClickable(false);
                    ivClearOrderid.setVisibility(View.GONE);
                } else {
                    btSearch.setSelected(true);
                    btSearch.setClickable(true);
                    ivClearOrderid.setVisibility(View.VISIBLE);
                }
            }
        });

        mUserDialog = new UserDialog(BindDevopsCompanyActivity.this);
    }

    @Override
    public void uploadSuccess(BaseBean<UploadResultBean> resultBean, int type) {

    }

    @Override
    public void uploadError(int type) {

    }

    /**
     * One handler serves all three clickable ids. An id not listed in the switch does nothing.
     */
    @OnClick({R.id.tv_back, R.id.iv_clear_orderid, R.id.bt_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.bt_search:
                searchCompany();
                break;
            // Clearing also resets the button and hides the icon directly, which leaves the same
            // state the watcher sets for empty text.
            case R.id.iv_clear_orderid:
                etOrderNum.setText("");
                btSearch.setSelected(false);
                btSearch.setClickable(false);
                ivClearOrderid.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 查询运维商信息
     */
    private void searchCompany() {
        // The raw field text is used as the code with no trimming.
        String op_code = etOrderNum.getText().toString();
        // Empty input shows a toast and sends no request.
        if (TextUtils.isEmpty(op_code)) {
            ToastUtils.showShort("请输入运维商编码");
            return;
        }
        // Only onNext is overridden here, so failed requests get whatever handling HttpSubscriber
        // gives by default.
        StringHttp.getInstance().searchBindDevopsCompany(op_code)
                .subscribe(new HttpSubscriber<BaseBean<BindDevopsCompanyBean>>() {
                    @Override
                    public void onNext(BaseBean<BindDevopsCompanyBean> bean) {
                        // The response is used only when JsonUtils.getResult accepts it and it
                        // carries data. Otherwise no dialog appears.
                        boolean isSuccess = JsonUtils.getResult(bean);
                        if (isSuccess && bean.getData() != null) {

                            BindDevopsCompanyBean model = bean.getData();
                            if (mUserDialog != null) {
                                // The message places the returned name after a label and asks
                                // whether to proceed. The first listener goes with the first
                                // button label and the second with the second.
                                mUserDialog.showDialogOfTwoButtonWithActionBar("提示", "运维商：" + model.name + "\n是否进行关联？",
                                        "确定", "取消", R.color.white, R.color.mainThemeColor, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // Without an id the dialog just closes and there is
                                                // no navigation. With an id, the id and name go to
                                                // BindResultActivity under the keys that screen
                                                // reads back.
                                                if (!TextUtils.isEmpty(model.id)) {

                                                    Bundle bundle = new Bundle();
                                                    bundle.putString("devopsId", model.id);
                                                    bundle.putString("companyName", model.name);
                                                    JumperUtils.JumpTo(BindDevopsCompanyActivity.this, BindResultActivity.class, bundle);

                                                }
                                                // The dialog is dismissed whether or not the jump
                                                // happened.
                                                BindDevopsCompanyActivity.this.mUserDialog.dismiss();
                                            }
                                        }, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                if (BindDevopsCompanyActivity.this.mUserDialog != null && BindDevopsCompanyActivity.this.mUserDialog.isShowing())
                                                    BindDevopsCompanyActivity.this.mUserDialog.dismiss();
                                            }
                                        });
                            }

                        }
                    }
                });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A dialog that is still showing is closed together with the activity before the reference
        // is dropped.
        if (mUserDialog != null && mUserDialog.isShowing())
            mUserDialog.dismiss();
        mUserDialog = null;
    }

    /**
     * 接收到分发到事件
     *
     * @param bean
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(EventBusTag bean) {
        // A missing tag, or one with an empty OPERATION_CERTIFY, is ignored. Any other value
        // closes this screen. ThreadMode.MAIN delivers the event on the main thread, so finish
        // runs there.
        if (bean == null || TextUtils.isEmpty(bean.OPERATION_CERTIFY))
            return;

        finish();
    }
}
