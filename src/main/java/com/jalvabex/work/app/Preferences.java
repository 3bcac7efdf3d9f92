package com.jalvabex.work.app;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Process-wide singleton over the "client" SharedPreferences file, which is always opened from the
 * application instance.
 */
public class Preferences {

    public static final String PREFERENCE_BHEX = "client";
    // The Shared Preferences pointer
    private SharedPreferences mPrefs;
    // The Shared Preferences Editor pointer
    private static SharedPreferences.Editor mSaveEditor;
    // Application Instance pointer

    private Context mContext = BaseApplication.getInstance();

    // Static Instance
    private static Preferences mInstance;

    /**
     * The context argument is not used. Preferences load from mContext, the application instance.
     */
    private Preferences(Context context) {
        doLoadPrefs();
    }

    /**
     * Instantialize the current Class if not already instantialised
     */
    public static Preferences getInstance(Context context) {
        // The first call creates the instance. Later calls return it whatever context they pass.
        if (mInstance == null) {
            mInstance = new Preferences(BaseApplication.getInstance());
        }
        return mInstance;
    }

    /**
     * Load the SharedPreference and Editor Pointers
     */
    public void doLoadPrefs() {
        //Load Shared Preferences
        mPrefs = mContext.getSharedPreferences(PREFERENCE_BHEX,
                Context.MODE_PRIVATE);
        // The setters below share this one editor, and each setter commits synchronously.
        mSaveEditor = mPrefs.edit();
    }

    /**
     * All application Settings preferences are stored in PREFERENCE_BHEX
     */
    public SharedPreferences getSharePref() {
        if (mPrefs == null) {
            mPrefs = mContext.getSharedPreferences(PREFERENCE_BHEX,
                    Context.MODE_PRIVATE);
        }
        return mPrefs;
    }

    /**
     * Clean all Preferences entries to default values
     */
    public void cleanPrefs() {
        if (mPrefs == null) {
            mPrefs = mContext.getSharedPreferences(PREFERENCE_BHEX,
                    Context.MODE_PRIVATE);
        }
        // clear() then commit() removes every key in the file, not only the ones defined here, and
        // blocks until written.
        SharedPreferences.Editor editor = mPrefs.edit();
        editor.clear();
        editor.commit();
    }

    /**
     * Sets the recorded IMEI
     */
    public void setRecordImei(String id) {
        mSaveEditor.putString("RECORD_IMEI", id);
        mSaveEditor.commit();
    }

    /**
     * Returns the recorded IMEI
     */
    public String getRecordImei() {
        // Returns an empty string when nothing was recorded.
        return mPrefs.getString("RECORD_IMEI", "");
    }

    /**
     * 设置默认客服邮箱
     */
    public void setHelpEmail(String email) {
        mSaveEditor.putString("HELP_EMAIL", email);
        mSaveEditor.commit();
    }

    public String getHelpEmail() {
        return mPrefs.getString("HELP_EMAIL", "");
    }

}
