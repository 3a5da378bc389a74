package com.sdk.common.log;

import android.util.Log;

/**
 * Every level logs under the same class-name tag, formatted as "Call <state> : <msg>".
 */
public class LogUtil {

    public static final String TAG = LogUtil.class.getSimpleName();

    public static void logInfo(String state, String msg) {
        Log.i(TAG, "Call " + state + " : " + msg);
    }

    public static void logError(String state, String msg) {
        Log.e(TAG, "Call " + state + " : " + msg);
    }

    public static void logWarn(String state, String msg) {
        Log.w(TAG, "Call " + state + " : " + msg);
    }

    public static void logDebug(String state, String msg) {
        Log.d(TAG, "Call " + state + " : " + msg);
    }
}
