/*
 * Registration screen that binds its views in initView and sends each tap to RegistPresenter: send
 * the SMS code, toggle password visibility, or submit. The presenter answers through the RegistUI
 * callbacks. A sent code starts a 60-second countdown on the send button, a successful
 * registration closes the screen, and both failure callbacks show nothing. onDestroy cancels any
 * running countdown.
 */
package com.jalvabex.work.ui.login.activity;

import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jalvabex.work.R;
import com.jalvabex.work.base.BaseActivity;
import com.jalvabex.work.bean.BaseBean;
import com.jalvabex.work.bean.SendSMSBean;
import com.jalvabex.work.ui.login.bean.RegistBean;
import com.jalvabex.work.ui.login.presenter.RegistPresenter;
import com.jalvabex.work.utils.JsonUtils;
import com.jalvabex.work.utils.TimeCount;
import com.jalvabex.work.utils.ToastUtils;
import com.jaeger.library.StatusBarUtil;

/**
 * 注册：手机号、短信验证码、登录密码
 */
public class RegistActivity extends BaseActivity<RegistPresenter, RegistPresenter.RegistUI> implements RegistPresenter.RegistUI, View.OnClickListener {

    TextView tvTitle;
    EditText phoneEt;
    EditText codeEt;
    TextView sendVerifyTv;
    EditText passwordEt;
    TextView pwdTypeTv;
    TextView tvLogin;
    private TimeCount timeCount;
    /**
     * True while the password is shown as plain text; flipped by the eye icon.
     */
    private boolean isPwd;

    @Override
    protected int getContentView() {
        return R.layout.activity_regist;
    }

    @Override
    protected RegistPresenter createPresenter() {
        return new RegistPresenter();
    }

    @Override
    protected RegistPresenter.RegistUI getUI() {
        return this;
    }

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.white));
        tvTitle = findViewById(R.id.tv_title);
        phoneEt = findViewById(R.id.phone);
        codeEt = findViewById(R.id.verifyCode);
        sendVerifyTv = findViewById(R.id.tv_send_verify);
        passwordEt = findViewById(R.id.et_pwd);
        pwdTypeTv = findViewById(R.id.iv_pwd_type);
        tvLogin = findViewById(R.id.tv_login);
        tvTitle.setText("注册");
        findViewById(R.id.tv_back).setOnClickListener(this);
        sendVerifyTv.setOnClickListener(this);
        pwdTypeTv.setOnClickListener(this);
        tvLogin.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_send_verify:
                // Taps that isFastClick reports as too quick send nothing.
                if (!ToastUtils.isFastClick()) {
                    // 短信类型 1：注册（StringHttp.sendSmsCode）
                    getPresenter().sendSmsCode(1, phoneEt.getText().toString().trim());
                }
                break;
            case R.id.iv_pwd_type:
                // isPwd still holds the state from before this tap: false means the password is
                // hidden, so this branch reveals it.
                if (!isPwd) {
                    passwordEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    passwordEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
                // Puts the cursor back after the last character once the input type has changed.
                passwordEt.setSelection(passwordEt.getText().toString().length());
                // Flipped only after the input type is set, so the check above reads the earlier
                // state; the icon's selected state then mirrors the new one.
                isPwd = !isPwd;
                pwdTypeTv.setSelected(isPwd);
                break;
            case R.id.tv_login:
                // The order is code, phone, password. All three are trimmed, so a password's
                // leading and trailing spaces are never sent.
                getPresenter().toRigist(codeEt.getText().toString().trim(),
                        phoneEt.getText().toString().trim(), passwordEt.getText().toString().trim());
                break;
            default:
                break;
        }
    }

    @Override
    public void sendCodeSuccess(SendSMSBean result) {
        // 60000 ms counted in 1000 ms steps, giving 60 ticks shown on the send button.
        timeCount = new TimeCount(60000L, 1000L, sendVerifyTv);
        timeCount.start();
    }

    @Override
    public void sendCodeFailure(Throwable e) {

    }

    /**
     * A successful registration returns to the login screen that opened this one.
     */
    @Override
    public void onRigistSuccess(BaseBean<RegistBean> result) {
        // JsonUtils.getResult decides success; otherwise the server's message is shown and the
        // screen stays open for another try.
        if (JsonUtils.getResult(result)) {
            ToastUtils.showShort("注册成功");
            finish();
            return;
        }
        ToastUtils.showShort(result.getMsg());
    }

    @Override
    public void onRigistFailure(Throwable e) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelled so the countdown stops updating sendVerifyTv once the screen is gone.
        if (timeCount != null) {
            timeCount.cancel();
            timeCount = null;
        }
    }
}
