/*
 * Nests PendingEpg, a plain value holding an id, a channel id and code, and a day number.
 */
package nz.co.zaldelio.FreeviewLiveTV.programguide.services

class EPGService {
    data class PendingEpg(
        val id: Int,
        val channelId: Int,
        val channelCode: String,
        val dayNumber: Int
    )
}
