/*
 * Drives the O&M certification flow in Robolectric against a test server that setUp starts and
 * tearDown stops for each test. The first test signs a user in and searches for a company code
 * three times: empty, unknown, then known. It confirms the dialog, walks to the photo screen and
 * checks the missing-photo toasts. Then it uploads all four photos through Oam.pick and checks
 * both the approved result screen and the account's devops record on the server. The second test
 * signs in two more users whose server records put the result screen in its pending and rejected
 * states, and checks what the button offers in each.
 */
package com.jalvabex.work.ui.operation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.jalvabex.work.AppDriver;
import com.jalvabex.work.R;
import com.jalvabex.work.app.BaseApplication;
import com.jalvabex.work.ui.main.activity.MainActivity;
import com.jalvabex.work.ui.operation.activity.BindDevopsCompanyActivity;
import com.jalvabex.work.ui.operation.activity.CertifyActivity;
import com.jalvabex.work.ui.operation.activity.CertifyResultActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** J28: join an O&M company by its code, send the four certificate photos, see the review state. */
@RunWith(RobolectricTestRunner.class)
public class CertifyTest {

    @Before
    public void setUp() throws Exception {
        // Runs before each test, and tearDown stops the server, so any server record a test checks
        // must be read inside the test itself.
        AppDriver.startServer();
    }

    @After
    public void tearDown() {
        AppDriver.server.stop();
    }

    /**
     * Finds the account whose phone field matches and returns its nested devops object, where
     * certification stores company, review status and photo paths; Gson gives null if that member
     * is absent.
     */
    private static JsonObject devops(String phone) {
        return AppDriver.server.find("accounts", "phone", phone).getAsJsonObject("devops");
    }

    @Test
    public void joinCertifyAndEnter() throws Exception {
        AppDriver.signedIn("13800000003", null);
        Activity bind = AppDriver.launch(BindDevopsCompanyActivity.class, new Intent());
        // The empty-field toast is read at once after the click, while the unknown-code toast
        // below is awaited for up to 3000 ms.
        AppDriver.click(bind, R.id.bt_search);
        assertEquals("请输入运维商编码", AppDriver.toast());
        AppDriver.type(bind, R.id.et_order_num, "YW9999");
        AppDriver.click(bind, R.id.bt_search);
        assertTrue(Oam.waitFor(() -> "运维公司不存在".equals(AppDriver.toast()), 3000));

        AppDriver.type(bind, R.id.et_order_num, "YW0001");
        AppDriver.click(bind, R.id.bt_search);
        // A known code opens a confirm dialog; its OK button starts the screen that shows the
        // found company's name, and next on that screen opens the photo upload.
        assertTrue(Oam.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 3000));
        Oam.dialogClick(R.id.tv_ok);
        Activity result = AppDriver.follow(AppDriver.nextStarted(3000));
        assertEquals("苏州阳光运维有限公司", Oam.text(result, R.id.tv_name));
        AppDriver.click(result, R.id.tv_next);

        CertifyActivity certify = (CertifyActivity) AppDriver.follow(AppDriver.nextStarted(3000));
        // Slots 1 to 3 are filled first so the check on next stops at the fourth slot, the
        // certificate's back. Removing slot 1 afterwards shows that the check reports the front of
        // the ID card, which comes before the fourth slot.
        int[] slots = {R.id.iv_upload1, R.id.iv_upload2, R.id.iv_upload3};
        // Each pick taps the slot's add view, answers the picker with a small PNG and pumps until
        // the screen shows it; the name only labels the file.
        for (int slot : slots) Oam.pick(certify, certify.findViewById(slot), "slot" + slot);
        AppDriver.click(certify, R.id.tv_next);
        assertEquals("请上传电工证反面图片", AppDriver.toast());
        Oam.pick(certify, certify.findViewById(R.id.iv_upload4), "slot4");
        // An uploaded photo can be removed again, and then it is missing.
        assertEquals(View.VISIBLE, certify.findViewById(R.id.iv_delete1).getVisibility());
        AppDriver.click(certify, R.id.iv_delete1);
        AppDriver.click(certify, R.id.tv_next);
        assertEquals("请上传身份证正面图片", AppDriver.toast());
        Oam.pick(certify, certify.findViewById(R.id.iv_upload1), "again");
        AppDriver.click(certify, R.id.tv_next);

        // The last photo completes the set, so next opens CertifyResultActivity; its state text is
        // awaited because it fills in after launch.
        Activity state = AppDriver.follow(AppDriver.nextStarted(3000));
        assertEquals(CertifyResultActivity.class, state.getClass());
        assertTrue(Oam.waitFor(() -> "您的认证已经审核通过！".equals(Oam.text(state, R.id.tv_check_state)), 3000));
        // The record must now hold company c1 and verifyStatus 2, the value that goes with the
        // approved text. All four photo fields must hold a path containing /files/, showing the
        // uploads reached the server.
        JsonObject dv = devops("13800000003");
        assertEquals("c1", dv.get("companyId").getAsString());
        assertEquals(2, dv.get("verifyStatus").getAsInt());
        for (String f : new String[]{"idCardPositivePic", "idCardReversePic", "certificatePic", "certificateReversePic"})
            assertTrue(f, dv.get(f).getAsString().contains("/files/"));

        // Only in the approved state does the button enter the home screen, and entering it caches
        // USER_ROLE as role_operation.
        assertEquals("进入首页", Oam.text(state, R.id.tv_next));
        AppDriver.click(state, R.id.tv_next);
        assertEquals(MainActivity.class.getName(), AppDriver.nextStarted(3000).getComponent().getClassName());
        assertEquals("role_operation", BaseApplication.getACache().getAsString("USER_ROLE"));
    }

    @Test
    public void pendingAndRejectedReviews() throws Exception {
        // This account's server record makes the result screen show the pending text, and the next
        // button is then gone rather than just disabled.
        AppDriver.signedIn("13800000004", null);
        Activity pending = AppDriver.launch(CertifyResultActivity.class, new Intent());
        assertTrue(Oam.waitFor(() -> "您的认证正在审核中，请耐心等待".equals(Oam.text(pending, R.id.tv_check_state)), 3000));
        assertEquals(View.GONE, pending.findViewById(R.id.tv_next).getVisibility());

        // Signing in another user within the same test switches the account that the next launch
        // loads.
        AppDriver.signedIn("13800000005", null);
        Activity rejected = AppDriver.launch(CertifyResultActivity.class, new Intent());
        assertTrue(Oam.waitFor(() -> "很抱歉，未能通过审核".equals(Oam.text(rejected, R.id.tv_check_state)), 3000));
        assertEquals("重新认证", Oam.text(rejected, R.id.tv_next));
        // In the rejected state the button restarts CertifyActivity and passes devopsId c1, so
        // re-certification keeps the same company.
        AppDriver.click(rejected, R.id.tv_next);
        Intent again = AppDriver.nextStarted(3000);
        assertEquals(CertifyActivity.class.getName(), again.getComponent().getClassName());
        assertEquals("c1", again.getStringExtra("devopsId"));
    }
}
