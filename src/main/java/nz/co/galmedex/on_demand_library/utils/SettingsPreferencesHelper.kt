/*
 * Wraps the private "settings" SharedPreferences file as a singleton for playback and menu
 * options. getInstance must run before any property or method, since it is the only place the
 * preferences handle is set. Every setter saves through apply(), which writes asynchronously.
 */
package nz.co.galmedex.on_demand_library.utils

import android.content.Context
import android.content.SharedPreferences

open class SettingsPreferencesHelper private constructor() {
    var audioDescription: Boolean
        get() = mSharedPref.getBoolean(
            "audioDesc",
            false
        )
        set(enabled) {
            val editor = mSharedPref.edit()
            editor.putBoolean("audioDesc", enabled)
            editor.apply()
        }

    fun getAC3(): Int? {
        // getInt never returns null, so this gives the stored value, or 0 when unset, despite the
        // nullable type; getRatio and getMenuTimeoutCount work the same way.
        return mSharedPref.getInt("ac3Pref", 0)
    }

    fun setAC3(value: Int) {
        val editor = mSharedPref.edit()
        editor.putInt("ac3Pref", value)
        editor.apply()
    }

    var audioLanguage: String
        get() = if (mSharedPref.getString("audioLanguage", "eng")!!
                .contains("ita")
        ) {
            "AD"
        } else {
            mSharedPref.getString("audioLanguage", "eng").toString()
        }
        set(audio) {
            val editor = mSharedPref.edit()
            editor.putString("audioLanguage", audio)
            editor.apply()
        }
    var showSubtitle: Boolean
        get() = mSharedPref.getBoolean("subToggle", false)
        set(value) {
            val editor = mSharedPref.edit()
            editor.putBoolean("subToggle", value)
            editor.apply()
        }

    fun getRatio(): Int? {
        return mSharedPref.getInt("ratio", 0)
    }

    fun setRatio(value: Int) {
        val editor = mSharedPref.edit()
        editor.putInt("ratio", value)
        editor.apply()
    }

    fun getMenuTimeoutCount(): Int? {
        return mSharedPref.getInt("menuTimeout", 0)
    }

    fun setMenuTimeoutCount(value: Int) {
        val editor = mSharedPref.edit()
        editor.putInt("menuTimeout", value)
        editor.apply()
    }

    companion object {
        private var context: Context? = null
        private lateinit var mSharedPref: SharedPreferences
        private var sharedPreferencesHelper: SettingsPreferencesHelper? = null
        fun getInstance(context: Context): SettingsPreferencesHelper {
            // The first call's context sets the preferences handle; later calls ignore their
            // context and return the same instance.
            if (sharedPreferencesHelper == null) {
                mSharedPref = context.getSharedPreferences("settings", Context.MODE_PRIVATE)
                sharedPreferencesHelper = SettingsPreferencesHelper()
            }
            return sharedPreferencesHelper as SettingsPreferencesHelper
        }
    }
}
