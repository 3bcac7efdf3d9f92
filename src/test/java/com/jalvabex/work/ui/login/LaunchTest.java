/*
 * Checks where the splash screen goes after its version check. The cases are an unreachable
 * server, a server that answers with an error, each saved-login case when no newer version exists,
 * an expired token, and a newer version that is either dismissed or forced and installed. splash
 * and updateDialog launch FlashActivity and wait for its next step, and newerVersion edits the
 * server's first version record before launch.
 */
package com.jalvabex.work.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.jalvabex.work.AppDriver;
import com.jalvabex.work.R;
import com.jalvabex.work.app.BaseApplication;
import com.jalvabex.work.ui.login.activity.FlashActivity;
import com.jalvabex.work.ui.login.activity.LoginActivity;
import com.jalvabex.work.ui.login.activity.VertifyIdentityActivity;
import com.jalvabex.work.ui.main.activity.MainActivity;
import com.jalvabex.work.ui.main.activity.SelectRoleActivity;
import com.jalvabex.work.utils.Constant;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

/**
 * J1: the splash screen's version check, then its routing.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @After
    public void stopServer() {
        // Null-checked because the first test runs without a server; resetting the field keeps a
        // stopped server from being stopped again after the next test.
        if (AppDriver.server != null) {
            AppDriver.server.stop();
            AppDriver.server = null;
        }
    }

    @Test
    public void withNoServerTheSplashGoesToLogin() throws Exception {
        // A closed port on this machine: the version check fails at once.
        BaseApplication.getACache().put(Constant.ROOT_URL, "http://127.0.0.1:9/");
        AppDriver.launch(FlashActivity.class, new Intent());
        Intent next = AppDriver.nextStarted(5000);
        assertNotNull("the splash screen moved on", next);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        AppDriver.follow(next);
    }

    @Test
    public void aRefusedVersionCheckStillRoutesOn() throws Exception {
        // The server answers the version check with an error code, not a failed request.
        AppDriver.startServer();
        // No login is saved, so routing after the refused check lands on the login screen.
        BaseApplication.getACache().put(Constant.ROOT_URL, AppDriver.server.getRootUrl() + "nowhere/");
        assertScreen(LoginActivity.class, splash());
    }

    /** Starts the splash screen and returns the screen it moves on to. */
    private static Intent splash() {
        AppDriver.launch(FlashActivity.class, new Intent());
        Intent next = AppDriver.nextStarted(5000);
        assertNotNull("the splash screen moved on", next);
        return next;
    }

    private static void assertScreen(Class<?> expected, Intent next) {
        assertEquals(expected.getName(), next.getComponent().getClassName());
    }

    @Test
    public void noNewerVersionRoutesBySavedLoginAndAccount() throws Exception {
        AppDriver.startServer();
        assertScreen(LoginActivity.class, splash());

        // Each signedIn changes the saved login before the next launch; 13800000002 goes to the
        // identity check, carrying its user info (code U1002) in the userinfo extra.
        AppDriver.signedIn("13800000002", null);
        Intent next = splash();
        assertScreen(VertifyIdentityActivity.class, next);
        assertTrue(next.getStringExtra("userinfo").contains("U1002"));

        AppDriver.signedIn("13800000003", null);
        // 13800000003 has no saved role, so it is sent to role selection, with its name cached on
        // the way.
        assertScreen(SelectRoleActivity.class, splash());
        assertEquals("王工", BaseApplication.getACache().getAsString("user_name"));

        // With a saved role the splash opens the main screen, passing that role as USER_ROLE and
        // caching the user code.
        AppDriver.signedIn("13800000001", "role_work");
        next = splash();
        assertScreen(MainActivity.class, next);
        assertEquals("role_work", next.getStringExtra("USER_ROLE"));
        assertEquals("U1001", BaseApplication.getACache().getAsString("user_code"));
    }

    @Test
    public void aSavedLoginTheServerNoLongerKnowsGoesToLogin() throws Exception {
        AppDriver.startServer();
        AppDriver.signedIn("13800000001", "role_work");
        // Overwrites the saved token with one the server has no session for; the server's answer
        // shows as the toast, and the splash routes to login.
        BaseApplication.getACache().put("user_token", "expired-token");
        assertScreen(LoginActivity.class, splash());
        assertEquals("token超时", AppDriver.toast());
    }

    /** Raises the server's version record above the installed version code (1). */
    private static void newerVersion(int isForce) {
        // Changes the first record the server serves to the version check; isForce 1 hides the
        // dialog's close button, 0 keeps it.
        JsonObject v = AppDriver.server.all("versions").get(0);
        v.addProperty("code", 2);
        v.addProperty("name", "1.1");
        v.addProperty("isForce", isForce);
        v.addProperty("remark", "修复了已知问题");
    }

    private static Dialog updateDialog() {
        AppDriver.launch(FlashActivity.class, new Intent());
        // Waits up to 5 s for the dialog, then pumps so its text is filled; no activity may have
        // started yet, since the splash holds routing until the dialog is answered.
        LoginTest.until(() -> ShadowDialog.getLatestDialog() != null);
        AppDriver.pump(500);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(((TextView) dialog.findViewById(R.id.tv_to_next)).getText().toString().contains("修复了已知问题"));
        assertNull("the splash waits on the dialog", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        return dialog;
    }

    @Test
    public void aNewerVersionOffersTheUpdateClosingItRoutesOn() throws Exception {
        AppDriver.startServer();
        newerVersion(0);
        Dialog dialog = updateDialog();
        dialog.findViewById(R.id.iv_close).performClick();
        assertScreen(LoginActivity.class, AppDriver.nextStarted(5000));
    }

    @Test
    public void aForcedUpdateDownloadsTheApkFromTheServerAndInstallsIt() throws Exception {
        AppDriver.startServer();
        newerVersion(1);
        // Lets the app request package installs, which the install path needs.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(true);
        Dialog dialog = updateDialog();
        assertEquals(View.GONE, dialog.findViewById(R.id.iv_close).getVisibility());
        dialog.findViewById(R.id.tv_update).performClick();
        Intent install = AppDriver.nextStarted(5000);
        assertNotNull("the install screen started", install);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The installer intent points at the downloaded APK file, which must exist and be
        // non-empty, and the dialog is dismissed once it starts.
        assertTrue(new File(install.getData().getPath()).length() > 0);
        assertFalse(dialog.isShowing());
    }
}
