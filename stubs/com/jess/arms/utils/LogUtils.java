/*
 * Stand-in for MVPArms (com.jess.arms), which no registry here serves: written from this app's
 * callers, with only the members they use.
 */
package com.jess.arms.utils;

import android.util.Log;

public final class LogUtils {
    private static final String TAG = "LogUtils";

    private LogUtils() {
    }

    public static void debugInfo(String message) {
        Log.d(TAG, message);
    }

    public static void warnInfo(String message) {
        Log.w(TAG, message);
    }
}
