/*
 * One channel record as received. ChannelDataResponse replaces lcn and isRadio through copy, and
 * an lcn of 0 falls back to dth_lcn.
 */
package nz.co.zaldelio.FreeviewLiveTV.programguide.models.channels

data class ChannelData(
        val id: String,
        val broadcaster_code: String?,
        val channel_code: String?,
        val channel_name: String?,
        val dvb_triplet: String?,
        val dth_dvb_triplet: String?,
        var lcn: Int?,
        val dth_lcn: Int?,
        val attributes: Attributes?,
        val updated_at: String,
        val related: Related?,
        var isRadio: Boolean
)
