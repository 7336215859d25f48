/*
 * Writes debug-level messages to Logcat under one shared tag; ShareManager logs each share through
 * it.
 */
package com.dtk.lib_base.log;

import android.util.Log;

public class LogUtil {

    private static final String TAG = "dtk";

    public static void print(String msg) {
        Log.d(TAG, msg);
    }
}
