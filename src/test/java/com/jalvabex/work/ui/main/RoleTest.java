/*
 * Drives the role screen and the main screen through Robolectric against a local test server that
 * each test starts and stops. The chosen role is read back from the app cache key USER_ROLE.
 * tabs() turns the five tab visibilities into a digit string, so "01001" means only the survey and
 * me tabs show. Tests pick a role on SelectRoleActivity with choose(), follow or inspect the
 * started intent, then check both the stored role and the tabs. Both logout tests end in
 * confirmLogout, which checks the cache and the server's session table after the popup is
 * confirmed.
 */
package com.jalvabex.work.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.jalvabex.work.AppDriver;
import com.jalvabex.work.R;
import com.jalvabex.work.app.BaseApplication;
import com.jalvabex.work.ui.login.activity.LoginActivity;
import com.jalvabex.work.ui.main.activity.MainActivity;
import com.jalvabex.work.ui.main.activity.SelectRoleActivity;
import com.jalvabex.work.ui.operation.activity.BindDevopsCompanyActivity;
import com.jalvabex.work.ui.operation.activity.CertifyResultActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * J6: choosing a role, the main screen's tabs by role, switching the role from "me"; J7: logging
 * out from "me" and from the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class RoleTest {

    @Before
    public void startServer() throws Exception {
        AppDriver.startServer();
    }

    @After
    public void stopServer() {
        AppDriver.server.stop();
    }

    private static String role() {
        // Null when no role has been saved, which the operation test relies on for an account that
        // never reaches the main screen.
        return BaseApplication.getACache().getAsString("USER_ROLE");
    }

    /** Which of the tabs orders, survey, operation, messages, me are shown, as 0/1 digits. */
    private static String tabs(Activity main) {
        StringBuilder out = new StringBuilder();
        // This order fixes each digit's place: orders, survey, operation, messages, me. For
        // example, role_work gives "10011": orders, messages and me visible, survey and operation
        // hidden.
        for (int id : new int[]{R.id.ll_tab_work, R.id.ll_tab_survey, R.id.ll_tab_operation, R.id.ll_tab_msg, R.id.ll_tab_my}) {
            // Only VISIBLE counts as '1'; INVISIBLE and GONE both give '0'.
            out.append(main.findViewById(id).getVisibility() == View.VISIBLE ? '1' : '0');
        }
        return out.toString();
    }

    /** Picks a role on the role screen; returns the screen it started. */
    private static Intent choose(Activity roles, int role) {
        AppDriver.click(roles, role);
        AppDriver.click(roles, R.id.tv_next);
        // Returns whatever the role screen started within 3000 ms; the caller either follows it or
        // inspects its component.
        return AppDriver.nextStarted(3000);
    }

    @Test
    public void chooseARoleThenSwitchItFromMe() throws Exception {
        AppDriver.signedIn("13800000003", null);
        Activity roles = AppDriver.launch(SelectRoleActivity.class, new Intent());
        // Tapping next with nothing chosen must only toast and start no screen, so the later
        // choose() call sees a clean queue.
        AppDriver.click(roles, R.id.tv_next);
        assertEquals("请您先选择角色", AppDriver.toast());
        Activity main = AppDriver.follow(choose(roles, R.id.ll_taKan));
        assertTrue(main instanceof MainActivity);
        assertEquals("role_survey", role());
        assertEquals("01001", tabs(main));

        AppDriver.click(main, R.id.ll_tab_my);
        // As a survey user the me tab hides tv_verify_order; after the switch to role_work the
        // same main activity must show it.
        assertEquals(View.GONE, main.findViewById(R.id.tv_verify_order).getVisibility());
        AppDriver.click(main, R.id.tv_change);
        Intent change = AppDriver.nextStarted(3000);
        // The role screen opened from me carries type "1". With it, choosing a role updates the
        // existing main screen, whose tabs are then checked without following any new intent.
        assertEquals("1", change.getStringExtra("type"));
        Activity again = AppDriver.follow(change);
        AppDriver.click(again, R.id.ll_work);
        AppDriver.click(again, R.id.tv_next);
        assertEquals("role_work", role());
        assertEquals("10011", tabs(main));
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_verify_order).getVisibility());
        AppDriver.pump(1000);
        // After a 1000 ms pump the role screen must be finishing and nothing else must be queued,
        // so the switch reuses main rather than stacking a second one.
        assertTrue("the role screen closes instead of opening another main screen", again.isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void theOperationRoleChecksTheOMCompany() throws Exception {
        AppDriver.signedIn("13800000003", null);
        Intent next = choose(AppDriver.launch(SelectRoleActivity.class, new Intent()), R.id.ll_operation);
        // Account ...03 choosing operation is sent on to bind an O&M company instead of reaching
        // the main screen.
        assertEquals(BindDevopsCompanyActivity.class.getName(), next.getComponent().getClassName());
        AppDriver.signedIn("13800000004", null);
        next = choose(AppDriver.launch(SelectRoleActivity.class, new Intent()), R.id.ll_operation);
        // Account ...04 goes to the certification result screen, and no role is stored for it.
        assertEquals(CertifyResultActivity.class.getName(), next.getComponent().getClassName());
        assertNull(role());

        AppDriver.signedIn("13800000001", null);
        // Account ...01 reaches the main screen with the operation role, whose tabs read "00111":
        // operation, messages and me.
        Activity main = AppDriver.follow(choose(AppDriver.launch(SelectRoleActivity.class, new Intent()), R.id.ll_operation));
        assertEquals("role_operation", role());
        assertEquals("00111", tabs(main));
    }

    /** Confirms the logout popup: the login screen comes back, the saved login and the session are gone. */
    private static void confirmLogout(Activity main, String phone) {
        AppDriver.click(main, R.id.tv_ok);
        Intent next = AppDriver.nextStarted(5000);
        assertNotNull(next);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // Logout clears loginFlag and user_token but sets is_first_show_policy to "true".
        assertNull(BaseApplication.getACache().getAsString("loginFlag"));
        assertNull(BaseApplication.getACache().getAsString("user_token"));
        assertEquals("true", BaseApplication.getACache().getAsString("is_first_show_policy"));
        // The server's session row keyed by the seeded token must be gone, e.g.
        // "seed-token-13800000003" for the first logout test.
        assertNull(AppDriver.server.find("sessions", "token", "seed-token-" + phone));
        assertTrue(main.isFinishing());
    }

    @Test
    public void logOutFromMe() throws Exception {
        AppDriver.signedIn("13800000003", "role_survey");
        Activity main = AppDriver.launch(MainActivity.class, new Intent());
        AppDriver.click(main, R.id.ll_tab_my);
        AppDriver.click(main, R.id.tv_loginout);
        // Cancelling the popup must keep the login, so loginFlag is still "true" before the second
        // tap confirms.
        AppDriver.click(main, R.id.tv_cancel);
        assertEquals("true", BaseApplication.getACache().getAsString("loginFlag"));
        AppDriver.click(main, R.id.tv_loginout);
        confirmLogout(main, "13800000003");
    }

    @Test
    public void logOutFromTheMainScreensDrawer() throws Exception {
        AppDriver.signedIn("13800000001", "role_survey");
        Activity main = AppDriver.launch(MainActivity.class, new Intent());
        // tv_loginout is tapped straight on the main screen without opening the me tab first.
        AppDriver.click(main, R.id.tv_loginout);
        confirmLogout(main, "13800000001");
    }
}
