package sync

import android.content.Context

/**
 * When the home-screen channel's sync was last scheduled (ms since the epoch, 0 before the first time), kept in
 * the app's "data" preferences.
 */
class SyncTimer(context: Context) {
    private val prefs = context.getSharedPreferences("data", Context.MODE_PRIVATE)

    var homeTime: Long
        get() = prefs.getLong("home_time", 0L)
        set(value) = prefs.edit().putLong("home_time", value).apply()
}
