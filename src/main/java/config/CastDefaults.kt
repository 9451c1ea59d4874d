package config

import android.app.Application

/**
 * Application base class for the player library: static settings read by SwitchPlayerFragment, PlayerControls
 * and SwitchCastOptionsProvider, and the app's region.
 */
open class CastDefaults : Application() {

    var regionId: String? = null

    companion object {
        @JvmField var castEnabled = true
        @JvmField var simplifiedUi = false
        @JvmField var swapPlayPauseIcons = false
        @JvmField var receiverAppId: String? = null
    }
}
