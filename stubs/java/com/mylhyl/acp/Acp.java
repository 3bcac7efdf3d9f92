// Stand-in for ACP (not served): checks the permissions with checkSelfPermission and, when some are
// missing, asks the platform for them through the transparent AcpActivity; then calls onGranted, or
// onDenied with the permissions still refused.
package com.mylhyl.acp;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;

public class Acp {
    private static Acp instance;
    private final Context context;
    private AcpListener pending;

    private Acp(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized Acp getInstance(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (instance == null || instance.context != app) instance = new Acp(context);
        return instance;
    }

    public void request(AcpOptions options, AcpListener listener) {
        List<String> missing = missing(options.permissions);
        if (missing.isEmpty()) {
            listener.onGranted();
            return;
        }
        pending = listener;
        context.startActivity(new Intent(context, AcpActivity.class)
                .putExtra(AcpActivity.EXTRA_PERMISSIONS, missing.toArray(new String[0]))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    List<String> missing(String[] permissions) {
        List<String> out = new ArrayList<>();
        for (String p : permissions) {
            if (Build.VERSION.SDK_INT >= 23 && context.checkSelfPermission(p) != PackageManager.PERMISSION_GRANTED) out.add(p);
        }
        return out;
    }

    /** Called by AcpActivity with the platform's answer. */
    void onResult(String[] permissions) {
        AcpListener listener = pending;
        pending = null;
        if (listener == null) return;
        List<String> denied = missing(permissions);
        if (denied.isEmpty()) listener.onGranted();
        else listener.onDenied(denied);
    }
}
