/*
 * Holds shared helpers for an activity: a time-window test on two timestamp strings, and adding or
 * removing a no-internet popup fragment under the tag "NoInternet". The two show methods differ
 * only in popupType, 1 or 2, and removeInternetPopup finds either popup by that tag.
 */
package nz.co.galmedex.on_demand_library.utils

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import nz.co.galmedex.on_demand_library.callbacks.NoInternetPopupCallback
import nz.co.galmedex.on_demand_library.error.NoInternetFragment

class AppUtils {
    companion object{
        val SCREEN_LOCATION_NAME: String="screen_location_name"
        val SCREEN_LOCATION: String="screen_location"

        // True when the current time lies after the day following string1 and before the day following string2
        @Throws(ParseException::class)
        fun checkDate(string1: String, string2: String): Boolean {
            // Both inputs must match dd/MM/yyyy HH:mm:ss or parse throws ParseException; each
            // bound then moves one day forward, so a start of 10:00:00 on day D opens at 10:00:00
            // on day D+1.
            val date = SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.getDefault()).parse(string1)
            val calendar = Calendar.getInstance()
            calendar.time = date
            calendar.add(Calendar.DATE, 1)

            val dateText = SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.getDefault()).parse(string2)
            val calendarText = Calendar.getInstance()
            calendarText.time = dateText
            calendarText.add(Calendar.DATE, 1)

            val calendarofLocal = Calendar.getInstance()
            calendarofLocal.add(Calendar.DATE, 1)
            val defaultFormat = SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.getDefault())
            val date22 = Date()
            // Formatting and re-parsing the current time drops its milliseconds; both comparisons
            // are strict, so a time equal to either bound gives false.
            val date11 = defaultFormat.parse(defaultFormat.format(date22))

            LogUtil.e("Date: ",""+calendar.time)
            LogUtil.e("Date: ",""+calendarText.time)
            LogUtil.e("Date: ",""+date11)
            return date11.after(calendar.time) && date11.before(calendarText.time)
        }

        fun removeInternetPopup(context: FragmentActivity) {
            // Does nothing unless the tagged fragment exists and is added; commit() throws if the
            // activity has already saved its state.
            if (context.supportFragmentManager.findFragmentByTag("NoInternet") != null && context.supportFragmentManager.findFragmentByTag("NoInternet")!!
                    .isAdded
            ) {
                val f = context.supportFragmentManager
                    .findFragmentByTag("NoInternet")
                context.supportFragmentManager.beginTransaction().remove(f!!)
                    .commit()
            }
        }

        fun showNoInternetPopup(context: FragmentActivity, view: View, noInternetPopupCallback: NoInternetPopupCallback) {
            val bundle = Bundle()

            bundle.putInt("popupType", 1)

            val fragment = NoInternetFragment.newInstance(noInternetPopupCallback,bundle)
            fragment.arguments = bundle
            // The popup goes into the container with view.id, which must exist in this activity's
            // layout; commitAllowingStateLoss lets this run after state is saved.
            context.supportFragmentManager.beginTransaction()
                .add(view.id, fragment, "NoInternet")
                .commitAllowingStateLoss()
        }

        fun showNoInternetPopupForApi(
            context: FragmentActivity,
            view: View,
            noInternetPopupCallback: NoInternetPopupCallback
        ) {
            val bundle = Bundle()
            bundle.putInt("popupType", 2)

            val fragment = NoInternetFragment.newInstance(noInternetPopupCallback,bundle)
            fragment.arguments = bundle
            context.supportFragmentManager.beginTransaction()
                .add(view.id, fragment, "NoInternet")
                .commitAllowingStateLoss()
        }
    }
}
