/*
 * Screen for requesting a work order transfer: the user types a reason, sees a live character
 * count and submits it. initView reads the order id from the launching intent's "id" extra and
 * hooks the counter to the remark field. The next button goes through onViewClicked to submit,
 * which sends the id and reason through StringHttp. When the result is accepted, toBack posts one
 * EventBusTag carrying three refresh flags and closes the screen; the back button simply finishes.
 */
package com.jalvabex.work.ui.operation.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jalvabex.work.R;
import com.jalvabex.work.base.BaseActivity;
import com.jalvabex.work.bean.BaseBean;
import com.jalvabex.work.bean.UploadResultBean;
import com.jalvabex.work.http.util.HttpSubscriber;
import com.jalvabex.work.http.util.StringHttp;
import com.jalvabex.work.ui.settings.presenter.SettingPresenter;
import com.jalvabex.work.utils.EventBusTag;
import com.jalvabex.work.utils.JsonUtils;
import com.jalvabex.work.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import butterknife.BindView;
import butterknife.OnClick;

public class TransferOrderActivity extends BaseActivity<SettingPresenter, SettingPresenter.SettingUI>  implements SettingPresenter.SettingUI {

    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.tv_text_num)
    TextView tvTextNum;
    @BindView(R.id.tv_next)
    TextView tvNext;
    private String strId;

    @Override
    protected SettingPresenter createPresenter() {
        return new SettingPresenter();
    }

    @Override
    protected SettingPresenter.SettingUI getUI() {
        return null;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_transfer_order;
    }

    @Override
    protected void initView() {
        super.initView();
        tvTitle.setText("申请转单");
        tvNext.setSelected(true);
        // strId is null if the launcher sent no "id" extra, and it is passed to the request
        // unchanged.
        strId = getIntent().getStringExtra("id");
        etRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter follows the current text length: typing "abc" shows "3/100", and
                // clearing the field resets it to "0/100".
                if (TextUtils.isEmpty(s.toString())){
                    tvTextNum.setText("0/100");
                } else {
                    tvTextNum.setText(s.toString().length() + "/100");
                }
            }
        });
    }

    @Override
    public void uploadError(int type) {

    }

    @Override
    public void uploadSuccess(BaseBean<UploadResultBean> bean,int type) {

    }

    private void submit(){
        String desp = etRemark.getText().toString();
        // An empty reason stops here with a prompt toast, and no request is sent.
        if (TextUtils.isEmpty(desp)){
            ToastUtils.showShort("请您填写转单原因");
            return;
        }
        // The second argument is sent as an empty string; only the id and the reason vary between
        // calls.
        StringHttp.getInstance().toWorkOrderApplyConvert(strId,"",desp).subscribe(new HttpSubscriber<BaseBean>() {
            @Override
            public void onNext(BaseBean bean) {
                // Only a result that JsonUtils accepts triggers the toast and the exit; otherwise
                // the screen stays open with the typed text intact.
                if (JsonUtils.getResult(bean)) {
                    ToastUtils.showShort("提交成功");
                    toBack();
                }
            }
        });
    }

    @OnClick({R.id.tv_back, R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_next:
                submit();
                break;
        }
    }

    private void toBack() {
        // All three flags travel on a single event, and the post happens before finish is called.
        EventBusTag eventBusTag = new EventBusTag();
        eventBusTag.REFRESH_OPERATION_DETAIL = "true";                    //刷新工单详情
        eventBusTag.REFRESH_OPERATION_LIST = "true";                    //刷新工单中心
        eventBusTag.REFRESH_CLOSE_HANDLE = "true";                    //刷新关闭处理
        EventBus.getDefault().post(eventBusTag);
        finish();
    }
}
