/*
 * Writes debug messages to the Android log under one fixed tag.
 */
package com.aries.software.test.common;

import android.util.Log;

public class MyDebug {
    private static final String TAG = "EnglishTest";

    public static void log(String message) {
        Log.d(TAG, message);
    }
}
