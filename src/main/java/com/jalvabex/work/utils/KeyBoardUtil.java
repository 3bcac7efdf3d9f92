package com.jalvabex.work.utils;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

/**
 * 键盘相关操作util
 * 
 */
public class KeyBoardUtil {
    /**
     * 工具类禁止构造器
     */
    private KeyBoardUtil() {
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    /**
     * 主动回调启动软键盘
     * 
     * @param edittext
     *            输入框
     * @param mContext
     *            上下文
     */
    public static void openKeybord(TextView edittext, Context mContext) {
        InputMethodManager imm = (InputMethodManager) mContext
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // showSoftInput only takes effect when the view is focused and attached to a window. The
        // forced toggle below is issued as a second request.
        imm.showSoftInput(edittext, 0);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED,
                InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    /**
     * 主动回调隐藏软键盘
     * 
     * @param edittext
     *            输入框
     * @param mContext
     *            上下文
     */
    public static void closeKeybord(TextView edittext, Context mContext) {
        InputMethodManager imm = (InputMethodManager) mContext
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // A flag of 0 also hides a keyboard that was shown with SHOW_FORCED, as openKeybord
        // does.
        imm.hideSoftInputFromWindow(edittext.getWindowToken(),
                0);
    }

    /**
     * 隐藏键盘
     * @param activity
     */
    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(
                Context.INPUT_METHOD_SERVICE);

        // With no focused view there is no window token to use, so nothing is hidden.
        if (activity.getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

}
