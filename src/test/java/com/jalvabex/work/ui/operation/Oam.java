package com.jalvabex.work.ui.operation;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvabex.work.AppDriver;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/** Helpers for the O&M tests: photos through the picker stand-in, dialogs, lists. */
final class Oam {
    private Oam() {
    }

    /** Grants what the photo picker asks for, as a user tapping "allow" would. */
    static void grant() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** A small PNG on disk, as a gallery would hand back. */
    static File png(String name) throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".png");
        Bitmap b = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }

    /** Answers the picker the screen just opened (tap on its add-photo view) with one file. */
    static void pick(Activity screen, View addView, String name) throws Exception {
        grant();
        addView.performClick();
        AppDriver.pump(100);
        Intent pickerIntent = shadowOf(screen).getNextStartedActivityForResult().intent;
        Activity picker = AppDriver.follow(pickerIntent);
        Intent gallery = shadowOf(picker).getNextStartedActivityForResult().intent;
        shadowOf(picker).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png(name))));
        shadowOf(screen).receiveResult(pickerIntent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        AppDriver.pump(600);
    }

    /** Scans a QR code holding text with the scanner the screen opens on a tap of scanButton. */
    static void scan(Activity screen, View scanButton, String text) throws Exception {
        grant();
        scanButton.performClick();
        AppDriver.pump(100);
        Intent scanIntent = shadowOf(screen).getNextStartedActivityForResult().intent;
        Activity scanner = AppDriver.follow(scanIntent);
        Intent gallery = shadowOf(scanner).getNextStartedActivityForResult().intent;
        com.google.zxing.common.BitMatrix m = new com.google.zxing.qrcode.QRCodeWriter()
                .encode(text, com.google.zxing.BarcodeFormat.QR_CODE, 200, 200);
        Bitmap b = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 200; x++) for (int y = 0; y < 200; y++) b.setPixel(x, y, m.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "qr-" + text + ".png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(scanner).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
        shadowOf(screen).receiveResult(scanIntent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        AppDriver.pump(200);
    }

    /** Taps the view with that id in the newest dialog. */
    static void dialogClick(int id) {
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(id).performClick();
        AppDriver.pump(300);
    }

    /** Lets the app run until the condition holds (at most ms); returns whether it did. */
    static boolean waitFor(java.util.function.BooleanSupplier condition, long ms) {
        return AppDriver.until(condition, ms);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** Lays the screen out so lists bind their rows. */
    static void layout(Activity a) {
        View root = a.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920 * 3, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920 * 3);
    }

    /** The bound rows of a list. */
    static List<View> rows(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920 * 3, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920 * 3);
        List<View> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) out.add(list.getChildAt(i));
        return out;
    }
}
