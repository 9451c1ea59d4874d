/*
 * Video stream details: a MIME type and a stream URL, both of which may be null.
 */
package nz.co.zaldelio.FreeviewLiveTV.programguide.models.channels

data class Video(
        val mime_type: String?,
        val stream_url: String?
)
