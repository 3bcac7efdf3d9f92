/*
 * Reads screen and status bar sizes and converts between dp and px using the display density of
 * the BaseApplication instance.
 */
package com.jalvabex.work.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.jalvabex.work.app.BaseApplication;

/**
 * 长度单位转换
 */

public class PixelUtils {

    public static int getStatusBarHeight(Context context) {
        int result = 0;
        // Looks up the platform's status_bar_height dimension by name; a non-positive id means it
        // was not found, and 0 is returned.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * 获取屏幕的宽度px
     *
     * @return
     */
    public static int getScreenWidth() {
        // Uses the application singleton rather than a passed context, so no context argument is
        // needed.
        WindowManager windowManager = (WindowManager) BaseApplication.getInstance().getSystemService(BaseApplication.getInstance().WINDOW_SERVICE);

        DisplayMetrics outMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }


    /**
     * 获取屏幕的高度px
     *
     * @return
     */
    public static int getScreenHeight() {
        WindowManager windowManager = (WindowManager) BaseApplication.getInstance().getSystemService(BaseApplication.getInstance().WINDOW_SERVICE);

        DisplayMetrics outMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.heightPixels;
    }


    /**
     * 将dp转换成px，保证尺寸大小不变
     *
     * @param dp
     * @return
     */
    public static int dp2px(float dp) {
        final float scale = BaseApplication.getInstance().getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel for positive values; e.g. 10dp
        // at density 2.75 is 27.5 + 0.5 = 28px.
        return (int) (dp * scale + 0.5f);
    }


    /**
     * 将px转换成dp，保证尺寸大小不变
     *
     * @param px
     * @return
     */
    public static int px2dp(float px) {
        final float scale = BaseApplication.getInstance().getResources().getDisplayMetrics().density;
        // Applies the same rounding in reverse; e.g. 28px at density 2.75 is 10.18 + 0.5, which
        // truncates to 10dp.
        return (int) (px / scale + 0.5f);
    }
}
