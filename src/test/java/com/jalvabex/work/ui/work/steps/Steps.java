package com.jalvabex.work.ui.work.steps;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.jalvabex.work.AppDriver;
import com.jalvabex.work.R;
import com.jalvabex.work.app.BaseApplication;
import com.jalvabex.work.bean.*;
import com.jalvabex.work.ui.work.activity.UpdateSNActivity;
import com.jalvabex.work.ui.work.bean.InstallComponentBean;
import com.jalvabex.work.utils.LiteOrmDBUtil;
import com.jalvabex.work.utils.ToastUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.yzq.zxinglibrary.android.CaptureActivity;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import rx.plugins.RxJavaHooks;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import server.StubServer;

/** What the step tests share: a signed-in crew member; photos, scans and typed SNs handed back as the device does. */
public abstract class Steps {

    /** Requests in flight on RxJava's worker threads; their answers then reach the main looper. */
    static final AtomicInteger busy = new AtomicInteger();

    @Before
    public void signIn() throws Exception {
        RxJavaHooks.setOnScheduleAction(a -> {
            busy.incrementAndGet();
            return () -> {
                try {
                    a.call();
                } finally {
                    busy.decrementAndGet();
                }
            };
        });
        AppDriver.startServer();
        AppDriver.signedIn("13800000001", null);
        BaseApplication.getACache().put("order_state", "");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.CALL_PHONE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE);
        noDrafts();
    }

    /** The drafts' database lives as long as the test JVM: each test starts and ends with none. */
    private static void noDrafts() {
        for (Class<?> draft : new Class<?>[]{BasicInstallBean.class, ConstructionInfo.class, InstallComponentBean.class, WirecableBean.class,
                BoxBean.class, GroundBean.AnnexBean.class, RoofTypeBean.class, WaterproofBean.class, OtherPicBean.class})
            LiteOrmDBUtil.deleteAll(draft);
    }

    @After
    public void stopServer() {
        noDrafts();
        RxJavaHooks.reset();
        AppDriver.server.stop();
    }

    /** The extras WorkProgressFragment gives a step row. */
    static Intent row(String order, int status) {
        JsonObject o = AppDriver.server.find("orders", "orderGuid", order);
        return new Intent().putExtra("buprGuid", o.get("buprGuid").getAsString()).putExtra("orderId", order)
                .putExtra("num", o.get("num").getAsInt()).putExtra("sweptNum", 0).putExtra("status", status);
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        T a = AppDriver.launch(type, intent);
        settle();
        return a;
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static JsonObject record(String coll, String key, String value) {
        return AppDriver.server.find(coll, key, value);
    }

    static ArrayList<View> views(View v, Predicate<View> p, ArrayList<View> out) {
        if (p.test(v)) out.add(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) views(((ViewGroup) v).getChildAt(i), p, out);
        return out;
    }

    static ArrayList<View> texts(Activity a, String text) {
        return views(a.getWindow().getDecorView(), v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()), new ArrayList<>());
    }

    /** The nth view with this id in screen order (from the end when n < 0). */
    static View nth(Activity a, int id, int n) {
        ArrayList<View> all = views(a.getWindow().getDecorView(), v -> v.getId() == id, new ArrayList<>());
        return all.get(n < 0 ? all.size() + n : n);
    }

    /** A photo for the add-photo tile of the nth photo list labelled so. */
    static void shoot(Activity a, String label, int n) throws Exception {
        photo(a, ((View) texts(a, label).get(n).getParent()).findViewById(R.id.iv_photo));
    }

    /** A photo for the nth picture slot with this id. */
    static void shoot(Activity a, int id, int n) throws Exception {
        photo(a, nth(a, id, n));
    }

    /** Taps v, which opens the camera or gallery, and hands back one picture; waits for its upload. */
    static void photo(Activity a, View v) throws Exception {
        photoUploading(a, v);
        settle();
    }

    /** As photo, but its upload is still on its way. */
    static void photoUploading(Activity a, View v) throws Exception {
        v.performClick();
        ShadowActivity.IntentForResult asked = shadowOf(a).getNextStartedActivityForResult();
        File f = file("shot", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        LocalMedia m = new LocalMedia();
        m.setPath(f.getPath());
        ArrayList<LocalMedia> list = new ArrayList<>();
        list.add(m);
        shadowOf(a).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().putExtra("extra_result_media", list));
    }

    /** Taps v, which opens the scanner (its stand-in), and shows it a QR code holding text. */
    static void scan(Activity a, View v, String text) throws Exception {
        ShadowToast.reset();
        v.performClick();
        ShadowActivity.IntentForResult asked = shadowOf(a).getNextStartedActivityForResult();
        BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200);
        Bitmap b = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 200; x++) for (int y = 0; y < 200; y++) b.setPixel(x, y, m.get(x, y) ? 0xff000000 : 0xffffffff);
        CaptureActivity scanner = AppDriver.launch(CaptureActivity.class, new Intent(asked.intent).setData(Uri.fromFile(file("qr", b))));
        shadowOf(a).receiveResult(asked.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        settle();
    }

    /** Taps v, which opens the SN editor, types sn there and confirms. */
    static void typeSn(Activity a, View v, String sn) {
        ShadowToast.reset();
        v.performClick();
        ShadowActivity.IntentForResult asked = shadowOf(a).getNextStartedActivityForResult();
        UpdateSNActivity editor = AppDriver.launch(UpdateSNActivity.class, asked.intent);
        AppDriver.type(editor, R.id.et_content, sn);
        apart();
        AppDriver.click(editor, R.id.tv_commit);
        shadowOf(a).receiveResult(asked.intent, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        settle();
    }

    private static File file(String name, Bitmap b) throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + System.nanoTime() + ".png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }

    /** Runs what the user does while the network is down; the server then comes back (from its seed) on the same port. */
    static void offline(Runnable r) throws Exception {
        int port = AppDriver.server.getPort();
        AppDriver.server.stop();
        r.run();
        AppDriver.pump(500);
        AppDriver.server = StubServer.start(port);
    }

    /** Taps guarded by ToastUtils.isFastClick come seconds apart, as a user's do. */
    static void apart() {
        ToastUtils.LAST_CLOCK_TIME = 0;
    }

    /** Taps the view with this id and waits until the requests it made are answered. */
    static void tap(Activity a, int id) {
        ShadowToast.reset();
        AppDriver.click(a, id);
        settle();
    }

    static void settle() {
        AppDriver.pump(50);
        until(() -> busy.get() == 0);
        AppDriver.pump(100);
    }

    static void until(BooleanSupplier done) {
        AppDriver.until(done, 5000);
    }
}
