package com.jalvabex.work.constant;

/**
 * App-wide state kept in memory: whether the user has pressed Home, and when.
 */
public class AppData {
    /** Set by HomeKeyEventBroadCastReceiver when the Home key sends the app to the background. */
    public static boolean isHome;
    /** System time in ms of the last Home press, refreshed by BaseActivity on return. */
    public static long HOME_TIME;
}
