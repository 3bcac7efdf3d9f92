/*
 * Shows a rectification record for failed three-day power generation and lets the user submit a
 * remark for it. initView reads guid and orderId from the intent, ties the submit button's state
 * to the remark text, and loads the record through StringHttp. A successful load shows the
 * rectification block and fills the content, the rejection reason and the remark. Submit sends
 * guid and the remark, and closes the screen when the result check passes.
 */
package com.jalvabex.work.ui.work.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalvabex.work.R;
import com.jalvabex.work.base.BaseActivity;
import com.jalvabex.work.bean.BaseBean;
import com.jalvabex.work.bean.PointResponseBean;
import com.jalvabex.work.bean.PowerRetifyBean;
import com.jalvabex.work.http.util.HttpSubscriber;
import com.jalvabex.work.http.util.StringHttp;
import com.jalvabex.work.ui.work.presenter.PowerRetifyPresenter;
import com.jalvabex.work.utils.JsonUtils;
import com.jalvabex.work.utils.ToastUtils;

public class PowerRetifyActivity extends BaseActivity<PowerRetifyPresenter, PowerRetifyPresenter.WorkUI> implements PowerRetifyPresenter.WorkUI {
    ImageView ivBack;
    TextView tvTitle;
    TextView tvRight;
    ImageView ivMore;
    TextView viewMessage;
    TextView tvRectifyContent;
    TextView tv_rejected_reason;
    EditText etRemark;
    Button tvSubmit;
    ConstraintLayout clRectify;
    private String guid;
    /**
     * Read from the intent but not used by any request here; both calls use guid.
     */
    private String orderId;

    @Override
    protected PowerRetifyPresenter createPresenter() {
        return new PowerRetifyPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        tvTitle.setText("三天发电量不合格");
        guid = getIntent().getStringExtra("guid");
        orderId = getIntent().getStringExtra("orderId");
        // Keeps the submit button selected, enabled and clickable only while the remark is
        // non-empty, so an empty remark cannot be sent.
        etRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (TextUtils.isEmpty(etRemark.getText())) {
                    tvSubmit.setSelected(false);
                    tvSubmit.setEnabled(false);
                    tvSubmit.setClickable(false);
                } else {
                    tvSubmit.setSelected(true);
                    tvSubmit.setEnabled(true);
                    tvSubmit.setClickable(true);
                }
            }
        });
        // Runs after the watcher is attached, so filling etRemark from the server also updates the
        // submit button. For example, a stored remark "ok" enables it at once.
        getRetifyInfo();

    }


    /**
     * 获取整改信息
     */
    private void getRetifyInfo() {
        // Looks up the record by guid; a null response or data leaves clRectify in its layout
        // state and the remark empty.
        StringHttp.getInstance().getRetifyPowerInfo(guid)
                .subscribe(new HttpSubscriber<PowerRetifyBean>(this) {
                    @Override
                    public void onNext(PowerRetifyBean response) {
                        if (response != null && response.getData() != null) {
                            PowerRetifyBean.DataBean dataBean = response.getData();
                            clRectify.setVisibility(View.VISIBLE);
                            // Null or empty server strings become "" so the text views never show
                            // the word null.
                            tvRectifyContent.setText(TextUtils.isEmpty(dataBean.getVerifyRemark()) ? "" : dataBean.getVerifyRemark());
                            tv_rejected_reason.setText(TextUtils.isEmpty(dataBean.vrcStr) ? "" : dataBean.vrcStr);
                            etRemark.setText(TextUtils.isEmpty(dataBean.getRemark()) ? "" : dataBean.getRemark());
                        }
                    }
                });
    }

    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.tv_submit:
                // Submit needs both the binder's debouncing and ToastUtils.isFastClick returning
                // false, so a rapid second tap sends nothing.
                if (!ToastUtils.isFastClick()) {
                    toSubmit();
                }
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    private void toSubmit() {

        // Sends the remark text as it is, with no trimming; the watcher only guarantees that it is
        // not empty.
        StringHttp.getInstance().submitRetifyPowerInfo(guid,etRemark.getText().toString())
                .subscribe(new HttpSubscriber<BaseBean>(this) {
                    @Override
                    public void onNext(BaseBean response) {
                        // The screen closes only when JsonUtils.getResult accepts the response;
                        // otherwise it stays open with the remark kept for another try.
                        if (JsonUtils.getResult(response)) {
                            ToastUtils.showShort("提交成功");
                            finish();
                        }
                    }
                });
    }

    @Override
    protected PowerRetifyPresenter.WorkUI getUI() {
        return this;
    }


    @Override
    protected int getContentView() {
        return R.layout.layout_power_retify;
    }

    /**
     * Point results are not used by this screen, so both point callbacks do nothing.
     */
    @Override
    public void getPointSuccess(BaseBean<PointResponseBean> baseBean) {

    }

    @Override
    public void getPointFailure(Throwable throwable) {

    }
}
