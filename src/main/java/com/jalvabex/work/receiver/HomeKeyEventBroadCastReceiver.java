package com.jalvabex.work.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.jalvabex.work.constant.AppData;

/**
 * Listens for ACTION_CLOSE_SYSTEM_DIALOGS. The "homekey" reason marks the app as sent to the
 * background and stamps the time, which BaseActivity.checkBackgroundTime reads on resume.
 */
public class HomeKeyEventBroadCastReceiver extends BroadcastReceiver {
    private static final String SYSTEM_REASON = "reason";
    private static final String SYSTEM_HOME_KEY = "homekey";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_CLOSE_SYSTEM_DIALOGS.equals(intent.getAction())
                && SYSTEM_HOME_KEY.equals(intent.getStringExtra(SYSTEM_REASON))) {
            AppData.isHome = true;
            AppData.HOME_TIME = System.currentTimeMillis();
        }
    }
}
