/*
 * Static log helpers that put the caller's tag in brackets inside the message and log under one
 * shared tag. Nothing is logged unless DEBUG is true, so with it false every call does nothing.
 */
package nz.co.galmedex.on_demand_library.utils;

import android.util.Log;

public class LogUtil {
    private static final String TAG = "FreeviewDTV";
    private static final boolean DEBUG = false;

    public static void d(String tag, String message) {
        // d("Player", "start") would log "[Player] - start" under TAG.
        if (DEBUG) Log.d(TAG, "[" + tag + "] - " + message);
    }

    public static void i(String tag, String message) {
        if (DEBUG) Log.i(TAG, "[" + tag + "] - " + message);
    }

    public static void e(String tag, String message) {
        if (DEBUG) Log.e(TAG, "[" + tag + "] - " + message);
    }
}
