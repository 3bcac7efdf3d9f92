/*
 * Drives a login screen that supports verification-code login and password login, switching the
 * form between the two with a single toggle. Clicks from the bound views all arrive at
 * onViewClicked, which toggles agreement and password visibility, sends an SMS code, opens
 * password recovery or registration, or asks the presenter to log in with the current loginType.
 * The LoginUI callback loginSuccess caches the session and then fetches user info to choose
 * between identity verification, role selection and the main screen. Policy links in the agreement
 * text and the first-run policy dialog both fetch a policy URL and open it in a web view.
 */
package com.jalvabex.work.ui.login.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvabex.work.R;
import com.jalvabex.work.app.BaseApplication;
import com.jalvabex.work.base.BaseActivity;
import com.jalvabex.work.bean.BaseBean;
import com.jalvabex.work.bean.GetPolicy;
import com.jalvabex.work.bean.LoginBean;
import com.jalvabex.work.bean.SendSMSBean;
import com.jalvabex.work.http.util.HttpSubscriber;
import com.jalvabex.work.http.util.StringHttp;
import com.jalvabex.work.ui.login.bean.Userinfo;
import com.jalvabex.work.ui.login.presenter.LoginPresenter;
import com.jalvabex.work.ui.main.activity.MainActivity;
import com.jalvabex.work.ui.main.activity.SelectRoleActivity;
import com.jalvabex.work.ui.webview.TestWebView;
import com.jalvabex.work.utils.CheckStringUtils;
import com.jalvabex.work.utils.JsonUtils;
import com.jalvabex.work.utils.JumperUtils;
import com.jalvabex.work.utils.LogUtils;
import com.jalvabex.work.utils.TimeCount;
import com.jalvabex.work.utils.ToastUtils;
import com.jalvabex.work.view.BaseDialog;
import com.google.gson.Gson;
import com.igexin.sdk.PushManager;
import com.jaeger.library.StatusBarUtil;

/**
 * Acts as its own LoginUI, returned by getUI, so the presenter reports results straight back to
 * this activity.
 */
public class LoginActivity extends BaseActivity<LoginPresenter, LoginPresenter.LoginUI> implements LoginPresenter.LoginUI {

