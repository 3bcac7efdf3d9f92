package com.jalvabex.work.utils;

import android.util.Log;

public class DebugLog {
    private static final String TAG = "DebugLog";

    public static void e(Throwable e) {
        Log.e(TAG, String.valueOf(e.getMessage()), e);
    }
}
