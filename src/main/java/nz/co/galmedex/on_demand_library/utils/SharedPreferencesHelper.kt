/*
 * Keeps one shared instance that reads and writes flags and counters in the private preferences
 * file named data. The first getInstance call opens the file, and later calls return the same
 * instance and ignore the context passed in. Each setter writes through apply, so reads see the
 * new value at once while the disk write happens asynchronously.
 */
package nz.co.galmedex.on_demand_library.utils

import android.content.Context
import android.content.SharedPreferences

class SharedPreferencesHelper private constructor() {

    companion object {
        private var context: Context? = null
        /**
         * Only getInstance creates instances, and it assigns this first, so instance methods never
         * see it uninitialised.
         */
        private lateinit var mSharedPref: SharedPreferences
        private var sharedPreferencesHelper: SharedPreferencesHelper? = null
        fun getInstance(context: Context): SharedPreferencesHelper {
            if (sharedPreferencesHelper == null) {
                mSharedPref = context.getSharedPreferences("data", Context.MODE_PRIVATE)
                sharedPreferencesHelper = SharedPreferencesHelper()
            }
            return sharedPreferencesHelper!!
        }
    }

    fun setTimeDifference(timeDifference: Long) {
        val editor = mSharedPref.edit()
        editor.putLong("timeDifference", timeDifference)
        editor.apply()
    }

    fun getTimeDiffernece(): Long {
        // -1 means no difference has been stored.
        return mSharedPref.getLong("timeDifference", -1)
    }

    fun hasShown(): Boolean {
        return mSharedPref.getBoolean("shownInter", false)
    }

    fun setShown(hasShown: Boolean) {
        val editor = mSharedPref.edit()
        editor.putBoolean("shownInter", hasShown)
        editor.apply()
    }


    fun setAfterTVNZ(isAfterTVNZ: Boolean) {
        val editor = mSharedPref.edit()
        editor.putBoolean("afterTVNZ", isAfterTVNZ)
        editor.apply()
    }


    fun setMiniCount(miniCount: Int) {
        val editor = mSharedPref.edit()
        editor.putInt("miniCount", miniCount)
        editor.apply()
    }

    fun getMiniCount(): Int {
        // This returns 5000 when nothing has been stored.
        return mSharedPref.getInt("miniCount", 5000)
    }

    fun getFirstTimeLaunch(): Boolean {
        // This stays true until setFirstTimeLaunch writes false, and again after clearData.
        return mSharedPref.getBoolean("firstTimeLaunch", true)
    }

    fun setFirstTimeLaunch() {
        val editor = mSharedPref.edit()
        editor.putBoolean("firstTimeLaunch", false)
        editor.apply()
    }

    fun setChecked(isChecked: Boolean) {
        val editor = mSharedPref.edit()
        editor.putBoolean("checkedDate", isChecked)
        editor.apply()
    }

    fun hasCheckedDate(): Boolean {
        return mSharedPref.getBoolean("checkedDate", false)
    }

    /**
     * This class only reads this key and has no setter for it.
     */
    fun getSandbox(): Boolean {
        return mSharedPref.getBoolean("isSandbox", false)
    }

    fun setFrom(from: Int) {
        val editor = mSharedPref.edit()
        editor.putInt("from", from)
        editor.apply()
    }

    fun getFrom(): Int? {
        // This is never null here, because a missing key yields 0.
        return mSharedPref.getInt("from", 0)
    }


    fun clearData() {
        val editor = mSharedPref.edit()
        // Removes every key, so each getter then returns its default; for example, getMiniCount
        // gives 5000.
        editor.clear()
        editor.apply()
    }

}
