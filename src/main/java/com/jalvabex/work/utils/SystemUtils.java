package com.jalvabex.work.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class SystemUtils {
    /** The installed app's version code, 0 if it cannot be read. */
    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return 0;
        }
    }
}
