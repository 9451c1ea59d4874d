package app.playback

/**
 * What the application hosting the player gives it: data updates, and the params for its analytics.
 */
interface PlayerCallbacks {
    fun onDataUpdated(data: Any?)
    fun getAnalyticsParams(): Map<String, String>
}
