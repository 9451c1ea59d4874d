/*
 * A null video drops the channel from the DVB list.
 */
package nz.co.zaldelio.FreeviewLiveTV.programguide.models.channels

data class Attributes(
        val video: Video?
)
