/*
 * Turns app actions into analytics events through one FirebaseAnalytics handle. Each log method
 * copies its arguments into a new Bundle under fixed keys and passes it to logEvent, and some
 * methods also set user properties. Screen views share the standard SCREEN_VIEW event, with the
 * screen name used as both name and class; other actions use event names from AnalyticsKeys.
 * Channel strings lose a "channel_id/" marker before they are sent. The methods keep no state
 * beyond the analytics handle, so they can be called in any order.
 */
package app.analytics

import android.content.Context
import android.os.Build
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

class AnalyticsTracker(context: Context) {

    /**
     * The handle is resolved once per tracker from the given context, and every method below logs
     * through it.
     */
    private val analytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)

    fun logButtonClick(buttonName: String) {
        val bundle = Bundle()
        bundle.putString(AnalyticsKeys.buttonName, buttonName)
        analytics.logEvent(AnalyticsKeys.Events.buttonClick, bundle)
    }

    fun logChannelEvent(channel: String, broadcaster: String) {
        val bundle = Bundle()
        bundle.putString("channel", channel)
        bundle.putString("broadcaster", broadcaster)
        // The channel event is also passed to AppLogger, with the event name, channel and
        // broadcaster joined into one string, before the Firebase call.
        AppLogger.logError("Firebase", AnalyticsKeys.Events.channelSelected + channel + " " + broadcaster)
        analytics.logEvent(AnalyticsKeys.Events.channelSelected, bundle)
    }

    fun logDeviceInfo() {
        // Brand and model are sent as user properties rather than event parameters; the deviceInfo
        // event itself goes out with a null bundle.
        analytics.setUserProperty("brand_name", Build.BRAND)
        analytics.setUserProperty("model_name", Build.MODEL)
        analytics.logEvent(AnalyticsKeys.Events.deviceInfo, null)
    }

    fun logOptionSelected(option: String) {
        val bundle = Bundle()
        bundle.putString("option", option)
        analytics.logEvent(AnalyticsKeys.Events.optionSelected, bundle)
    }

    fun logScreenView(screenName: String) {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, screenName)
        // Brand and model are set again on every plain screen view, not only through
        // logDeviceInfo.
        analytics.setUserProperty("brand_name", Build.BRAND)
        analytics.setUserProperty("model_name", Build.MODEL)
        analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    }

    fun logGenreScreenView(screenName: String, genre: String) {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, screenName)
        bundle.putString(AnalyticsKeys.genre, genre)
        // Only a screen named Settings, in any letter case, sets the antenna_type user property to
        // UHF; other screens leave that property as it was.
        if (screenName.equals("Settings", ignoreCase = true)) {
            analytics.setUserProperty("antenna_type", "UHF")
        }
        analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    }

    fun logInterstitialScreenView(screenName: String, interstital: String) {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, screenName)
        // The interstitial value is stored under a literal key rather than an AnalyticsKeys
        // constant.
        bundle.putString("interstitial", interstital)
        if (screenName.equals("Settings", ignoreCase = true)) {
            analytics.setUserProperty("antenna_type", "UHF")
        }
        analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    }

    fun logShowScreenView(screenName: String,
                          showId: String,
                          showTitle: String,
                          broadcaster: String,
                          channel: String,
                          genre: String) {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, screenName)
        bundle.putString(AnalyticsKeys.showId, showId)
        bundle.putString(AnalyticsKeys.showTitle, showTitle)
        bundle.putString(AnalyticsKeys.broadcaster, broadcaster)
        // replace removes every occurrence of the marker, not just the leading one, so
        // "channel_id/42" becomes "42"; strings that do not start with the marker pass through
        // unchanged.
        val channelId = if (channel.startsWith("channel_id/")) channel.replace("channel_id/", "") else channel
        bundle.putString(AnalyticsKeys.channel, channelId)
        bundle.putString(AnalyticsKeys.genre, genre)
        if (screenName.equals("Settings", ignoreCase = true)) {
            analytics.setUserProperty("antenna_type", "UHF")
        }
        analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    }

    fun logProgrammeWatched(programmeName: String,
                            channel: String,
                            startTime: String,
                            endTime: String,
                            duration: String,
                            broadcaster: String,
                            showId: String) {
        // newChannel gets the same marker stripping as in logShowScreenView, written as an if
        // statement instead of an expression.
        var newChannel = channel
        val bundle = Bundle()
        if (channel.startsWith("channel_id/")) {
            newChannel = channel.replace("channel_id/", "")
        }
        bundle.putString(AnalyticsKeys.programmeName, programmeName)
        bundle.putString(AnalyticsKeys.channel, newChannel)
        bundle.putString(AnalyticsKeys.startTime, startTime)
        bundle.putString(AnalyticsKeys.endTime, endTime)
        bundle.putString(AnalyticsKeys.showId, showId)
        // duration must be decimal integer text, because toInt here and toLong below throw
        // NumberFormatException on anything else before any event is sent; a number beyond Int
        // range already fails here.
        bundle.putInt(AnalyticsKeys.duration, duration.toInt())
        bundle.putString(AnalyticsKeys.broadcaster, broadcaster)

        // Only viewings longer than 120 are reported.
        val secs = duration.toLong()
        // For example, "300" is sent and then echoed field by field to AppLogger, while "120" or
        // "45" sends nothing, even though the bundle was already built.
        if (secs > 120) {
            analytics.logEvent(AnalyticsKeys.Events.programmeWatched, bundle)
            AppLogger.logError("SW Duration: ", duration)
            AppLogger.logError("SW Channel: ", newChannel)
            AppLogger.logError("SW Title: ", programmeName)
            AppLogger.logError("SW ShowID: ", showId)
            AppLogger.logError("SW Broadcaster", broadcaster)
            AppLogger.logError("SW Start: ", startTime)
            AppLogger.logError("SW End: ", endTime)
        }
    }

    fun logSettingChanged(eventLabel: String, newSettings: String) {
        val bundle = Bundle()
        bundle.putString(AnalyticsKeys.eventLabel, eventLabel)
        bundle.putString(AnalyticsKeys.newSettings, newSettings)
        analytics.logEvent(AnalyticsKeys.Events.settingChanged, bundle)
    }

    fun logEpisodeScreenView(showTitle: String,
                             showId: String,
                             episodeId: String,
                             broadcaster: String,
                             channel: String,
                             genre: String,
                             screenLocation: String,
                             screenName: String) {
        val bundle = Bundle()
        bundle.putString(AnalyticsKeys.showTitle, showTitle)
        bundle.putString(AnalyticsKeys.showId, showId)
        bundle.putString(AnalyticsKeys.episodeId, episodeId)
        bundle.putString(AnalyticsKeys.broadcaster, broadcaster)
        // The channel is stripped the same way as in logShowScreenView, but this method uses its
        // own event name, sends screenName as an ordinary parameter and has no Settings check.
        val channelId = if (channel.startsWith("channel_id/")) channel.replace("channel_id/", "") else channel
        bundle.putString(AnalyticsKeys.channel, channelId)
        bundle.putString(AnalyticsKeys.genre, genre)
        bundle.putString(AnalyticsKeys.screenLocation, screenLocation)
        bundle.putString(AnalyticsKeys.screenName, screenName)

        analytics.logEvent(AnalyticsKeys.Events.episodeScreenView, bundle)
    }
}
