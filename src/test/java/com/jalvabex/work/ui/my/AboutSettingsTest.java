/*
 * Exercises the About and Settings screens reached from the me tab of a role_work main screen,
 * checking what they start and what they change on the local test server. start() signs in, opens
 * the me tab and keeps MyFragment's view in me, and each test taps a row on it. next() then
 * asserts the class of the started intent and follows it, so every screen step is a tap followed
 * by next(). The server's version, policy, account and SMS records are both what the screens read
 * and what the assertions inspect.
 */
package com.jalvabex.work.ui.my;

import static com.jalvabex.work.ui.my.Me.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.webkit.WebView;

import com.jalvabex.work.AppDriver;
import com.jalvabex.work.R;
import com.jalvabex.work.app.BaseApplication;
import com.jalvabex.work.ui.login.activity.FindPwdActivity;
import com.jalvabex.work.ui.login.activity.LoginActivity;
import com.jalvabex.work.ui.main.activity.MainActivity;
import com.jalvabex.work.ui.my.activity.AboutUsActivity;
import com.jalvabex.work.ui.my.activity.ModifyAccountActivity;
import com.jalvabex.work.ui.my.fragment.MyFragment;
import com.jalvabex.work.ui.settings.activity.SettingActivity;
import com.jalvabex.work.ui.webview.TestWebView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J36 About (version check, update, agreements) and J37 Settings (change phone, password, about). */
@RunWith(RobolectricTestRunner.class)
public class AboutSettingsTest {
    /**
     * The MyFragment root view; rows on the me tab are tapped through it rather than through the
     * activity.
     */
    private View me;

    @Before
    public void start() throws Exception {
        AppDriver.startServer();
        AppDriver.signedIn("13800000001", "role_work");
        MainActivity main = AppDriver.launch(MainActivity.class, new Intent());
        AppDriver.click(main, R.id.ll_tab_my);
        me = fragment(main, MyFragment.class).getView();
        // Gives the me tab 1000 ms to finish loading before any test taps its rows.
        AppDriver.pump(1000);
    }

    @After
    public void stop() {
        AppDriver.server.stop();
    }

    private static Activity next(Class<?> expected) throws Exception {
        // If nothing started within 3000 ms the call below fails on the null intent, so a missing
        // screen shows as an error here.
        Intent next = AppDriver.nextStarted(3000);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return AppDriver.follow(next);
    }

