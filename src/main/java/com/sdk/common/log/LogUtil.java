/*
 * Static logging helpers that forward each message to android.util.Log at info, error, warning or
 * debug level.
 */
package com.sdk.common.log;

import android.util.Log;

/**
 * Every level logs under the same class-name tag, formatted as "Call <caller> : <msg>".
 */
public class LogUtil {

    /**
     * getSimpleName makes the tag the class's short name, "LogUtil".
     */
    public static final String TAG = LogUtil.class.getSimpleName();

    public static void logInfo(String caller, String msg) {
        // For example, logInfo("open", "ok") logs "Call open : ok" at info level.
        Log.i(TAG, "Call " + caller + " : " + msg);
    }

    public static void logError(String caller, String msg) {
        Log.e(TAG, "Call " + caller + " : " + msg);
    }

    public static void logWarn(String caller, String msg) {
        Log.w(TAG, "Call " + caller + " : " + msg);
    }

    public static void logDebug(String caller, String msg) {
        Log.d(TAG, "Call " + caller + " : " + msg);
    }
}
