/*
 * Drives the survey flow on a local test server. Before each test the server starts, a survey-role
 * user is signed in and permissions are granted. Each test then steps from the survey-mode screen
 * into the hub through AppDriver and Steps, and checks the screens and the server's collections
 * (orders, houses, surveyRecords, shBasic, rectify). The first test adds, opens and deletes a
 * secondary house, then submits the survey. The second checks that rectify mode, used by a
 * rectification screen, stays off on a later survey's base-info screen and comes back on the
 * rectification list.
 */
package com.jalvabex.work.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.jalvabex.work.AppDriver;
import com.jalvabex.work.R;
import com.jalvabex.work.app.BaseApplication;
import com.jalvabex.work.ui.order.activity.HouseBaseInfoActivity;
import com.jalvabex.work.ui.order.activity.HouseMainPageActivity;
import com.jalvabex.work.ui.order.activity.MainHouseBaseInfoActivity;
import com.jalvabex.work.ui.order.activity.SelectSurverTypeActivity;
import com.jalvabex.work.ui.order.activity.SurveyChangeOrderActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.stream.Collectors;

/** J11: the survey mode and the survey hub; the rectify flag across a survey rectification and a survey. */
@RunWith(RobolectricTestRunner.class)
public class SurveyHubTest {
    /**
     * Shared by openHub, houses and both tests; the second test also opens a different order for
     * its rectification list.
     */
    static final String ORDER = "202401010003";

