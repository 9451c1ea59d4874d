package nz.co.galmedex.on_demand_library.callbacks

import androidx.fragment.app.s_2

interface MainClassCallbacks {
    /**
     * The fragment parameters are nullable, so implementations must handle a null fragment.
     */
    fun backFromMainClicked(fragment: s_2?)
    fun backFromShowPageClicked(fragment: s_2?, isFrom:Boolean, isSaved:Boolean)
    fun backFromShowPageClicked(fragment: s_2?, isFrom:Boolean, isSaved:Boolean, genre:String)
    fun tvGuideClicked(fragment: s_2?)
    fun onInternetPopupCanceled(fragment: s_2?)
    fun showSelectedEvent(
        vodOrSport: String, sportsCategory: String,
        type: String, carousal: String,
        card: String, alphabet: String, search: String, tabName: String
    )
    fun sendScreenEvent(screenName: String, title: String)
    fun sendSettingsEvent(action: String, label: String)
    fun onMenuClicked(fragment: s_2?)
    fun openSettings(fragment: s_2?)
    fun sendScreenEvent(screenName: String, title: String, tabName:String, card: String, alphabet: String, search: String)
    /**
     * The sendScreenEvent overloads differ only by argument count. This two-String one takes
     * screenName and tabName, not title.
     */
    fun sendScreenEvent(screenName: String, tabName:String)
    fun sendScreenEventWithInterstital(screenName: String, title: String)
    fun sendCTAEvent(cta: String)
}