    /**
     * Bound fields stay non-private because the view binder in this package assigns them directly.
     */
    @BindView(R.id.phone)
    EditText phone;
    /**
     * One input holds either the SMS code or the password, depending on loginType.
     */
    @BindView(R.id.verifyCode)
    EditText passwordEt;
    @BindView(R.id.tv_send_verify)
    TextView tvSendVerify;
    @BindView(R.id.tv_login)
    Button tvLogin;
    @BindView(R.id.tv_to_password_login)
    TextView tvToPasswordLogin;
    @BindView(R.id.iv_background)
    ImageView ivBackground;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.tv_login_type)
    TextView tvLoginType;
    @BindView(R.id.tv_find_pwd)
    TextView tvFindPwd;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.tv_user_xieyi)
    TextView tvUserXieyi;
    @BindView(R.id.ll_xieyi)
    LinearLayout llXieyi;
    @BindView(R.id.tv_pwd_tip)
    TextView tvPwdTip;
    @BindView(R.id.view_line)
    View viewLine;
    /**
     * 2 means verification-code login and 1 means password login; it starts at 2, only the
     * tv_login_type click flips it, and its value is passed to the presenter's login.
     */
    private int loginType = 2;
    /**
     * Countdown on the send-code view, created on each successful send and cancelled in onDestroy.
     */
    private TimeCount timeCount;
    /**
     * Set only when the first-run policy dialog is shown; dismissed and cleared in onDestroy.
     */
    private BaseDialog baseDialog;
    /**
     * Last fetched policy URL and title, overwritten by each successful getPolicy response.
     */
    private String policyUrl;
    private String policyTitle;
    @BindView(R.id.iv_pwd_type)
    TextView pwdTypeTv;  //密码类型
    /**
     * Starts false, so the password is hidden until the toggle is clicked.
     */
    private boolean isPwd;  //密码是否显示
    @BindView(R.id.iv_login_select)
    ImageView ivLoginSelect;
    /**
     * Login is refused while this is false; only the iv_login_select click changes it.
     */
    private boolean isSelect;  //是否同意登录条款

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and installs the @OnClick listener for this activity.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        super.initView();
        // The translucent status bar is applied over the title only when llTitle is bound.
        if (llTitle != null) {
            StatusBarUtil.setTranslucentForImageView(this, 0, llTitle);
        }
        // Find-password starts hidden because the screen starts in code mode (loginType 2);
        // switching to password mode shows it.
        tvFindPwd.setVisibility(View.GONE);
        initPolice();
        // The policy dialog appears only while the cache has no value for is_first_show_policy;
        // each choice in it is fetched through getPolicy with the type the dialog passes.
        if (TextUtils.isEmpty(BaseApplication.getACache().getAsString("is_first_show_policy"))) {
            baseDialog = new BaseDialog(this);
            baseDialog.showLoginPolicy(new BaseDialog.PolicyClick() {
                @Override
                public void getPolicy(int type) {
                    LoginActivity.this.getPolicy(type);
                }
            });
        }
    }

    /**
     * 处理协议书中文字部分
     */
    private void initPolice() {
        // Builds the agreement text with two clickable ranges so taps inside it fetch a policy.
        SpannableStringBuilder span = new SpannableStringBuilder();
        span.append(getResources().getString(R.string.login_policy));
        ClickableSpan registSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Policy type 11 is fetched for the registration-agreement link.
                getPolicy(11);
            }
            @Override
            public void updateDrawState(TextPaint ds) {
                // Links are drawn without underline in the c1E70FF colour.
                ds.setUnderlineText(false);
                ds.setColor(getResources().getColor(R.color.c1E70FF));
            }
        };
        ClickableSpan policySpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Policy type 7 is fetched for the privacy link.
                getPolicy(7);
            }
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
                ds.setColor(getResources().getColor(R.color.c1E70FF));
            }
        };
        //注册协议
        span.setSpan(registSpan, 12, 29, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //隐私协议
        span.setSpan(policySpan, 30, 45, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The two spans above use fixed offsets 12 to 29 and 30 to 45, end exclusive, so
        // login_policy must be at least 45 characters with each link's words at those positions;
        // editing the string means moving these offsets.
        tvUserXieyi.setText(span);
        // A transparent highlight hides the colour flash shown when a link is tapped.
        tvUserXieyi.setHighlightColor(getResources().getColor(R.color.transparent));
        // LinkMovementMethod is what lets the ClickableSpans receive taps.
        tvUserXieyi.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * 获取政策信息
     */
    private void getPolicy(int policyType) {
        // Only the code SYS000000 can open the web view; any other code shows the server's message
        // as a toast.
        StringHttp.getInstance().getPolicy(policyType).subscribe(new HttpSubscriber<GetPolicy>() {
            @Override
            public void onNext(GetPolicy bean) {
                // A null response is ignored without any message.
                if (bean != null) {
                    String code = bean.getCode();
                    switch (code) {
                        case "SYS000000":
                            // A success without data or URI does nothing, and an empty URI shows a
                            // toast instead of opening a page.
                            if (bean.getData() != null && bean.getData().getUri() != null) {
                                policyUrl = bean.getData().getUri();
                                policyTitle = bean.getData().getDescription();
                                if (TextUtils.isEmpty(policyUrl)) {
                                    ToastUtils.showShort("无效的url");
                                    return;
                                }
                                Bundle bundle = new Bundle();
                                bundle.putString("load_url", policyUrl);
                                bundle.putString("load_url_title", policyTitle);
                                // Opens TestWebView with the URL and title under the keys load_url
                                // and load_url_title.
                                JumperUtils.JumpTo(LoginActivity.this, TestWebView.class, bundle);
                            }
                            break;
                        default:
                            ToastUtils.showShort(bean.getMsg());
                            break;
                    }
                }
            }
        });
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_login;
    }

    @Override
    protected LoginPresenter.LoginUI getUI() {
        return this;
    }

    @Override
    public void loginSuccess(BaseBean<LoginBean> bean) {
        // JsonUtils.getResult decides success; on failure only the server message is shown and
        // nothing is cached.
        if (JsonUtils.getResult(bean)) {
            ToastUtils.showShort("登录成功");
            // loginFlag, user_phone and user_token are cached before the user-info request starts.
            BaseApplication.getACache().put("loginFlag", "true");
            BaseApplication.getACache().put("user_phone", phone.getText().toString());
            BaseApplication.getACache().put("user_token", bean.getData().accessToken);
            getUserInfo();
            return;
        }
        ToastUtils.showShort(bean.getMsg());
    }

    private void getUserInfo() {
        // The user is looked up by the phone field's current text, not by a value returned from
        // login.
        StringHttp.getInstance().getUserInfo(phone.getText().toString())
                .subscribe(new HttpSubscriber<BaseBean<Userinfo>>() {
                    @Override
                    public void onNext(BaseBean<Userinfo> userinfo) {
                        // A failed user-info response leaves the screen as it is, with the login
                        // values already cached.
                        if (JsonUtils.getResult(userinfo)) {
                            // Name, id and code are cached before any navigation, so every later
                            // screen can read them.
                            BaseApplication.getACache().put("user_name", userinfo.getData().name);
                            BaseApplication.getACache().put("user_id", userinfo.getData().id);
                            BaseApplication.getACache().put("user_code", userinfo.getData().getCode());
                            // isVerify equal to 1 opens identity verification with the user info
                            // serialized by Gson under the userinfo key.
                            if (userinfo.getData().isVerify == 1) {   //未认证
                                Bundle bundle = new Bundle();
                                bundle.putString("userinfo", new Gson().toJson(userinfo.getData()));
                                JumpTo(LoginActivity.this, VertifyIdentityActivity.class, bundle);
                            } else { // 设置第一次进来的角色类型
                                Bundle bundle = new Bundle();
                                // An empty cached USER_ROLE opens role selection; otherwise the
                                // push alias is bound to the user's code and the role is forwarded
                                // to MainActivity.
                                String user_role = BaseApplication.getACache().getAsString("USER_ROLE");
                                if (TextUtils.isEmpty(user_role)) {  //如果没有选过角色，就跳到选择角色页面
                                    JumpTo(LoginActivity.this, SelectRoleActivity.class, bundle);
                                } else {   //选过角色，跳到首页面
                                    // push个推绑定用户
                                    PushManager.getInstance().bindAlias(LoginActivity.this, userinfo.getData().getCode());
                                    bundle.putString("USER_ROLE", user_role);
                                    JumpTo(LoginActivity.this, MainActivity.class, bundle);
                                }
                                // JumpTo already finishes this activity after starting the next
                                // one, so this call only matters when JumpTo caught an exception
                                // and skipped its own finish.
                                finish();
                            }
                        }
                    }
                });
    }

    /**
     * Starts clazz with the bundle as extras and finishes the caller; an ActivityNotFoundException
     * or NullPointerException is logged instead of thrown, and the caller then stays open.
     */
    public static void JumpTo(Activity activity, Class<?> clazz, Bundle bundle) {
        try {
            Intent intent = new Intent(activity, clazz);
            intent.putExtras(bundle);
            activity.startActivity(intent);
            activity.finish();
        } catch (ActivityNotFoundException | NullPointerException e) {
            LogUtils.e("JumperUtils", e.getMessage());
        }
    }

    @Override
    public void loginFailure(Throwable e) {

    }

    @OnClick({R.id.tv_send_verify, R.id.tv_login, R.id.tv_to_password_login, R.id.tv_type,
            R.id.tv_login_type, R.id.tv_find_pwd, R.id.iv_pwd_type, R.id.iv_login_select})
    public void onViewClicked(View view) {
        // One handler for all clicks bound by the view binder, after the debouncing listener has
        // filtered rapid repeats.
        switch (view.getId()) {
            case R.id.iv_login_select:
                // Flips the agreement flag and swaps the check icon to match.
                if (!isSelect) {
                    isSelect = true;
                    ivLoginSelect.setImageResource(R.mipmap.icon_login_selected);
                } else {
                    isSelect = false;
                    ivLoginSelect.setImageResource(R.mipmap.icon_login_select);
                }
                break;
            case R.id.iv_pwd_type:  //切换密码隐藏和显示
                // isPwd false means hidden, so the first click makes the text visible; the input
                // type is set before isPwd is flipped.
                if (!isPwd) {
                    passwordEt.setInputType(EditorInfo.TYPE_CLASS_TEXT | EditorInfo.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    passwordEt.setInputType(EditorInfo.TYPE_CLASS_TEXT | EditorInfo.TYPE_TEXT_VARIATION_PASSWORD);
                }
                // Moves the cursor to the end of the text after the input type change.
                passwordEt.setSelection(passwordEt.getText().toString().length());
                isPwd = !isPwd;
                // The selected state of pwdTypeTv mirrors isPwd, so the toggle reflects whether
                // the text is shown.
                pwdTypeTv.setSelected(isPwd);
                break;
            case R.id.tv_find_pwd:   //忘记密码
                // Requires a non-empty phone that passes isMobileNumber before opening
                // FindPwdActivity with the phone and type "1".
                if (TextUtils.isEmpty(phone.getText().toString())) {
                    ToastUtils.showShort(this, "请输入手机号");
                    return;
                } else {
                    if (!CheckStringUtils.isMobileNumber(phone.getText().toString())) {
                        ToastUtils.showShort(this, "请输入正确的手机号");
                        return;
                    }
                    Intent toSetPwdIntent = new Intent(this, FindPwdActivity.class);
                    toSetPwdIntent.putExtra("phone", phone.getText().toString());
                    toSetPwdIntent.putExtra("type", "1");
                    startActivity(toSetPwdIntent);
                }
                break;
            case R.id.tv_login:
                // Login proceeds only after the agreement is ticked; the code or password is
                // trimmed but the phone is sent as typed.
                if (isSelect) {
                    try {
                        getPresenter().login(loginType, phone.getText().toString(), passwordEt.getText().toString().trim());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    ToastUtils.showShort("请勾选同意后再登录");
                }
                break;
            // tv_type clicks are accepted but do nothing.
            case R.id.tv_type:
                break;
            case R.id.tv_login_type:
                // Each click flips the mode and resets the shared input; for example with
                // loginType 2 a click clears the field, makes it a password input, hides the
                // send-code view and its divider, shows find-password and the visibility toggle,
                // and sets loginType to 1.
                if (loginType == 2) {  // 2:验证码登陆  1:密码登陆
                    tvPwdTip.setText("密码");
                    tvLoginType.setText("验证码登录");
                    passwordEt.setHint("请输入密码");
                    passwordEt.setText("");
                    passwordEt.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                    viewLine.setVisibility(View.GONE);
                    tvSendVerify.setVisibility(View.GONE);
                    tvFindPwd.setVisibility(View.VISIBLE);
                    pwdTypeTv.setVisibility(View.VISIBLE);
                    loginType = 1;
                } else {
                    tvPwdTip.setText("验证码");
                    tvLoginType.setText("密码登录");
                    passwordEt.setText("");
                    passwordEt.setHint("请输入验证码");
                    // Code mode accepts digits only.
                    passwordEt.setInputType(InputType.TYPE_CLASS_NUMBER);
                    viewLine.setVisibility(View.VISIBLE);
                    tvSendVerify.setVisibility(View.VISIBLE);
                    tvFindPwd.setVisibility(View.GONE);
                    pwdTypeTv.setVisibility(View.GONE);
                    loginType = 2;
                }
                break;
            case R.id.tv_send_verify:
                // ToastUtils.isFastClick guards the SMS request against repeated taps on top of
                // the listener's own debouncing.
                if (!ToastUtils.isFastClick()) {
                    toSendSms();
                }
                break;
            case R.id.tv_to_password_login:   //去注册
                JumperUtils.JumpTo(LoginActivity.this, RegistActivity.class);
                break;
            default:
                break;
        }
    }


    /**
     * Checks the phone the same way as find-password, then requests an SMS code with type 1.
     */
    private void toSendSms() {
        if (TextUtils.isEmpty(phone.getText().toString())) {
            ToastUtils.showShort(this, "请输入手机号");
            return;
        } else {
            if (CheckStringUtils.isMobileNumber(phone.getText().toString())) {
                StringHttp.getInstance()
                        .sendSmsCode(1, phone.getText().toString())
                        .subscribe(new HttpSubscriber<SendSMSBean>(this) {
                            @Override
                            public void onNext(SendSMSBean bean) {
                                // The countdown starts only when the response carries data; each
                                // such response creates a new 60000 ms countdown that ticks every
                                // 1000 ms on tvSendVerify.
                                if (bean.data != null) {
                                    timeCount = new TimeCount(60000L, 1000L, tvSendVerify);
                                    timeCount.start();
                                    if (bean != null) {
                                        String verify = bean.data;
                                    }
                                }
                            }
                        });
            } else {
                ToastUtils.showShort(this, "请输入正确的手机号");
                return;
            }
        }
    }

    /**
     * 锁定返回键
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Every back key event, press and release alike, is consumed, so back never leaves the
        // login screen; other keys take the default dispatch.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {  //监控/拦截/屏蔽返回键
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The countdown is cancelled and dropped so none outlives the activity.
        if (timeCount != null) {
            timeCount.cancel();
            timeCount = null;
        }
        // Only a dialog still showing needs dismissing; the reference is cleared either way.
        if (baseDialog != null && baseDialog.isShowing()) {
            baseDialog.dismiss();
        }
        baseDialog = null;
    }

    /**
     * Replaces the base status-bar setup with nothing; initView applies the translucent status bar
     * instead.
     */
    @Override
    protected void initStatusBar() {

    }
}
