package com.jalvabex.work;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.jalvabex.work.app.BaseApplication;
import com.jalvabex.work.utils.Constant;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import server.StubServer;

/**
 * Drives the app under Robolectric the way a user's device would: starts screens, lets the main
 * looper and the network threads run, follows the screens the app starts.
 */
public class AppDriver {
    public static StubServer server;

    /** Starts the stand-in server on a free port and points the app's server root at it. */
    public static StubServer startServer() throws Exception {
        server = StubServer.start(0);
        BaseApplication.getACache().put(Constant.ROOT_URL, server.getRootUrl());
        return server;
    }

    /** A saved login as the app keeps it after signing in: the seeded account's token and a role (or null). */
    public static void signedIn(String phone, String role) {
        BaseApplication.getACache().put("loginFlag", "true");
        BaseApplication.getACache().put("user_phone", phone);
        BaseApplication.getACache().put("user_token", "seed-token-" + phone);
        BaseApplication.getACache().put("USER_ROLE", role);
    }

    /** Types into the screen's view with that id. */
    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** Taps the screen's view with that id and lets the app answer. */
    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        pump(300);
    }

    /** The text of the newest toast, or null. */
    public static String toast() {
        return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
    }

    /** Lets the app run until the condition holds (at most ms); returns whether it does. */
    public static boolean until(java.util.function.BooleanSupplier condition, long ms) {
        long end = System.currentTimeMillis() + ms;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) return false;
            pump(50);
        }
        return true;
    }

    /** Runs the main looper (and its clock) for ms, giving background requests real time to answer. */
    public static void pump(long ms) {
        long end = System.currentTimeMillis() + ms;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                return;
            }
        } while (System.currentTimeMillis() < end);
    }

    public static <T extends Activity> T launch(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        return controller.get();
    }

    /** Waits up to ms for the app to start another screen; returns its intent or null. */
    public static Intent nextStarted(long ms) {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            pump(100);
            Intent next = app.getNextStartedActivity();
            if (next != null) {
                return next;
            }
        }
        return null;
    }

    /** Starts the screen the intent names, as Android would. */
    @SuppressWarnings("unchecked")
    public static Activity follow(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return launch(type, intent);
    }

    /** The visible texts of a view tree, one per line, indented by depth. */
    public static String dump(View view) {
        StringBuilder out = new StringBuilder();
        dump(view, 0, out);
        return out.toString();
    }

    private static void dump(View view, int depth, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = view.getId() > 0 ? safeName(view) : "";
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        out.append("  ".repeat(depth)).append(view.getClass().getSimpleName()).append(id).append(text).append('\n');
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dump(group.getChildAt(i), depth + 1, out);
            }
        }
    }

    private static String safeName(View view) {
        try {
            return " #" + view.getResources().getResourceEntryName(view.getId());
        } catch (Exception e) {
            return "";
        }
    }

    /** Saves what the screen shows as a PNG. */
    public static void screenshot(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        int w = 1080, h = 1920;
        root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, w, h);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
