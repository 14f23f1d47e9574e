/*
 * Logs under one fixed tag; String.valueOf turns a null message into the text null.
 */
package com.tc.library.utils;

import android.util.Log;

public class DebugLogUtil {
    private static final String TAG = "DebugLogUtil";

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
