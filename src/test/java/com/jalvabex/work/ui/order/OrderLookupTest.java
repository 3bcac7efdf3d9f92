/*
 * Robolectric tests for looking up an order on the survey tab, picking the site position, and the
 * screen that confirming leads to. Each test starts a server, signs in with the survey role and
 * grants location and phone-state permissions. The order detail opens the place search for a
 * result. Because the test drives both activities itself, it hands the search's result back to the
 * detail with receiveResult. Confirming stores the picked coordinates on the server's order and
 * starts the next screen chosen by the order's stage.
 */
package com.jalvabex.work.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;

import com.amap.api.maps2d.model.LatLng;
import com.google.gson.JsonObject;
import com.jalvabex.work.AppDriver;
import com.jalvabex.work.R;
import com.jalvabex.work.ui.grid_connection.GridConnectionActivity;
import com.jalvabex.work.ui.grid_connection.GridRectifyActivity;
import com.jalvabex.work.ui.main.activity.MainActivity;
import com.jalvabex.work.ui.order.activity.OrderDetailActivity;
import com.jalvabex.work.ui.order.activity.PoiKeywordSearchActivity;
import com.jalvabex.work.ui.order.activity.SelectSurverTypeActivity;
import com.jalvabex.work.ui.order.activity.SurveyChangeOrderActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** J10: the order lookup on the survey tab, the site location, and the routing by the order's stage. */
@RunWith(RobolectricTestRunner.class)
public class OrderLookupTest {

    @Before
    public void start() throws Exception {
        AppDriver.startServer();
        AppDriver.signedIn("13800000001", "role_survey");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
    }

    @After
    public void stop() {
        AppDriver.server.stop();
    }

    private static View screen(Activity a) {
        return a.getWindow().getDecorView();
    }

    @Test
    public void lookUpAnOrderPickAPlaceAndSubmit() throws Exception {
        Activity main = AppDriver.launch(MainActivity.class, new Intent());
        AppDriver.pump(800);
        AppDriver.type(main, R.id.et_order_num, "202401010003");
        AppDriver.click(main, R.id.tv_submit);
        Activity detail = AppDriver.follow(AppDriver.nextStarted(2000));
        Steps.until(() -> "李四".equals(Steps.text(screen(detail), R.id.tv_name)), 3000);
        assertEquals("李四", Steps.text(screen(detail), R.id.tv_name));
        assertEquals("江苏省苏州市昆山市玉山镇城北村12号", Steps.text(screen(detail), R.id.tv_address));

        AppDriver.click(detail, R.id.tv_submit);
        // The first tap on the detail starts the place search for a result, with request code
        // 1007.
        ShadowActivity.IntentForResult pick = Steps.nextForResult(detail);
        assertEquals(1007, pick.requestCode);
        Activity search = AppDriver.follow(pick.intent);
        // Search refuses an empty keyword with a toast, shows the empty view for a keyword with no
        // match, and lists two places for a matching one.
        AppDriver.click(search, R.id.tv_search);
        assertEquals("请输入地址关键字", AppDriver.toast());
        AppDriver.type(search, R.id.et_keyword, "火星");
        AppDriver.click(search, R.id.tv_search);
        assertEquals(View.VISIBLE, search.findViewById(R.id.tv_empty).getVisibility());
        AppDriver.type(search, R.id.et_keyword, "城北村");
        AppDriver.click(search, R.id.tv_search);
        assertEquals(2, Steps.count(screen(search), R.id.recyclerView));
        View place = Steps.row(screen(search), R.id.recyclerView, 1);
        assertEquals("江苏省苏州市昆山市城北村12号", Steps.text(place, R.id.tv_title));
        Steps.tap(place);
        // Tapping a place only sets the search's result. receiveResult hands it to the detail,
        // after which the button switches to confirming the order.
        shadowOf(detail).receiveResult(pick.intent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        assertEquals("确认订单", Steps.text(screen(detail), R.id.tv_submit));

        AppDriver.click(detail, R.id.tv_submit);
        Intent next = AppDriver.nextStarted(2000);
        JsonObject order = AppDriver.server.find("orders", "orderGuid", "202401010003");
        // The second tap submits the picked place, whose latitude and longitude are stored as
        // xaxis and yaxis.
        assertEquals("31.4121", order.get("xaxis").getAsString());
        assertEquals("120.9588", order.get("yaxis").getAsString());
        assertEquals(SelectSurverTypeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("202401010003", next.getStringExtra("ORDER_ID"));
        // isvisible is passed as the string "true".
        assertEquals("true", next.getStringExtra("isvisible"));
    }

    @Test
    public void theDevicesLocationIsOfferedAndEachStageRoutesOn() throws Exception {
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(31.4470);
        here.setLongitude(120.8831);
        // The simulated device fix is what the search offers as its first row, the current
        // position.
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        // Each pair holds an order at a different stage and the activity that confirming it must
        // start.
        Object[][] stages = {{"202401010006", SurveyChangeOrderActivity.class}, {"202401010023", GridConnectionActivity.class},
                {"202401010025", GridRectifyActivity.class}};
        for (Object[] stage : stages) {
            Activity detail = AppDriver.launch(OrderDetailActivity.class, new Intent().putExtra("ORDER_ID", (String) stage[0]));
            AppDriver.pump(500);
            AppDriver.click(detail, R.id.tv_submit);
            ShadowActivity.IntentForResult pick = Steps.nextForResult(detail);
            Activity search = AppDriver.follow(pick.intent);
            View first = Steps.row(screen(search), R.id.recyclerView, 0);
            assertEquals("当前位置", Steps.text(first, R.id.tv_title));
            Steps.tap(first);
            // The result carries the picked LatLng under latLngInfo, holding the simulated
            // latitude.
            LatLng chosen = (LatLng) shadowOf(search).getResultIntent().getExtras().get("latLngInfo");
            assertEquals(31.4470, chosen.latitude, 1e-9);
            // Here RESULT_OK is passed directly instead of the search's own result code.
            shadowOf(detail).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(search).getResultIntent());
            AppDriver.click(detail, R.id.tv_submit);
            Intent next = AppDriver.nextStarted(2000);
            assertEquals(((Class<?>) stage[1]).getName(), next.getComponent().getClassName());
            assertEquals("120.8831", AppDriver.server.find("orders", "orderGuid", (String) stage[0]).get("yaxis").getAsString());
        }
    }

    @Test
    public void anEmptyOrUnknownOrderNumberIsRefused() throws Exception {
        Activity main = AppDriver.launch(MainActivity.class, new Intent());
        AppDriver.pump(800);
        // With the field empty, the lookup is refused at once with a toast. An unknown number is
        // refused only after the wait for the server's answer.
        AppDriver.click(main, R.id.tv_submit);
        assertEquals("请输入订单号", AppDriver.toast());
        AppDriver.type(main, R.id.et_order_num, "209999999999");
        AppDriver.click(main, R.id.tv_submit);
        Steps.until(() -> "订单不存在".equals(AppDriver.toast()), 3000);
        // No screen starts for an unknown order.
        assertNull(AppDriver.nextStarted(300));
        assertEquals("订单不存在", AppDriver.toast());
    }
}
