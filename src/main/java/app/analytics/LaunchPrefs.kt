/*
 * Keeps the launch update time as a long in the private preferences file named data.
 */
package app.analytics

import android.content.Context
import android.content.SharedPreferences

object LaunchPrefs {

    private lateinit var sharedPreferences: SharedPreferences

    /**
     * init must run before either accessor, or the lateinit field throws
     * UninitializedPropertyAccessException.
     */
    @JvmStatic
    fun init(context: Context) {
       sharedPreferences = context.getSharedPreferences("data", Context.MODE_PRIVATE)
    }

    @JvmStatic
    fun getLaunchUpdateTime(): Long {
        // Returns 0 when no time has been saved.
        return sharedPreferences.getLong("launch_update_time", 0)
    }

    @JvmStatic
    fun setLaunchUpdateTime(time: Long) {
        val editor = sharedPreferences.edit()
        editor.putLong("launch_update_time", time)
        editor.apply()
    }
}
