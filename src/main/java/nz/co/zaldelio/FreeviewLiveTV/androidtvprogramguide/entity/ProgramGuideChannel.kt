package nz.co.zaldelio.FreeviewLiveTV.androidtvprogramguide.entity

/**
 * Represents a channel in Android TV program guide.
 */
interface ProgramGuideChannel {
    fun getId(): String

    fun getChannelId(): String

    fun getName(): String
}
