/*
 * Maps one channel to a Room table row and derives a numeric id and a triplet-match test from its
 * triplet strings.
 */
package nz.co.zaldelio.FreeviewLiveTV.androidtvprogramguide.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import java.io.Serializable

import nz.co.zaldelio.FreeviewLiveTV.programguide.models.channels.ChannelLogo
import nz.co.zaldelio.FreeviewLiveTV.programguide.models.channels.Related

/**
 * All four columns form the key, so rows that differ in any one of them, such as the same channel
 * code under another LCN, are stored as separate rows.
 */
@Entity(tableName = "dvb_channel", primaryKeys = ["channel_code", "dvb_triplet", "dth_dvb_triplet", "lcn"])
data class DVBChannel(
    @ColumnInfo(name = "channel_code")
    val channelCode: String,
    @ColumnInfo(name = "dvb_triplet")
    val dvbTriplet: String,
    @ColumnInfo(name = "dth_dvb_triplet")
    val dthDvbTriplet: String,
    @ColumnInfo(name = "channel_name")
    val channelName: String?,
    val lcn: Int,
    val related: Related?,
    @ColumnInfo(name = "channel_logo")
    var channelLogo: ChannelLogo?,
    var programs: List<EpgProgram>?) : Serializable {

        // Falls back to the DTH triplet when no DVB triplet is set
        val channelUniqueId :Long
            get(){
                // The result is a String hashCode widened to Long, so it stays within Int range
                // and two different triplets can share one id.
                return if(dvbTriplet.isEmpty()) dthDvbTriplet.hashCode().toLong() else dvbTriplet.hashCode().toLong()
            }

        // Compares DTH triplets only when neither side has a DVB triplet
        fun match(dvb_triplet: String?, dth_dvb_triplet: String?): Boolean {
            // If only one side has a DVB triplet, the DTH triplets are never checked. For example,
            // a null argument against a stored DVB triplet compares null with it and returns
            // false.
            return if((dvb_triplet.isNullOrEmpty() && dvbTriplet.isEmpty())) dth_dvb_triplet == dthDvbTriplet else dvb_triplet == dvbTriplet
        }
    }