    @Test
    public void aboutOffersTheNewerVersionAndInstallsIt() throws Exception {
        // Setting code 2 on the first versions record is what makes About show the update dialog
        // and the view_message dot; the other About test leaves it and sees neither.
        AppDriver.server.all("versions").get(0).addProperty("code", 2);
        me.findViewById(R.id.tv_about_us).performClick();
        AboutUsActivity about = (AboutUsActivity) next(AboutUsActivity.class);
        // The dialog follows a server reply, so the test polls for up to 5000 ms instead of
        // checking once.
        assertTrue(waitFor(() -> dialog() != null, 5000));
        assertEquals(View.VISIBLE, about.findViewById(R.id.view_message).getVisibility());

        // Installing needs the user's leave first: the app opens that setting.
        dialog().findViewById(R.id.tv_update).performClick();
        // Without the install permission the first tap only opens the unknown-sources setting. The
        // shadow package manager then grants it, and the same button is tapped again.
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, AppDriver.nextStarted(1000).getAction());
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(true);
        dialog().findViewById(R.id.tv_update).performClick();
        Intent install = AppDriver.nextStarted(5000);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The file behind the install intent must be non-empty, so the package was written before
        // the installer is asked to open it.
        assertTrue(new java.io.File(install.getData().getPath()).length() > 0);
    }

    @Test
    public void aboutShowsTheAgreementsAndNoUpdateWhenCurrent() throws Exception {
        me.findViewById(R.id.tv_about_us).performClick();
        AboutUsActivity about = (AboutUsActivity) next(AboutUsActivity.class);
        AppDriver.pump(1500);
        // With the version record unchanged, no dialog is showing after 1500 ms.
        assertNull("same version: no update dialog", dialog());
        assertEquals(View.GONE, about.findViewById(R.id.view_message).getVisibility());

        // Each row opens the agreement its label names, as the server's page with its title.
        int[] rows = {R.id.tv_user_protocol, R.id.tv_self_protocol};
        // Each entry holds the row's label, the policy number in the page URL and the web page
        // title; the first row, for example, must load root + "pages/policy/7" titled 隐私政策.
        String[][] expect = {{"隐私政策", "7", "隐私政策"}, {"用户协议", "11", "用户服务协议"}};
        for (int i = 0; i < rows.length; i++) {
            assertEquals(expect[i][0], text(about, rows[i]));
            about.findViewById(rows[i]).performClick();
            TestWebView page = (TestWebView) next(TestWebView.class);
            WebView web = page.findViewById(R.id.webview);
            assertEquals(AppDriver.server.getRootUrl() + "pages/policy/" + expect[i][1], shadowOf(web).getLastLoadedUrl());
            assertEquals(expect[i][2], text(page, R.id.tv_title));
        }
    }

    @Test
    public void settingsOpenPasswordAboutAndChangeThePhoneBySmsCode() throws Exception {
        me.findViewById(R.id.tv_setting).performClick();
        Activity settings = next(SettingActivity.class);
        // The screen has no action for these rows (logging out and the agreements live on the
        // profile tab and About), so it offers none.
        for (int row : new int[]{R.id.tv_user_protocol, R.id.tv_privacy_protocol, R.id.tv_exit_login}) {
            assertEquals(View.GONE, settings.findViewById(row).getVisibility());
        }
        AppDriver.click(settings, R.id.tv_setting_pwd);
        // The password screen receives the signed-in phone as its "phone" extra.
        assertEquals("13800000001", next(FindPwdActivity.class).getIntent().getStringExtra("phone"));
        AppDriver.click(settings, R.id.tv_about_us);
        // Each next() consumes one started intent, so the rows can be tapped in turn on the same
        // settings activity.
        next(AboutUsActivity.class);
        AppDriver.click(settings, R.id.tv_modify_account);
        ModifyAccountActivity modify = (ModifyAccountActivity) next(ModifyAccountActivity.class);

        AppDriver.click(modify, R.id.tv_get_code);
        // Phone checks come in order: empty, then too short (7 digits), then an 11-digit number
        // that passes and makes the server send an SMS.
        assertEquals("请输入手机号", AppDriver.toast());
        AppDriver.type(modify, R.id.et_phone, "1380000");
        AppDriver.click(modify, R.id.tv_get_code);
        assertEquals("请输入正确的手机号", AppDriver.toast());
        AppDriver.type(modify, R.id.et_phone, "13900000088");
        AppDriver.click(modify, R.id.tv_get_code);
        // The server keeps the last code it sent for each phone; the test reads it back to type
        // it.
        assertTrue(waitFor(() -> AppDriver.server.lastSmsCode("13900000088") != null, 5000));
        AppDriver.click(modify, R.id.tv_login);
        assertEquals("请输入验证码", AppDriver.toast());
        // Appending "9" keeps the field non-empty but makes the code wrong, so the server's
        // rejection toast is what appears.
        AppDriver.type(modify, R.id.verifyCode, AppDriver.server.lastSmsCode("13900000088") + "9");
        AppDriver.click(modify, R.id.tv_login);
        assertTrue(waitFor(() -> "验证码不正确".equals(AppDriver.toast()), 5000));

        AppDriver.type(modify, R.id.verifyCode, AppDriver.server.lastSmsCode("13900000088"));
        AppDriver.click(modify, R.id.tv_login);
        assertTrue(waitFor(() -> modify.findViewById(R.id.cl_success).getVisibility() == View.VISIBLE, 5000));
        assertNotNull(AppDriver.server.find("accounts", "phone", "13900000088"));
        // A successful change moves the account to the new phone on the server and clears the
        // local user_token, so the next tv_login tap leads to the login screen.
        assertNull(AppDriver.server.find("accounts", "phone", "13800000001"));
        assertTrue(android.text.TextUtils.isEmpty(BaseApplication.getACache().getAsString("user_token")));
        AppDriver.click(modify, R.id.tv_login);
        next(LoginActivity.class);
    }
}