    @Before
    public void start() throws Exception {
        // Runs before each test, so every test works against a server started for it and a user
        // signed in for it.
        AppDriver.startServer();
        AppDriver.signedIn("13800000001", "role_survey");
        // Granted up front, so no runtime permission request interrupts the photo, storage and
        // location steps that follow.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @After
    public void stop() {
        // Pairs with startServer in start, so each test's server is stopped when that test ends.
        AppDriver.server.stop();
    }

    /** From the survey-mode screen (as the order screen opens it for a point-3 order) into the hub. */
    static Activity[] openHub() throws Exception {
        // With "isvisible" set to "true", the drone option is hidden, as the first test asserts.
        Activity type = AppDriver.launch(SelectSurverTypeActivity.class,
                new Intent().putExtra("ORDER_ID", ORDER).putExtra("isvisible", "true"));
        AppDriver.click(type, R.id.rl_artifical_survey);
        // Allows up to 2000 ms for the tap on the manual option to start the next screen; the
        // server then holds surveyType 1.
        Intent next = AppDriver.nextStarted(2000);
        assertEquals(HouseMainPageActivity.class.getName(), next.getComponent().getClassName());
        Activity hub = AppDriver.follow(next);
        // Waits for the hub's three tiles, so callers can index them at once. Index 2 is the
        // add-secondary-house tile.
        Steps.until(() -> Steps.count(hub.getWindow().getDecorView(), R.id.recyclerView) == 3, 3000);
        return new Activity[]{type, hub};
    }

    static List<JsonObject> houses() {
        // Keeps only the houses of ORDER: one before a secondary house is added, two after.
        return AppDriver.server.all("houses").stream().filter(h -> ORDER.equals(h.get("orderGuid").getAsString())).collect(Collectors.toList());
    }

    static View tile(Activity hub, int i) {
        // Counts only tiles that are laid out, as Steps.row reads child views.
        return Steps.row(hub.getWindow().getDecorView(), R.id.recyclerView, i);
    }

    @Test
    public void chooseModeWorkInTheHubAndSubmit() throws Exception {
        Activity[] screens = openHub();
        Activity type = screens[0], hub = screens[1];
        assertEquals(View.GONE, type.findViewById(R.id.rl_drones_survey).getVisibility());
        JsonObject order = AppDriver.server.find("orders", "orderGuid", ORDER);
        assertEquals(1, order.get("surveyType").getAsInt());
        assertEquals("人工踏勘", Steps.text(hub.getWindow().getDecorView(), R.id.tv_title));
        // Later screens read the order id and its srGuid from this cache, so the mode choice must
        // have filled both.
        assertEquals(ORDER, BaseApplication.getACache().getAsString("ORDER_ID"));
        assertEquals(order.get("srGuid").getAsString(), BaseApplication.getACache().getAsString("order_sr_guid"));
        assertEquals(3, Steps.count(hub.getWindow().getDecorView(), R.id.recyclerView));
        assertEquals("添加副屋", Steps.text(tile(hub, 2), R.id.tv_name));

        // Add a secondary house: it takes the add tile's place and opens with its own house id.
        Steps.tap(tile(hub, 2));
        // The new house takes index 2, and the add tile moves to index 3. The count goes from 3 to
        // 4.
        Steps.until(() -> Steps.count(hub.getWindow().getDecorView(), R.id.recyclerView) == 4, 3000);
        assertEquals(2, houses().size());
        assertEquals("副屋1", Steps.text(tile(hub, 2), R.id.tv_name));
        assertEquals(View.VISIBLE, hub.findViewById(R.id.ll_house).getVisibility());
        AppDriver.click(hub, R.id.tv_house_info);
        Intent info = AppDriver.nextStarted(500);
        assertEquals(MainHouseBaseInfoActivity.class.getName(), info.getComponent().getClassName());
        // Takes houses().get(1) as the new secondary house, with the main house first in the list.
        assertEquals(houses().get(1).get("shGuid").getAsString(), info.getStringExtra("sh_guid"));
        // The default of 0 would fail here; 2 is the type sent for a secondary house.
        assertEquals(2, info.getIntExtra("house_type", 0));
        assertEquals("副屋基本信息", Steps.text(AppDriver.follow(info).getWindow().getDecorView(), R.id.tv_title));

        // Delete it: kept when the question is cancelled, deleted when confirmed.
        tile(hub, 2).findViewById(R.id.iv_delete).performClick();
        // Cancelling must leave the house on the server, so the count stays at 2.
        Steps.dialogTap(R.id.tv_cancel);
        assertEquals(2, houses().size());
        tile(hub, 2).findViewById(R.id.iv_delete).performClick();
        Steps.dialogTap(R.id.tv_ok);
        // Confirming removes the house, and the hub drops back to its three tiles.
        Steps.until(() -> Steps.count(hub.getWindow().getDecorView(), R.id.recyclerView) == 3, 3000);
        assertEquals(1, houses().size());
        assertEquals(3, Steps.count(hub.getWindow().getDecorView(), R.id.recyclerView));

        // Submit as fit for installation: the order moves on and the survey screens close.
        AppDriver.click(hub, R.id.tv_submit);
        Steps.dialogTap(R.id.tv_ok);
        // Polls the order object found before submitting; point reaching 4 marks the order as
        // moved on.
        Steps.until(() -> order.get("point").getAsInt() == 4, 3000);
        assertEquals(4, order.get("point").getAsInt());
        // The confirm tap in the submit dialog records the survey as fit for installation, which
        // is stored as example = true.
        assertTrue(AppDriver.server.find("surveyRecords", "orderGuid", ORDER).get("example").getAsBoolean());
        // Gives the hub and the mode screen time to finish themselves after the submit.
        AppDriver.pump(2300);
        assertTrue(hub.isFinishing());
        assertTrue(type.isFinishing());
    }

    @Test
    public void aSurveyAfterARectificationIsNotInRectifyMode() throws Exception {
        // Order 202401010006 has a rectification list; its first row opens base info in rectify
        // mode, filled from record rs-0006-01.
        Activity rectify = AppDriver.launch(SurveyChangeOrderActivity.class, new Intent().putExtra("ORDER_ID", "202401010006"));
        Steps.until(() -> Steps.count(rectify.getWindow().getDecorView(), R.id.recyclerView) > 0, 3000);
        Steps.tap(Steps.row(rectify.getWindow().getDecorView(), R.id.recyclerView, 0));
        Activity rectifyBase = AppDriver.follow(AppDriver.nextStarted(500));
        // Waits until the stored year 2005 has been read back into the form.
        Steps.until(() -> "2005".equals(Steps.text(rectifyBase.getWindow().getDecorView(), R.id.et_year)), 3000);
        assertEquals(View.VISIBLE, rectifyBase.findViewById(R.id.cl_rectify).getVisibility());
        assertEquals("2005", Steps.text(rectifyBase.getWindow().getDecorView(), R.id.et_year));

        // Opens a survey of ORDER in the same process, so any rectify state left over from above
        // would show here.
        Activity hub = openHub()[1];
        AppDriver.click(hub, R.id.tv_house_base_info);
        Intent next = AppDriver.nextStarted(500);
        assertEquals(HouseBaseInfoActivity.class.getName(), next.getComponent().getClassName());
        Activity base = AppDriver.follow(next);
        // Lets the base-info screen finish its loads before its rectify section is checked.
        AppDriver.pump(600);
        assertEquals(View.GONE, base.findViewById(R.id.cl_rectify).getVisibility());
        AppDriver.type(base, R.id.et_year, "2012");
        Steps.shoot(base, base.findViewById(R.id.iv_main));
        AppDriver.click(base, R.id.tv_submit);
        Steps.until(() -> AppDriver.server.find("shBasic", "orderGuid", ORDER) != null, 3000);
        // The new year goes to ORDER's shBasic record, while the rectify record keeps 2005; the
        // two modes write separate records.
        assertEquals("2012", AppDriver.server.find("shBasic", "orderGuid", ORDER).get("housesYear").getAsString());
        assertEquals("2005", AppDriver.server.find("rectify", "guid", "rs-0006-01").get("housesYear").getAsString());

        // Back on the rectification list, its rows open in rectify mode again.
        Steps.tap(Steps.row(rectify.getWindow().getDecorView(), R.id.recyclerView, 0));
        Activity again = AppDriver.follow(AppDriver.nextStarted(500));
        assertEquals(View.VISIBLE, again.findViewById(R.id.cl_rectify).getVisibility());
    }
}
