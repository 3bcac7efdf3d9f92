package com.jalvabex.work.ui.order.survey;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jalvabex.work.AppDriver;
import com.jalvabex.work.R;
import com.jalvabex.work.ui.order.activity.HouseMainPageActivity;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.RandomAccessFile;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import server.StubServer;

/** What the survey tests share: a signed-in user with the stand-in server; open screens, shoot or pick files. */
abstract class SurveyScreens {
    StubServer server;
    static final Map<Activity, ActivityController<?>> screens = new HashMap<>();

    @Before
    public void start() throws Exception {
        server = AppDriver.startServer();
        AppDriver.signedIn("13800000001", null);
        // The user has allowed the camera, storage and location.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.ACCESS_FINE_LOCATION");
    }

    @After
    public void stop() {
        server.stop();
        screens.clear();
    }

    /** The survey hub as SelectSurverTypeActivity opens it for order ...0003; tile pos selected (1: main house). */
    static HouseMainPageActivity hub(int pos) {
        HouseMainPageActivity hub = AppDriver.launch(HouseMainPageActivity.class,
                new Intent().putExtra("ORDER_ID", "202401010003").putExtra("survey_type", "1"));
        until(() -> count(hub, R.id.recyclerView) > 2);
        if (pos > 0) row(hub, R.id.recyclerView, pos).performClick();
        return hub;
    }

    /** Taps the view and follows the screen it starts. */
    static Activity open(View view) throws Exception {
        view.performClick();
        return follow(AppDriver.nextStarted(3000));
    }

    static Activity open(Activity from, int id) throws Exception {
        return open(from.findViewById(id));
    }

    /** Starts the screen the intent names; kept to come back to. */
    @SuppressWarnings("unchecked")
    static Activity follow(Intent intent) throws Exception {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> c = Robolectric.buildActivity(type, intent).setup();
        screens.put(c.get(), c);
        AppDriver.pump(300);
        return c.get();
    }

    /** The user comes back to this screen. */
    static void back(Activity a) {
        screens.get(a).pause().resume();
        AppDriver.pump(300);
    }

    /** Row pos of a list, laid out as on a phone. */
    static View row(Activity a, int listId, int pos) {
        return row((RecyclerView) a.findViewById(listId), pos);
    }

    static View row(RecyclerView rv, int pos) {
        rv.measure(1080 | View.MeasureSpec.EXACTLY, 20000 | View.MeasureSpec.AT_MOST);
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        return rv.getLayoutManager().findViewByPosition(pos);
    }

    static int count(Activity a, int listId) {
        return ((RecyclerView) a.findViewById(listId)).getAdapter().getItemCount();
    }

    /** Lets the app run until the condition holds (at most 5 s); whether it does. */
    static boolean until(BooleanSupplier done) {
        return AppDriver.until(done, 5000);
    }

    static boolean finished(Activity a) {
        return until(a::isFinishing);
    }

    /** Taps submit; whether the screen closed. */
    static boolean submit(Activity a) {
        AppDriver.click(a, R.id.tv_submit);
        return finished(a);
    }

    /** Taps the add cell of a photo grid. */
    static void addCell(Activity a, int gridId) {
        row(a, gridId, count(a, gridId) - 1).findViewById(R.id.add_pic).performClick();
    }

    /** The picker the app opened: the camera or gallery (a platform screen) answers with the files. */
    static Intent[] answer(File... files) throws Exception {
        Intent pick = AppDriver.nextStarted(2000);
        assertEquals("com.luck.picture.lib.PictureSelectorActivity", pick.getComponent().getClassName());
        Activity picker = AppDriver.launch(com.luck.picture.lib.PictureSelectorActivity.class, pick);
        Intent back = new Intent();
        ClipData clip = ClipData.newRawUri("", Uri.fromFile(files[0]));
        for (int i = 1; i < files.length; i++) clip.addItem(new ClipData.Item(Uri.fromFile(files[i])));
        back.setClipData(clip);
        shadowOf(picker).receiveResult(AppDriver.nextStarted(2000), Activity.RESULT_OK, back);
        return new Intent[]{pick, shadowOf(picker).getResultIntent()};
    }

    /** After the tap that opens the picker: hands the files to the screen and waits for their uploads. */
    static void pick(Activity a, File... files) throws Exception {
        Intent[] r = answer(files);
        int before = AppDriver.server.all("uploads").size();
        shadowOf(a).receiveResult(r[0], Activity.RESULT_OK, r[1]);
        until(() -> AppDriver.server.all("uploads").size() >= before + files.length);
        AppDriver.pump(300);
    }

    static void shoot(Activity a, int tap, String photo) throws Exception {
        AppDriver.click(a, tap);
        pick(a, png(photo));
    }

    static File file(String name, long size) throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (RandomAccessFile r = new RandomAccessFile(f, "rw")) {
            r.setLength(size);
        }
        return f;
    }

    /** A picture, as a camera or the gallery hands it over. */
    static File png(String name) throws Exception {
        File f = file(name, 0);
        Bitmap b = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        b.eraseColor(0xFF000000 | name.hashCode());
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }

    /** The name the file uploaded for record.field (its i-th if a list) had on the phone. */
    String uploaded(JsonObject record, String field, int i) {
        JsonElement e = record.get(field);
        return server.find("uploads", "uri", (e.isJsonArray() ? e.getAsJsonArray().get(i) : e).getAsString()).get("name").getAsString();
    }

    /** Picks item pos of the type dialog on screen and confirms it. */
    static void chooseInDialog(int pos) {
        Dialog d = ShadowDialog.getLatestDialog();
        row((RecyclerView) d.findViewById(R.id.recyclerView), pos).performClick();
        d.findViewById(R.id.tv_ok).performClick();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static String rowText(Activity a, int listId, int pos, int id) {
        return ((TextView) row(a, listId, pos).findViewById(id)).getText().toString();
    }

    static JsonObject only(List<JsonObject> list) {
        assertEquals(list.toString(), 1, list.size());
        return list.get(0);
    }
}
