/*
 * Models one programme guide entry with channel, timing, tag and optional Related data, and
 * flattens it to and from a Parcel so it can pass between Android components. writeToParcel and
 * createFromParcel must handle the fields in exactly the same sequence, because a Parcel is read
 * by position with no field names.
 */
package nz.co.galmedex.on_demand_library.apimodels.responsemodels.onDemandHome.listingData

import android.os.Parcel
import android.os.Parcelable

data class EPGData(
        val broadcaster_code: String,
        val channel_id: String,
        val channel_name: String,
        val dth_dvb_triplet: String?,
        val dth_lcn: Int,
        val duration: String,
        val dvb_triplet: String?,
        val end: String,
        val episode_id: String = "",
        val id: String,
        val lcn: Int,
        val related: Related?,
        var start: String,
        var tags: List<String>? = arrayListOf(),
        val title: String,
        val updated_at: String,
        var startDisplay: String = "",
        var timeText: String = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(broadcaster_code)
        parcel.writeString(channel_id)
        parcel.writeString(channel_name)
        parcel.writeString(dth_dvb_triplet)
        parcel.writeInt(dth_lcn)
        parcel.writeString(duration)
        parcel.writeString(dvb_triplet)
        parcel.writeString(end)
        parcel.writeString(episode_id)
        parcel.writeString(id)
        parcel.writeInt(lcn)
        // A leading 0/1 marks whether a Related value follows.
        if (related == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            related.writeToParcel(parcel, flags)
        }
        parcel.writeString(start)
        // writeStringList stores a null list as a -1 length, and createStringArrayList turns that
        // back into null, so a null tags value survives the round trip.
        parcel.writeStringList(tags)
        parcel.writeString(title)
        parcel.writeString(updated_at)
        // startDisplay and timeText are written too, so display text set after parsing is kept
        // across the parcel.
        parcel.writeString(startDisplay)
        parcel.writeString(timeText)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EPGData> {
        override fun createFromParcel(parcel: Parcel): EPGData {
            // Each readString()!! throws if the parcel holds null at that position; only the two
            // triplet strings are read as nullable.
            return EPGData(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    if (parcel.readInt() == 0) null else Related.CREATOR.createFromParcel(parcel),
                    parcel.readString()!!,
                    parcel.createStringArrayList(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!)
        }

        /**
         * Android uses this to build typed arrays; every slot starts null until it is filled.
         */
        override fun newArray(size: Int): Array<EPGData?> {
            return arrayOfNulls(size)
        }
    }
}
