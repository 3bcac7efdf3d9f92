/*
 * Reacts to connectivity-change broadcasts by posting an EventBusTag that names the current
 * network kind and by showing a toast. Mobile and Wi-Fi state are checked separately, so each
 * connected type produces its own event.
 */
package com.jalvabex.work.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.jalvabex.work.utils.EventBusTag;
import com.jalvabex.work.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public class NetworkListener extends BroadcastReceiver {
    boolean isShow = true;

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mobNetInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifiNetInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

        // Other broadcast actions are ignored, although the network lookups above still run for
        // them.
        if (intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
            // Mobile info may be null on devices without that network, which is why it is checked
            // here.
            if (mobNetInfo != null && mobNetInfo.isConnected()) {// 链接GPRS网络。


                EventBusTag tag = new EventBusTag();
                tag.NETWORK = "GPRS";
                EventBus.getDefault().post(tag);

                ToastUtils.showShort("GPRS");


            }
            // If mobile is also connected, this second event follows the "GPRS" one.
            if (wifiNetInfo.isConnected()) {// 链接wifi


                EventBusTag tag = new EventBusTag();
                tag.NETWORK = "wifi";
                EventBus.getDefault().post(tag);
                ToastUtils.showShort("wifi");


            }
            // "error" is posted only when neither type is connected, and absent mobile info counts
            // as not connected.
            if ((mobNetInfo == null || !mobNetInfo.isConnected()) && !wifiNetInfo.isConnected()) {// 网络未接

                EventBusTag tag = new EventBusTag();
                tag.NETWORK = "error";
                EventBus.getDefault().post(tag);

                ToastUtils.showShort("网络未连接，请检查网络连接状态");
            }
        }

    }
}
