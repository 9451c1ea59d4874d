/*
 * Writes messages to the Android log under the tag MediaApp, each formatted as page, " : ",
 * message, at debug, error or info level.
 */
package app.analytics;

import android.util.Log;

public final class AppLogger {
    /**
     * Each method writes only while this is true. Set to false as here, all three calls do
     * nothing, and the string building is skipped too.
     */
    private static final boolean debugEnabled = false;
    public static final AppLogger INSTANCE = new AppLogger();

    private AppLogger() {
    }

    public static final void logDebug(String page, String message) {
        if (debugEnabled) {
            StringBuilder sb = new StringBuilder();
            sb.append(page);
            sb.append(" : ");
            sb.append(message);
            Log.d("MediaApp", sb.toString());
        }
    }

    public static final void logError(String page, String message) {
        if (debugEnabled) {
            StringBuilder sb = new StringBuilder();
            sb.append(page);
            sb.append(" : ");
            sb.append(message);
            Log.e("MediaApp", sb.toString());
        }
    }

    public static final void logInfo(String page, String message) {
        if (debugEnabled) {
            StringBuilder sb = new StringBuilder();
            sb.append(page);
            sb.append(" : ");
            sb.append(message);
            Log.i("MediaApp", sb.toString());
        }
    }
}
