/*
 * Receives the no-internet popup's reload, network-settings and cancel actions.
 */
package nz.co.galmedex.on_demand_library.callbacks

interface NoInternetPopupCallback {
    fun onReloadClicked()
    fun onNetworkSettingsClicked()
    fun onCancelClicked()
}
