/*
 * Hooks a host implements to handle navigation out of library screens (back, menu, settings, TV
 * guide, a cancelled internet popup) and to receive screen, settings, selection and CTA events.
 * Navigation hooks get the FragmentActivity to act on, while the event hooks take only strings.
 */
package nz.co.galmedex.on_demand_library.callbacks

import androidx.fragment.app.FragmentActivity

interface MainClassCallbacks {
    fun backFromMainClicked(fragment: FragmentActivity)
    /**
     * The overload below takes the same flags plus a nullable genre.
     */
    fun backFromShowPageClicked(fragment: FragmentActivity, isFrom:Boolean, isSaved:Boolean)
    fun backFromShowPageClicked(fragment: FragmentActivity, isFrom:Boolean, isSaved:Boolean, genre:String?)
    fun tvGuideClicked(fragment: FragmentActivity)
    fun onInternetPopupCanceled(fragment: FragmentActivity)
    fun showSelectedEvent(
        vodOrSport: String, sportsCategory: String,
        type: String, carousal: String,
        card: String, alphabet: String, search: String, tabName: String
    )
    fun sendScreenEvent(screenName: String)
    fun sendSettingsEvent(action: String, label: String)
    fun onMenuClicked(fragment: FragmentActivity)
    fun openSettings(fragment: FragmentActivity)
    fun sendScreenEvent(screenName: String, title: String, tabName:String, card: String, alphabet: String, search: String)
    fun sendScreenEvent(screenName: String, tabName:String)
    fun sendScreenEventWithInterstital(screenName: String, title: String)
    fun sendCTAEvent(cta: String)
}
