/*
 * Holds the intent key for the home action and the app status codes; BaseActivity.switchAppStatus
 * restarts the app only for STATUS_FORCE_KILLED.
 */
package com.jalvabex.work.app;

/**
 * 功能描述：用于BaseActivity中处理APP在后台时被回收以后的数据处理
 */
public class AppStatusConstant {

    /**
     * ACTION_RESTART_APP follows as ACTION_BACK_TO_HOME + 1, that is 1.
     */
    public static final String KEY_HOME_ACTION = "key_home_action";
    /**
     * 返回首页
     */
    public static final int ACTION_BACK_TO_HOME = 0;
    /**
     * 重启APP
     */
    public static final int ACTION_RESTART_APP = ACTION_BACK_TO_HOME + 1;

    /**
     * 强制回收应用程序
     */
    public static final int STATUS_FORCE_KILLED = -1;

    /**
     * APP正常状态
     */
    public static final int STATUS_NORMAL = 0x2;

}
