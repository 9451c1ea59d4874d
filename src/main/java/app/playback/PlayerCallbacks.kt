package app.playback

/**
 * Callbacks of the application that hosts the player: data updates and analytics params.
 */
interface PlayerCallbacks {
    fun onDataUpdated(data: Any?)
    fun getAnalyticsParams(): Map<String, String>
}
