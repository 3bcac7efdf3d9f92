// Stand-in for Getui's PushManager (not served; the push service is outside): remembers what the app
// asked for (initialised, push on/off, alias, feedback) so a host or test can read it.
package com.igexin.sdk;

import android.content.Context;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();
    public boolean initialized;
    public boolean pushOn;
    public String alias;
    public String lastFeedback;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context) {
        initialized = true;
    }

    public void turnOnPush(Context context) {
        pushOn = true;
    }

    public void turnOffPush(Context context) {
        pushOn = false;
    }

    public boolean bindAlias(Context context, String alias) {
        this.alias = alias;
        return true;
    }

    public boolean sendFeedbackMessage(Context context, String taskId, String messageId, int actionId) {
        lastFeedback = taskId + "/" + messageId + "/" + actionId;
        return true;
    }
}
