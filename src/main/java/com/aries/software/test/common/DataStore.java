package com.aries.software.test.common;

import android.content.Context;

/**
 * Small values kept in the app's SharedPreferences.
 */
public class DataStore {
    private static final String PREFS_NAME = "DataStore";

    public static void saveInt(Context context, String key, int value) {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putInt(key, value).apply();
    }

    /**
     * Returns 0 when the key was never saved.
     */
    public static int getInt(Context context, String key) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getInt(key, 0);
    }
}
