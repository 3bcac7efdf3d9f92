/*
 * Screen for changing the account phone number: the user enters a new number, requests an SMS
 * code, enters it and submits. On success it swaps to a success panel and wipes the locally stored
 * login data. Clicks from the binder arrive at onClicked, which validates input through
 * isCheckPhone and isCheckCode. Those checks also store the phone and code fields that sendSmsCode
 * and modifyAccount then send. The text of tvLogin doubles as the screen's mode: while it reads 提交
 * the button submits and back just closes, and once it reads 去登录 both the button and back go to
 * LoginActivity.
 */
package com.jalvabex.work.ui.my.activity;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalvabex.work.R;
import com.jalvabex.work.app.BaseApplication;
import com.jalvabex.work.base.BaseActivity;
import com.jalvabex.work.bean.BaseBean;
import com.jalvabex.work.bean.SendSMSBean;
import com.jalvabex.work.http.util.HttpSubscriber;
import com.jalvabex.work.http.util.StringHttp;
import com.jalvabex.work.ui.login.activity.LoginActivity;
import com.jalvabex.work.ui.main.presenter.MainPresenter;
import com.jalvabex.work.utils.CheckStringUtils;
import com.jalvabex.work.utils.JsonUtils;
import com.jalvabex.work.utils.JumperUtils;
import com.jalvabex.work.utils.TimeCount;
import com.jalvabex.work.utils.ToastUtils;
import com.jaeger.library.StatusBarUtil;

/**
 * 修改账号
 */
public class ModifyAccountActivity extends BaseActivity<MainPresenter, MainPresenter.MainUI> implements MainPresenter.MainUI {

    TextView tvTitle;
    EditText etPhone;
    TextView tvPhoneError;
    EditText etCode;
    TextView tvGetCode;
    TextView tvCodeError;
    TextView tvLogin;
    ConstraintLayout cl_success;
    ConstraintLayout cl_content;

    private TimeCount timeCount;//倒计时

    /**
     * Filled only by isCheckPhone, so it holds the current input only after that check has run.
     */
    private String phone;

    private String code;

    @Override
    protected int getContentView() {
        return R.layout.activity_modify_account;
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter();
    }

    @Override
    protected MainPresenter.MainUI getUI() {
        return ModifyAccountActivity.this;
    }

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.white));
        tvTitle.setText("修改账号");

        // Built once here around tvGetCode; it is started only after an SMS request succeeds and
        // is finished in onDestroy.
        timeCount = new TimeCount(60000, 1000, tvGetCode);
    }


    public void onClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                back();
                break;
            case R.id.tv_get_code:
                // isCheckPhone also stores the entered number in phone, which is the value sent;
                // the 6 is passed to sendSmsCode unchanged.
                if (isCheckPhone()) {
                    sendSmsCode(6, phone);
                }
                break;
            case R.id.tv_login:
                if (!TextUtils.isEmpty(tvLogin.getText().toString()) && TextUtils.equals(tvLogin.getText().toString(), "提交")) {
                    //修改
                    if (isCheckPhone() && isCheckCode()) {
                        modifyAccount();
                    }
                } else {
                    //登录
                    jumpToLogin();

                }
                break;
        }
    }

    /**
     * 修改账号
     */
    private void modifyAccount() {
        StringHttp.getInstance().changePhone(phone, code).subscribe(new HttpSubscriber<BaseBean>(this) {
            @Override
            public void onNext(BaseBean baseBean) {
                // Only a result that JsonUtils.getResult accepts changes the screen; otherwise
                // this callback does nothing.
                if (JsonUtils.getResult(baseBean)) {
                    cl_content.setVisibility(View.GONE);
                    cl_success.setVisibility(View.VISIBLE);
                    // Changing the text switches the mode, so later button clicks and back presses
                    // go to login instead of submitting again.
                    tvLogin.setText("去登录");
                    //注销
                    BaseApplication.getACache().put("loginFlag", "");
                    BaseApplication.getACache().put("user_token", "");
                    BaseApplication.getACache().put("user_phone", "");
                    // clear wipes the whole cache, so the two first-run flags are written after
                    // it; written before, they would be lost.
                    BaseApplication.getACache().clear();
                    BaseApplication.getACache().put("is_first_install", "true");
                    BaseApplication.getACache().put("is_first_show_policy", "true");
                }

            }
        });
    }

    public void sendSmsCode(int type, String phoneNumber) {
        StringHttp.getInstance()
                .sendSmsCode(type, phoneNumber)
                .subscribe(new HttpSubscriber<SendSMSBean>(this) {

                    @Override
                    public void onNext(SendSMSBean blanks) {
                        // onDestroy nulls timeCount, so a response that arrives after the screen
                        // is gone skips starting the countdown.
                        if (timeCount != null) {
                            timeCount.start();
                        }
                    }
                });
    }

    private boolean isCheckPhone() {
        // The number is read without trimming, unlike the code, so surrounding spaces reach
        // isMobileNumber as typed.
        phone = etPhone.getText().toString();

        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort(this, "请输入手机号");
            return false;
        } else if (!CheckStringUtils.isMobileNumber(phone)) {
            ToastUtils.showShort(this, "请输入正确的手机号");
            return false;
        } else {
            return true;
        }
    }

    public boolean isCheckCode() {
        // Trimmed before the check, so input of only spaces counts as empty, and " 1234 " is
        // stored as "1234".
        code = etCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showShort(this, "请输入验证码");
            return false;
        } else {
            return true;
        }
    }

    /**
     * 返回键
     */
    private void back() {
        // In submit mode back just closes this screen; after a successful change it goes to login,
        // since the stored login data has been cleared.
        if (!TextUtils.isEmpty(tvLogin.getText().toString()) && TextUtils.equals(tvLogin.getText().toString(), "提交")) {
            finish();
        } else {
            jumpToLogin();

        }
    }

    private void jumpToLogin() {
        finish();
        JumperUtils.JumpTo(this, LoginActivity.class);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the key, so the default back handling does not also run after
        // back().
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            back();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timeCount != null) {
            // The reference is then dropped; the resulting null is what the check in sendSmsCode
            // sees.
            timeCount.onFinish();
            timeCount = null;
        }
    }
}
