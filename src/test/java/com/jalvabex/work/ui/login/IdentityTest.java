/*
 * Walks an unverified account through the identity check that the splash screen opens, against a
 * stub server. identityCheck launches the splash and returns that screen, while shootCard and
 * photo answer the picture picker and the camera with a generated bitmap and wait for the upload.
 * The tests then fill the form, submit or log out, and read the account and session records back
 * from the server.
 */
package com.jalvabex.work.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.jalvabex.work.AppDriver;
import com.jalvabex.work.R;
import com.jalvabex.work.app.BaseApplication;
import com.jalvabex.work.ui.login.activity.FaceDetectExpActivity;
import com.jalvabex.work.ui.login.activity.FlashActivity;
import com.jalvabex.work.ui.login.activity.LoginActivity;
import com.jalvabex.work.ui.login.activity.VertifyIdentityActivity;
import com.jalvabex.work.ui.main.activity.SelectRoleActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** J5: the identity check of the unverified account; J7: logging out from it. */
@RunWith(RobolectricTestRunner.class)
public class IdentityTest {

    @Before
    public void startServer() throws Exception {
        AppDriver.startServer();
        // 13800000002 is signed in with no role; it is the account the splash sends to the
        // identity check.
        AppDriver.signedIn("13800000002", null);
    }

    @After
    public void stopServer() {
        AppDriver.server.stop();
    }

    /** The identity check as the splash opens it. */
    private static Activity identityCheck() throws Exception {
        AppDriver.launch(FlashActivity.class, new Intent());
        Activity screen = AppDriver.follow(AppDriver.nextStarted(5000));
        assertTrue(screen instanceof VertifyIdentityActivity);
        return screen;
    }

    /** Answers the camera the screen opened with a photo. */
    private static void photo(Activity screen) {
        Intent camera = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals("android.media.action.IMAGE_CAPTURE", camera.getAction());
        // The camera is answered by hand: RESULT_OK with a 40×30 bitmap under the data extra, the
        // thumbnail form a capture returns.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        shadowOf(screen).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("data", bitmap));
    }

    /** Taps an ID-card picture, shoots it through the picture picker and lets it upload. */
    private static void shootCard(Activity screen, int id) throws Exception {
        AppDriver.click(screen, id);
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        Activity picker = AppDriver.follow(pick);
        photo(picker);
        // The upload count is taken before the picker's result is relayed to the screen, so the
        // wait below ends only once this picture's upload lands.
        int uploads = AppDriver.server.all("uploads").size();
        // Relays the picker's own result code and intent back to the card screen, as the framework
        // would when the picker returns.
        shadowOf(screen).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        LoginTest.until(() -> AppDriver.server.all("uploads").size() > uploads);
        AppDriver.pump(300);
    }

    @Test
    public void aCheckFilledFromTheAccountCanBeSentAtOnce() throws Exception {
        // Seeds the server account with a name, ID number and both card picture URLs, so the
        // screen opens already filled and submit is clickable without any photo taken.
        JsonObject me = AppDriver.server.find("accounts", "phone", "13800000002");
        me.addProperty("name", "李明");
        me.addProperty("idCard", "320583199001011234");
        me.addProperty("idCardPositivePic", AppDriver.server.getRootUrl() + "files/front.png");
        me.addProperty("idCardReversePic", AppDriver.server.getRootUrl() + "files/back.png");
        Activity screen = identityCheck();
        assertTrue(screen.findViewById(R.id.tv_submit).isClickable());
    }

    @Test
    public void verifyWithBothCardPhotosAndTheFaceThenChooseARole() throws Exception {
        // Granted only in this test, since it is the one that opens the camera and the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity screen = identityCheck();
        AppDriver.type(screen, R.id.et_name, "孙工");
        AppDriver.type(screen, R.id.et_id_card, "320583199505055678");
        // Name and ID number alone leave submit unclickable; each shootCard adds one upload, two
        // in all.
        assertFalse("submit waits for both card photos", screen.findViewById(R.id.tv_submit).isClickable());
        shootCard(screen, R.id.iv_idcard_1);
        shootCard(screen, R.id.iv_idcard_2);
        assertTrue(screen.findViewById(R.id.tv_submit).isClickable());
        List<JsonObject> uploads = AppDriver.server.all("uploads");
        assertEquals(2, uploads.size());

        AppDriver.click(screen, R.id.iv_idcard_3);
        Activity face = AppDriver.follow(AppDriver.nextStarted(3000));
        assertTrue(face instanceof FaceDetectExpActivity);
        // The face screen is answered with a camera photo, and the result shows back on the
        // identity screen.
        photo(face);
        assertEquals("面部识别成功", ((TextView) screen.findViewById(R.id.tv_face_info)).getText().toString());

        AppDriver.click(screen, R.id.tv_submit);
        assertEquals(SelectRoleActivity.class.getName(), AppDriver.nextStarted(5000).getComponent().getClassName());
        // Submitting routes on to role selection and stores isVerify 2, faceReco 1 and the typed
        // fields on the account.
        JsonObject account = AppDriver.server.find("accounts", "phone", "13800000002");
        assertEquals(2, account.get("isVerify").getAsInt());
        assertEquals("孙工", account.get("name").getAsString());
        assertEquals("320583199505055678", account.get("idCard").getAsString());
        // The card picture URIs must match the uploads in shooting order: front first, then back.
        assertEquals(uploads.get(0).get("uri"), account.get("idCardPositivePic"));
        assertEquals(uploads.get(1).get("uri"), account.get("idCardReversePic"));
        assertEquals(1, account.get("faceReco").getAsInt());
    }

    @Test
    public void logOutFromTheIdentityCheck() throws Exception {
        Activity screen = identityCheck();
        // tv_right asks for confirmation and tv_ok confirms; logging out clears loginFlag locally
        // and deletes the seeded session token on the server.
        AppDriver.click(screen, R.id.tv_right);
        AppDriver.click(screen, R.id.tv_ok);
        assertEquals(LoginActivity.class.getName(), AppDriver.nextStarted(5000).getComponent().getClassName());
        assertNull(BaseApplication.getACache().getAsString("loginFlag"));
        assertNull(AppDriver.server.find("sessions", "token", "seed-token-13800000002"));
    }
}
