/*
 * Phone helpers: callPhone places a call once the CALL_PHONE runtime permission is granted, dial
 * opens the dialer with the number filled in, and getPhoneNum masks a number for display. An empty
 * number produces a toast in the first two and an empty string in the third.
 */
package com.jalvabex.work.utils;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.mylhyl.acp.Acp;
import com.mylhyl.acp.AcpListener;
import com.mylhyl.acp.AcpOptions;

import java.util.List;

/**
 * 电话相关
 */

public class PhoneUtils {

    public static void callPhone(final Context mContext, final String phoneNum) {
        if (TextUtils.isEmpty(phoneNum)) {
            ToastUtils.showShort("电话不能为空，请重试");
            return;
        }

        // The call starts only from the asynchronous grant callback; a denial shows a toast
        // listing the refused permissions instead.
        Acp.getInstance(mContext).request(new AcpOptions.Builder()
                        .setPermissions(Manifest.permission.CALL_PHONE)
                        .build(),
                new AcpListener() {
                    @Override
                    public void onGranted() {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_CALL);
                        intent.setData(Uri.parse("tel:" + phoneNum));
                        // NEW_TASK lets the call start from a context that is not an Activity.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        mContext.startActivity(intent);
                    }

                    @Override
                    public void onDenied(List<String> permissions) {
                        ToastUtils.showShort(permissions.toString() + "权限拒绝");
                    }
                });


    }

    public static void dial(Context context, String phoneNumber) {
        if (TextUtils.isEmpty(phoneNumber)) {
            ToastUtils.showShort("电话号码不能为空，请重试");
            return;
        }
        // ACTION_DIAL waits for the user to press call, so no permission request is made.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phoneNumber));
        context.startActivity(intent);
    }

    /**
     * 隐藏电话号码的第4到第7位
     */
    public static String getPhoneNum(String phoneNum) {

        if (TextUtils.isEmpty(phoneNum)) {
            return "";
        }

        // Keeps the first three characters and everything from index 7, so the input needs at
        // least 7 characters; e.g. "12345678901" becomes "123****8901".
        return phoneNum.substring(0, 3) + "****" + phoneNum.substring(7, phoneNum.length());

    }
}
