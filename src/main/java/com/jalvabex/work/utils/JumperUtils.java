package com.jalvabex.work.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.yzq.zxinglibrary.android.CaptureActivity;

/**
 * Opens screens. The calling screen stays open; a caller that should close finishes itself.
 */
public class JumperUtils {

    public static void JumpTo(Context context, Class<?> target) {
        JumpTo(context, target, null);
    }

    /** A context that is not an Activity (a service, the application) opens a new task. */
    public static void JumpTo(Context context, Class<?> target, Bundle bundle) {
        Intent intent = new Intent(context, target);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void JumpToForResult(Activity activity, Class<?> target, int requestCode) {
        JumpToForResult(activity, target, requestCode, null);
    }

    public static void JumpToForResult(Activity activity, Class<?> target, int requestCode, Bundle bundle) {
        Intent intent = new Intent(activity, target);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        activity.startActivityForResult(intent, requestCode);
    }

    /** Opens the QR scanner; the decoded text comes back in the "codedContent" extra. */
    public static void toScan(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, CaptureActivity.class), requestCode);
    }
}
