package com.jalvabex.work.ui.order;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.jalvabex.work.AppDriver;
import com.jalvabex.work.R;
import com.jalvabex.work.view.popup.LoadingDialog;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.entity.LocalMedia;

import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

/** What a user does on the order and survey screens, for the tests of this package. */
final class Steps {
    private Steps() {
    }

    /** The row at index i of the list with that id (laid out on screen). */
    static View row(View parent, int list, int i) {
        return ((RecyclerView) parent.findViewById(list)).getChildAt(i);
    }

    static int count(View parent, int list) {
        return ((RecyclerView) parent.findViewById(list)).getAdapter().getItemCount();
    }

    static String text(View parent, int id) {
        return ((android.widget.TextView) parent.findViewById(id)).getText().toString();
    }

    /** Lets the app run until the condition holds (server round trips), at most ms. */
    static void until(java.util.function.BooleanSupplier done, long ms) {
        AppDriver.until(done, ms);
    }

    /** Lets the screen's own loads finish (their loading dialog closes). */
    static void settle() {
        until(() -> !(ShadowDialog.getLatestDialog() instanceof LoadingDialog) || !ShadowDialog.getLatestDialog().isShowing(), 3000);
    }

    /** Taps a row and lets the app answer. */
    static void tap(View v) {
        v.performClick();
        AppDriver.pump(300);
    }

    /** The next screen started for a result, as Android would start it. */
    static ShadowActivity.IntentForResult nextForResult(Activity host) {
        AppDriver.pump(100);
        return shadowOf(host).getNextStartedActivityForResult();
    }

    /** Taps the photo view: the camera opens; a shot comes back to the screen and is uploaded. */
    static void shoot(Activity host, View photoView) throws Exception {
        photoView.performClick();
        ShadowActivity.IntentForResult camera = nextForResult(host);
        assertEquals(PictureSelectorActivity.class.getName(), camera.intent.getComponent().getClassName());
        File f = File.createTempFile("shot", ".png");
        try (FileOutputStream o = new FileOutputStream(f)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, o);
        }
        LocalMedia m = new LocalMedia();
        m.setPath(f.getPath());
        ArrayList<LocalMedia> shots = new ArrayList<>();
        shots.add(m);
        shadowOf(host).receiveResult(camera.intent, Activity.RESULT_OK, new Intent().putExtra("extra_result_media", shots));
        AppDriver.pump(800);
    }

    /** In the open choice dialog (BaseDialog.showAddZAWtype), picks cell i and confirms. */
    static void choose(int i) {
        Dialog d = ShadowDialog.getLatestDialog();
        ((RecyclerView) d.findViewById(R.id.recyclerView)).getChildAt(i).performClick();
        d.findViewById(R.id.tv_ok).performClick();
        AppDriver.pump(100);
    }

    /** Taps a button of the open dialog. */
    static void dialogTap(int id) {
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        AppDriver.pump(500);
    }

    /** The user comes back to a screen from the one above it. */
    static void back(Activity a) {
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(a);
        AppDriver.pump(600);
    }

    /** A finger drag on the view by dy pixels (negative: upwards). */
    static void drag(View v, float dy) {
        long t = SystemClock.uptimeMillis();
        float x = v.getWidth() / 2f, y = dy < 0 ? v.getHeight() - 10f : 10f;
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y + dy * i / 10, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, y + dy, 0));
        AppDriver.pump(800);
    }
}
