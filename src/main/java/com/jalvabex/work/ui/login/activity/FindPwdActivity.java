/*
 * Lets the user set a new login password after verifying an SMS code sent to the phone passed in
 * the intent. initView sends the code through the presenter right away. sendCodeSuccess starts a
 * 60-second countdown on the resend button. The confirm button first checks that the code and the
 * password are not empty, then encrypts the password with a public key and submits it through the
 * presenter. findSuccess shows a success dialog and closes the screen once that dialog is
 * dismissed. Views and click handling are bound through Butter Knife annotations.
 */
package com.jalvabex.work.ui.login.activity;

import android.content.DialogInterface;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvabex.work.R;
import com.jalvabex.work.base.BaseActivity;
import com.jalvabex.work.bean.BaseBean;
import com.jalvabex.work.bean.SendSMSBean;
import com.jalvabex.work.ui.login.bean.FindPwdResultBean;
import com.jalvabex.work.ui.login.presenter.FindPwdPresenter;
import com.jalvabex.work.utils.CheckStringUtils;
import com.jalvabex.work.utils.JsonUtils;
import com.jalvabex.work.utils.NetWorkStatus;
import com.jalvabex.work.utils.TimeCount;
import com.jalvabex.work.utils.ToastUtils;
import com.jalvabex.work.view.BaseDialog;
import com.jaeger.library.StatusBarUtil;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 找回密码修改密码，设置新密码
 */
public class FindPwdActivity extends BaseActivity<FindPwdPresenter, FindPwdPresenter.FindPwdUI> implements FindPwdPresenter.FindPwdUI {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.verifyCode)
    EditText codeEt;
    @BindView(R.id.tv_send_verify)
    TextView sendVerifyTv;

    @BindView(R.id.tv_verifycode_error)
    TextView verifycodeErrorTv;
    @BindView(R.id.et_pwd)
    EditText passwordEt;
    @BindView(R.id.iv_pwd_type)
    TextView pwdTypeTv;
    @BindView(R.id.rl_pwd)
    RelativeLayout rlPwd;
    @BindView(R.id.tv_pwde_error)
    TextView pwdeErrorTV;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    /**
     * phone comes from the intent. code and password are filled in by isCheckCode and
     * isCheckPassword just before submission.
     */
    private String phone;
    private String code;
    private String password;
    private TimeCount timeCount;
    /**
     * True while the password is shown as plain text; it starts false, so the field starts masked.
     */
    private boolean isPwd;
    private String type;


    @Override
    protected int getContentView() {
        return R.layout.activity_find_pwd;
    }

    @Override
    protected FindPwdPresenter createPresenter() {
        return new FindPwdPresenter();
    }

    @Override
    protected FindPwdPresenter.FindPwdUI getUI() {
        return this;
    }

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.white));
        tvTitle.setText("修改登录密码");
        phone = getIntent().getStringExtra("phone");
        type = getIntent().getStringExtra("type");

        tvPhone.setText("验证码已发送至：" + phone);
        // Sending is skipped when no phone was passed, so no code is requested and no countdown
        // starts.
        if (!TextUtils.isEmpty(phone)) {
            getPresenter().sendSmsCode(3, phone);
        }

    }


    @Override
    public void sendCodeSuccess(SendSMSBean data) {
        // 60000 ms total with 1000 ms ticks gives 60 updates of sendVerifyTv before it finishes.
        timeCount = new TimeCount(60000L, 1000L, sendVerifyTv);
        timeCount.start();
    }

    @Override
    public void sendCodeFailure(Throwable e) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Nulling after cancel keeps the countdown from touching the button once the activity is
        // gone.
        if (timeCount != null) {
            timeCount.cancel();
            timeCount.onFinish();
            timeCount = null;
        }
    }

    @Override
    public void findSuccess(BaseBean<FindPwdResultBean> bean) {
        // Only a result accepted by JsonUtils.getResult shows the dialog; otherwise the screen
        // stays open.
        if (JsonUtils.getResult(bean)) {
            BaseDialog dialog = new BaseDialog(this);
            dialog.showInItView(3);
            // finish waits for the dialog's dismissal, so the user sees the success notice before
            // leaving.
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    type.equals("1");
                    finish();
                }
            });
        }
    }

    @Override
    public void findFailure(Throwable e) {

    }

    @OnClick({R.id.tv_back, R.id.tv_send_verify, R.id.iv_pwd_type, R.id.tv_login})
    public void onClicked(View view) {

        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_login:
                //修改密码，先校验验证码和密码
                if (isCheckCode() && isCheckPassword()) {
                    try {
                        // If encryption throws, the stack trace is printed and no request is sent.
                        getPresenter().findPassword(CheckStringUtils.encryptByPublicKey(this, password), code, phone);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case R.id.tv_send_verify:
                // Resend is refused offline with a toast instead of calling the presenter.
                if (NetWorkStatus.isConnected(this)) {
                    getPresenter().sendSmsCode(3, phone);
                } else {
                    ToastUtils.showShort("网络未连接");
                }
                break;
            case R.id.iv_pwd_type:
                // Example: on the first tap isPwd is false, so the text becomes visible, isPwd
                // becomes true and the icon is selected; the next tap masks it again.
                if (!isPwd) {
                    passwordEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    passwordEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
                // Changing the input type resets the cursor, so it is moved back to the end of the
                // text.
                passwordEt.setSelection(passwordEt.getText().toString().length());
                isPwd = !isPwd;
                pwdTypeTv.setSelected(isPwd);
                break;
            default:
                break;
        }
    }


    private boolean isCheckPhone() {
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort(this, "请输入手机号");
            return false;
        }
        if (!CheckStringUtils.isMobileNumber(phone)) {
            ToastUtils.showShort(this, "请输入正确的手机号");
            return false;
        }
        return true;
    }


    public boolean isCheckCode() {
        // Trimmed, so a code of only spaces counts as empty.
        code = codeEt.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showShort(this, "请输入验证码");
            return false;
        }
        return true;
    }

    public boolean isCheckPassword() {
        // Surrounding spaces are dropped before the check and before encryption.
        password = passwordEt.getText().toString().trim();
        if (TextUtils.isEmpty(password)) {
            ToastUtils.showShort(this, "请输入密码");
            return false;
        }
        return true;
    }
}
