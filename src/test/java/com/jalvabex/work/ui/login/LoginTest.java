/*
 * Exercises the login screen against a stub server: the first-run policy dialog and its links,
 * password and SMS-code login with the agreement tick, registering an account, and resetting a
 * password by SMS code. Helpers fill the phone and verifyCode fields and tap log in, wait on the
 * server for the SMS code it sent or on the app for an expected toast, and map the cached
 * user_token back to a server session. Every wait goes through until, which runs the app and
 * server for at most 5 s; LaunchTest and IdentityTest reuse it.
 */
package com.jalvabex.work.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.jalvabex.work.AppDriver;
import com.jalvabex.work.R;
import com.jalvabex.work.app.BaseApplication;
import com.jalvabex.work.ui.login.activity.FindPwdActivity;
import com.jalvabex.work.ui.login.activity.LoginActivity;
import com.jalvabex.work.ui.login.activity.RegistActivity;
import com.jalvabex.work.ui.login.activity.VertifyIdentityActivity;
import com.jalvabex.work.ui.main.activity.MainActivity;
import com.jalvabex.work.ui.main.activity.SelectRoleActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

/** J2 log in (password, SMS code, agreement tick, policy dialog and links), J3 register, J4 change the password. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Before
    public void startServer() throws Exception {
        AppDriver.startServer();
    }

    @After
    public void stopServer() {
        AppDriver.server.stop();
    }

    private static String cache(String key) {
        return BaseApplication.getACache().getAsString(key);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Taps the n-th link of a text; returns the page it opened. */
    private static Activity tapLink(TextView view, int n) throws Exception {
        ((Spanned) view.getText()).getSpans(0, view.length(), ClickableSpan.class)[n].onClick(view);
        // The span at index n, in getSpans order, has been clicked above; the page it started is
        // followed within 5 s and returned.
        return AppDriver.follow(AppDriver.nextStarted(5000));
    }

    /** The login screen with the policy already accepted. */
    private static LoginActivity login() {
        // Marking the policy as already accepted keeps the first-run policy dialog from opening
        // over the form; the first test launches without this key and sees it.
        BaseApplication.getACache().put("is_first_show_policy", "true");
        return AppDriver.launch(LoginActivity.class, new Intent());
    }

    /** Fills the form and taps log in. */
    private static void submit(LoginActivity login, String phone, String secret) {
        // verifyCode takes the SMS code or, after tv_login_type switches modes, the password.
        AppDriver.type(login, R.id.phone, phone);
        AppDriver.type(login, R.id.verifyCode, secret);
        AppDriver.click(login, R.id.tv_login);
    }

    /** Logs in; returns the name of the next screen. */
    private static String logIn(LoginActivity login, String phone, String secret) {
        submit(login, phone, secret);
        return AppDriver.nextStarted(5000).getComponent().getClassName();
    }

    /** Lets the app and the server run until the condition holds (at most 5 s). */
    static void until(BooleanSupplier done) {
        AppDriver.until(done, 5000);
    }

    /** The SMS code the server sent to the phone. */
    private static String smsCode(String phone) {
        // Polls the server's record of sent codes, since the code is sent over the network after
        // the tap.
        until(() -> AppDriver.server.lastSmsCode(phone) != null);
        return AppDriver.server.lastSmsCode(phone);
    }

    /** The newest toast, once it reads as expected. */
    private static String toast(String expected) {
        // Waits for the toast text instead of reading it once, for messages that appear only after
        // a server reply.
        until(() -> expected.equals(AppDriver.toast()));
        return AppDriver.toast();
    }

    private static String session() {
        // Resolves the cached user_token to its server session and returns that session's phone,
        // showing the saved token belongs to the account that logged in.
        return AppDriver.server.find("sessions", "token", cache("user_token")).get("phone").getAsString();
    }

    @Test
    public void firstRunPolicyLinksThenPasswordLoginNeedsTheTick() throws Exception {
        LoginActivity login = AppDriver.launch(LoginActivity.class, new Intent());
        Dialog policy = ShadowDialog.getLatestDialog();
        // With no policy flag cached, the dialog opens on launch; link 1 is the privacy policy,
        // loaded from the server under pages/policy/7.
        Activity page = tapLink((TextView) policy.findViewById(R.id.tv_address), 1);
        assertEquals("隐私政策", text(page, R.id.tv_title));
        assertEquals(AppDriver.server.getRootUrl() + "pages/policy/7",
                shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
        // Accepting stores the flag as the string "true", the same value login() seeds.
        policy.findViewById(R.id.tv_ok).performClick();
        assertEquals("true", cache("is_first_show_policy"));
        assertEquals("用户服务协议", text(tapLink((TextView) login.findViewById(R.id.tv_user_xieyi), 0), R.id.tv_title));

        // Switches to password login; without tapping iv_login_select the submit is refused with a
        // toast, and after it 13800000003 goes to role selection.
        AppDriver.click(login, R.id.tv_login_type);
        submit(login, "13800000003", "123456");
        assertEquals("请勾选同意后再登录", AppDriver.toast());
        AppDriver.click(login, R.id.iv_login_select);
        assertEquals(SelectRoleActivity.class.getName(), logIn(login, "13800000003", "123456"));
        assertEquals("13800000003", session());
        assertEquals("王工", cache("user_name"));
        assertEquals("the push alias MainActivity binds", "U1003", cache("user_code"));
    }

    @Test
    public void smsCodeLoginTakesTheCodeTheServerSent() {
        // A role is cached before logging in, and the SMS login then goes to the main screen.
        BaseApplication.getACache().put("USER_ROLE", "role_survey");
        LoginActivity login = login();
        AppDriver.click(login, R.id.iv_login_select);
        AppDriver.click(login, R.id.tv_login);
        assertEquals("请输入手机号", AppDriver.toast());
        submit(login, "13800000001", "");
        assertEquals("请输入验证码", AppDriver.toast());
        AppDriver.click(login, R.id.tv_send_verify);
        String code = smsCode("13800000001");
        // Sending starts a countdown shown on the button, whose text ends in s while it runs.
        assertTrue("the countdown runs", text(login, R.id.tv_send_verify).endsWith("s"));
        // Prefixing 9 gives a code that cannot equal the one sent, so the server rejects it before
        // the real code is tried.
        submit(login, "13800000001", "9" + code);
        assertEquals("验证码不正确", toast("验证码不正确"));
        assertEquals(MainActivity.class.getName(), logIn(login, "13800000001", code));
        assertEquals("13800000001", session());
    }

    @Test
    public void registerANewAccountThenLogIn() throws Exception {
        LoginActivity login = login();
        AppDriver.click(login, R.id.tv_to_password_login);
        Activity regist = AppDriver.follow(AppDriver.nextStarted(3000));
        assertTrue(regist instanceof RegistActivity);
        // A phone that already has an account is refused with the server's message.
        AppDriver.type(regist, R.id.phone, "13800000001");
        AppDriver.click(regist, R.id.tv_send_verify);
        AppDriver.type(regist, R.id.verifyCode, smsCode("13800000001"));
        AppDriver.type(regist, R.id.et_pwd, "abc123");
        AppDriver.click(regist, R.id.tv_login);
        assertEquals("手机号已存在", toast("手机号已存在"));
        AppDriver.pump(1000);

        AppDriver.type(regist, R.id.phone, "13900001234");
        // Clears the password so the next submit shows the empty-password toast for the new phone.
        AppDriver.type(regist, R.id.et_pwd, "");
        AppDriver.click(regist, R.id.tv_send_verify);
        AppDriver.type(regist, R.id.verifyCode, smsCode("13900001234"));
        AppDriver.click(regist, R.id.tv_login);
        assertEquals("请输入密码", AppDriver.toast());
        AppDriver.type(regist, R.id.et_pwd, "abc123");
        AppDriver.click(regist, R.id.tv_login);
        assertEquals("注册成功", toast("注册成功"));
        // A successful registration closes the register screen, leaving the login screen
        // underneath for the next steps.
        assertTrue(regist.isFinishing());
        assertNotNull(AppDriver.server.find("accounts", "phone", "13900001234"));

        AppDriver.click(login, R.id.tv_login_type);
        AppDriver.click(login, R.id.iv_login_select);
        // Logging in with the new account in password mode, with the tick, lands on the identity
        // check.
        assertEquals(VertifyIdentityActivity.class.getName(), logIn(login, "13900001234", "abc123"));
    }

    @Test
    public void changeThePasswordBySmsCodeThenLogIn() throws Exception {
        LoginActivity login = login();
        AppDriver.click(login, R.id.tv_login_type);
        AppDriver.click(login, R.id.tv_find_pwd);
        assertEquals("请输入手机号", AppDriver.toast());
        AppDriver.type(login, R.id.phone, "13800000003");
        AppDriver.click(login, R.id.tv_find_pwd);
        Activity find = AppDriver.follow(AppDriver.nextStarted(3000));
        assertTrue(find instanceof FindPwdActivity);
        String code = smsCode("13800000003");
        assertNotNull("the code is sent on opening", code);
        AppDriver.type(find, R.id.et_pwd, "newpass8");
        AppDriver.click(find, R.id.tv_login);
        // The code is already sent when the screen opens, so only the code field is left empty
        // here.
        assertEquals("请输入验证码", AppDriver.toast());
        AppDriver.type(find, R.id.verifyCode, "9" + code);
        AppDriver.click(find, R.id.tv_login);
        assertEquals("验证码不正确", toast("验证码不正确"));
        JsonObject account = AppDriver.server.find("accounts", "phone", "13800000003");
        assertEquals("123456", account.get("password").getAsString());
        AppDriver.type(find, R.id.verifyCode, code);
        AppDriver.click(find, R.id.tv_login);
        // Waits for the success dialog by its title, since another dialog could be the latest
        // shown.
        until(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_title) instanceof TextView
                && "密码修改成功".equals(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_title)).getText().toString()));
        Dialog done = ShadowDialog.getLatestDialog();
        assertTrue(done.isShowing());
        // The reset screen stays open until the dialog's close button is tapped; only then does it
        // finish.
        assertFalse("the screen stays until the dialog is closed", find.isFinishing());
        done.findViewById(R.id.iv_close).performClick();
        until(find::isFinishing);
        assertTrue(find.isFinishing());
        assertNotEquals("123456", account.get("password").getAsString());

        AppDriver.click(login, R.id.iv_login_select);
        // The login screen is still in password mode from the start of the test, so the new
        // password logs the account in and goes to role selection.
        assertEquals(SelectRoleActivity.class.getName(), logIn(login, "13800000003", "newpass8"));
    }
}
