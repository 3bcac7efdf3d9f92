/*
 * Covers signing in on site. A sign-in photo taken with a location fix marks the crew member as
 * signed in on the server and lets the session start at the drawing. Without a fix, the sign-in is
 * refused with a toast. Inside the session, coming back from the location settings makes the step
 * read the fix again. The last test checks that a session opened before signing in, or for an
 * order the server refuses, shows only the steps of its own point.
 */
package com.jalvabex.work.ui.work.session;

import static com.jalvabex.work.AppDriver.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;

import com.google.gson.JsonObject;
import com.jalvabex.work.R;
import com.jalvabex.work.ui.order.activity.SignInActivity;
import com.jalvabex.work.ui.work.activity.WorkActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** J19: signing in on site with a photo and the GPS fix, then the work session. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest extends Site {

    /** SignInActivity as OrderListAdapter opens it for a list-type-1 order. */
    private static SignInActivity signIn() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SignInActivity.class)
                .putExtra("ORDER_ID", "202401020001").putExtra("TYPE", "1");
        SignInActivity signIn = launch(SignInActivity.class, intent);
        // The pump lets the screen load the order and its crew before the test reads them.
        pump(800);
        return signIn;
    }

    private static JsonObject crewMember(String orderId, String phone) {
        // Returns the crew entry with the given phone, or null when the order lists no such
        // member. Every entry must have a phone field.
        for (com.google.gson.JsonElement e : order(orderId).getAsJsonArray("crew")) {
            if (phone.equals(e.getAsJsonObject().get("phone").getAsString())) return e.getAsJsonObject();
        }
        return null;
    }

    @Test
    public void photoSignsInAndStartOpensTheSessionAtTheDrawing() throws Exception {
        crew("13800000001", "u1001");
        SignInActivity signIn = signIn();
        // Before signing in, the preview button only browses.
        assertEquals("浏览施工状态", text(signIn, R.id.tv_preview));

        click(signIn, R.id.tv_sign);
        assertEquals(101, shoot(signIn));
        assertEquals("开始施工", text(signIn, R.id.tv_preview));
        assertEquals("已签到", cell(signIn, R.id.people_recyclerview, 0, R.id.tv_type));
        JsonObject me = crewMember("202401020001", "13800000001");
        // The status goes from 1 to 2 on sign-in. A member who has not signed in keeps 1, as
        // checked below.
        assertEquals(2, me.get("status").getAsInt());
        assertTrue(me.get("signPic").getAsString().contains("/files/"));
        // The app sends the latitude as xaxis and the longitude as yaxis.
        assertEquals("31.38", me.get("xaxis").getAsString());
        // Signing in raises the order to point 2, the drawing.
        assertEquals(2, order("202401020001").get("buildPoint").getAsInt());
        // Only the member who signed in changes; the other crew member stays at status 1.
        assertEquals(1, crewMember("202401020001", "13800000003").get("status").getAsInt());

        click(signIn, R.id.tv_preview);
        Intent next = nextStarted(2000);
        assertEquals(WorkActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("202401020001", next.getStringExtra("ORDER_ID"));
        // Starting the work closes the sign-in screen.
        assertTrue(signIn.isFinishing());
        Activity work = follow(next);
        pump(800);
        // The server's point 2: the drawing step.
        assertTrue(shown(work, R.id.tv_show_paper));
    }

    @Test
    public void withoutAFixThePhotoDoesNotStartTheWork() throws Exception {
        crew("13800000001", "u1001");
        gps(false);
        SignInActivity signIn = signIn();
        // Starting without GPS opened the location settings for a result. That request is taken
        // off the queue here, so later reads of started screens see only what comes after it.
        shadowOf(signIn).getNextStartedActivityForResult(); // the location settings it opened
        click(signIn, R.id.tv_sign);
        shoot(signIn);
        assertEquals("定位有误，请您重新确认定位", toast());
        assertEquals("浏览施工状态", text(signIn, R.id.tv_preview));
        // The refused sign-in leaves the server entry at status 1, and the preview button still
        // only browses without closing the screen.
        assertEquals(1, crewMember("202401020001", "13800000001").get("status").getAsInt());
        click(signIn, R.id.tv_preview);
        assertFalse(signIn.isFinishing());
    }

    @Test
    public void crewMemberSignsInInTheSessionOnceTheFixIsThere() throws Exception {
        crew("13800000003", "u1003");
        gps(false);
        WorkActivity work = work("202401020004");
        click(work, R.id.tv_work_sign_in_top);
        pump(800);
        // The capacity figure shows that the session has loaded the order.
        assertEquals("8.640千瓦", text(work, R.id.tv_rongliang));

        // No photo yet.
        click(work, R.id.tv_preview);
        // Without a photo, the preview tap is refused with a toast.
        assertEquals("请先拍照进行签到哦~", toast());

        // GPS is off: the step opened the location settings.
        ShadowActivity.IntentForResult settings = shadowOf(work).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, settings.intent.getAction());

        click(work, R.id.tv_sign);
        assertEquals(101, shoot(work));
        assertTrue(shown(work, R.id.iv_camara));
        click(work, R.id.tv_preview);
        assertEquals("定位有误，请您重新确认定位", toast());
        // The member is not added to the order's crew until a fix is there.
        assertEquals(null, crewMember("202401020004", "13800000003"));

        // Back from the settings with GPS on: the step reads the fix again.
        gps(true);
        // The result code does not matter: a cancelled return from the settings is enough for the
        // step to read the fix again.
        shadowOf(work).receiveResult(settings.intent, Activity.RESULT_CANCELED, null);
        pump(800);
        click(work, R.id.tv_preview);
        pump(800);

        JsonObject me = crewMember("202401020004", "13800000003");
        assertNotNull(me);
        assertEquals(2, me.get("status").getAsInt());
        // yaxis carries the longitude, here 120.98.
        assertEquals("120.98", me.get("yaxis").getAsString());
        assertEquals(2, rows(work, R.id.people_recyclerview).getChildCount());
        // refreshPoint: the session went back to the server's step, the drawing.
        assertTrue(shown(work, R.id.tv_show_paper));

        // Deleting the photo cancels the sign-in.
        click(work, R.id.tv_work_sign_in_top);
        click(work, R.id.iv_delete);
        pump(500);
        assertTrue(shown(work, R.id.tv_sign));
        // Deleting the photo resets the server entry to status 1 with an empty signPic.
        assertEquals(1, crewMember("202401020004", "13800000003").get("status").getAsInt());
        assertEquals("", crewMember("202401020004", "13800000003").get("signPic").getAsString());
    }

    @Test
    public void theSessionOpensOnlyTheStepsOfItsOwnPoint() throws Exception {
        crew("13800000001", "u1001");
        // Not signed in yet: browsing opens the session read-only, at the sign-in step.
        SignInActivity signIn = signIn();
        click(signIn, R.id.tv_preview);
        // Browsing before sign-in opens the session without closing the sign-in screen.
        assertFalse(signIn.isFinishing());
        Activity view = follow(nextStarted(1000));
        pump(800);
        assertTrue(shown(view, R.id.tv_preview));
        // The session opens at the sign-in step, with its preview button not tappable.
        assertFalse(view.findViewById(R.id.tv_preview).isClickable());
        click(view, R.id.tv_prepare_work_3);
        // The preparation tab offers nothing to commit, but the drawing tab does show the drawing.
        assertFalse(shown(view, R.id.tv_commit));
        click(view, R.id.tv_ensure_paper_1);
        assertTrue(shown(view, R.id.tv_show_paper));

        // A session at point 5, then one whose point the server refuses: nothing of the first is open.
        assertTrue(shown(work("202401020003"), R.id.rv_progress));
        // 202401029999 is an order the server refuses. It is opened after the point-5 session, and
        // its process and preparation tabs must show neither list, so no state carries over.
        WorkActivity unknown = work("202401029999");
        click(unknown, R.id.tv_work_process_4);
        click(unknown, R.id.tv_prepare_work_3);
        assertFalse(shown(unknown, R.id.rv_progress));
        assertFalse(shown(unknown, R.id.tv_commit));
    }
}
