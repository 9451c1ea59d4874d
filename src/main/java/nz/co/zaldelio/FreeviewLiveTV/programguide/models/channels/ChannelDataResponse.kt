/*
 * Turns a channel response into a sorted list of DVBChannel entries. It drops channels without
 * video attributes and one fixed triplet. It then resolves each channel number, sets the radio
 * flag and orders the list by number. Missing fields get empty strings or 0.
 */
package nz.co.zaldelio.FreeviewLiveTV.programguide.models.channels

import nz.co.zaldelio.FreeviewLiveTV.androidtvprogramguide.entity.DVBChannel

data class ChannelDataResponse(
        val data: List<ChannelData>,
        val meta: Meta? = null,
) {
    fun convertToDvbChannelList(): List<DVBChannel> {
        return data
                .filter { it.attributes?.video != null }
                // This one triplet is always left out
                .filterNot { it.dvb_triplet.equals("222A::05E0") }
                .map { channelData: ChannelData ->
                    channelData.copy(
                            lcn = when (channelData.lcn) {
                                // An lcn of 0 takes dth_lcn, and a null lcn stays null.
                                0 -> channelData.dth_lcn
                                else -> channelData.lcn
                            },
                            isRadio = when (channelData.lcn) {
                                // Example: lcn 0 and dth_lcn 51 give lcn 51 and isRadio true.
                                0 -> (channelData.dth_lcn == 50 || channelData.dth_lcn == 51)
                                50, 51 -> true
                                else -> false
                            }
                    )
                }
                .sortedBy { it.lcn }
                .map {
                    // A null lcn sorts first and becomes 0 here.
                    DVBChannel(
                            it.channel_code ?: "",
                            it.dvb_triplet ?: "",
                            it.dth_dvb_triplet ?: "",
                            it.channel_name,
                            it.lcn ?: 0,
                            it.related,
                            null,
                            null
                    )
                }
    }
}
