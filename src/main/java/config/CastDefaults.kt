package config

import android.app.Application

/**
 * The Application base class of an app that hosts the player library: its static settings are read by the
 * player (SwitchPlayerFragment, PlayerControls, SwitchCastOptionsProvider); the app keeps its region here.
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
