package com.jalvabex.work.ui.work.session;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.jalvabex.work.AppDriver;
import com.jalvabex.work.R;
import com.jalvabex.work.app.BaseApplication;
import com.jalvabex.work.ui.work.activity.WorkActivity;

import org.junit.After;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** The site: a crew member's phone with camera and GPS, signed in, the stand-in server running. */
abstract class Site {
    @After
    public void stop() {
        AppDriver.server.stop();
    }

    static void crew(String phone, String userId) throws Exception {
        AppDriver.startServer();
        AppDriver.signedIn(phone, "role_work");
        BaseApplication.getACache().put("user_id", userId);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CALL_PHONE);
        gps(true);
    }

    /** GPS on with a fix, or off. */
    static void gps(boolean on) {
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, on);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(31.38);
        fix.setLongitude(120.98);
        fix.setTime(System.currentTimeMillis());
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, on ? fix : null);
    }

    /** The work session as OrderListAdapter opens it for a list-type-2 order. */
    static WorkActivity work(String orderId) {
        BaseApplication.getACache().put("order_state", "");
        WorkActivity work = AppDriver.launch(WorkActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WorkActivity.class).putExtra("ORDER_ID", orderId));
        AppDriver.pump(800);
        return work;
    }

    static JsonObject order(String orderId) {
        return AppDriver.server.find("orders", "orderGuid", orderId);
    }

    /** The camera the screen opened takes a picture, handed back to the screen; returns the request code. */
    static int shoot(Activity screen) throws Exception {
        int requestCode = shootUploading(screen);
        AppDriver.pump(600);
        return requestCode;
    }

    /** As shoot, but the picture's upload is still on its way. */
    static int shootUploading(Activity screen) throws Exception {
        ShadowActivity.IntentForResult asked = shadowOf(screen).getNextStartedActivityForResult();
        Activity picker = AppDriver.follow(asked.intent);
        ShadowActivity.IntentForResult camera = shadowOf(picker).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        shadowOf(picker).receiveResult(camera.intent, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)));
        shadowOf(screen).receiveResult(asked.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        return asked.requestCode;
    }

    /** Taps OK in the dialog on screen. */
    static void ok() {
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        AppDriver.pump(800);
    }

    /** The list laid out as on a phone screen. */
    static RecyclerView rows(Activity screen, int id) {
        RecyclerView list = screen.findViewById(id);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list;
    }

    static void tapIn(Activity screen, int listId, int row, int id) {
        rows(screen, listId).getChildAt(row).findViewById(id).performClick();
        AppDriver.pump(300);
    }

    /** The text of the view with that id in the list's row. */
    static String cell(Activity screen, int listId, int row, int id) {
        return ((TextView) rows(screen, listId).getChildAt(row).findViewById(id)).getText().toString();
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The view is there and it and all its parents are visible. */
    static boolean shown(Activity screen, int id) {
        View view = screen.findViewById(id);
        if (view == null) return false;
        for (; view != null; view = view.getParent() instanceof View ? (View) view.getParent() : null) {
            if (view.getVisibility() != View.VISIBLE) return false;
        }
        return true;
    }
}
