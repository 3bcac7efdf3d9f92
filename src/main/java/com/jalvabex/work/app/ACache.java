package com.jalvabex.work.app;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's small key-value cache (login state, token, role, current order ids), kept on disk so
 * it survives a restart.
 */
public class ACache {
    private final SharedPreferences mPrefs;

    public ACache(Context context) {
        mPrefs = context.getSharedPreferences("ACache", Context.MODE_PRIVATE);
    }

    /**
     * @return the saved value, or null when the key was never saved or the cache was cleared
     */
    public String getAsString(String key) {
        return mPrefs.getString(key, null);
    }

    public void put(String key, String value) {
        mPrefs.edit().putString(key, value).commit();
    }

    public void clear() {
        mPrefs.edit().clear().commit();
    }
}
