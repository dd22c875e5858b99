/*
 * Thin wrapper over android.util.Log that writes debug and error lines under one fixed tag.
 */
package com.landeza.integrate.util;

import android.util.Log;

/**
 * SDK 日志，标签 ZYSDK。
 */
public class LogUtil {

    private static final String TAG = "ZYSDK";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
