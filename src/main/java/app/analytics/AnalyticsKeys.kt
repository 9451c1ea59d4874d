/*
 * Gathers the analytics parameter keys as compile-time constants, with the event names in the
 * nested Events object, so each name is spelled in one place. Kotlin inlines const values into the
 * code that uses them, so changing a value needs those callers rebuilt.
 */
package app.analytics

/**
 * Event names and parameter keys sent by AnalyticsTracker, in snake_case ("watched_1_minute" with "channel",
 * "broadcaster", "programme_name").
 */
object AnalyticsKeys {
    const val buttonName = "button_name"
    const val genre = "genre"
    const val showId = "show_id"
    const val showTitle = "show_title"
    const val broadcaster = "broadcaster"
    const val channel = "channel"
    const val programmeName = "programme_name"
    const val startTime = "start_time"
    const val endTime = "end_time"
    const val duration = "duration"
    const val eventLabel = "event_label"
    const val newSettings = "new_settings"
    const val episodeId = "episode_id"
    const val screenLocation = "screen_location"
    const val screenName = "screen_name"

    /**
     * Names of the events themselves, as opposed to the keys of their parameters above.
     */
    object Events {
        const val buttonClick = "button_click"
        const val channelSelected = "channel_selected"
        const val deviceInfo = "device_info"
        const val optionSelected = "option_selected"
        const val programmeWatched = "programme_watched"
        const val settingChanged = "setting_changed"
        const val episodeScreenView = "episode_screen_view"
    }
}
