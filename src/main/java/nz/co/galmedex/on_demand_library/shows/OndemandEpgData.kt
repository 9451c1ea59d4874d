/*
 * Holds one guide entry for a channel and flattens it to and from an Android Parcel. writeToParcel
 * and Creator.createFromParcel must handle the fields in the same order, with the nested Related
 * entry wrapped in a presence flag.
 */
package nz.co.galmedex.on_demand_library.shows

import android.os.Parcel
import android.os.Parcelable

data class OndemandEpgData(
    val broadcaster_code: String,
    val channel_id: String,
    val channel_name: String,
    val dth_dvb_triplet: String?,
    val dth_lcn: Int,
    val duration: String,
    val dvb_triplet: String?,
    val end: String,
    val episode_id: String,
    val id: String,
    val lcn: Int,
    val related: Related?,
    var start: String,
    var tags: List<String>? = arrayListOf(),
    val title: String,
    val updated_at: String,
    var startDisplay: String? = ""
) : Parcelable {

    /**
     * Writes fields in constructor order, and createFromParcel reads them back by position, so
     * adding or reordering a field means changing both methods together.
     */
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
        // An int flag of 0 or 1 comes before the nested entry so the reader knows whether Related
        // data follows.
        if (related == null) {
            parcel.writeInt(0x0)
        } else {
            parcel.writeInt(0x1)
            related.writeToParcel(parcel, flags)
        }
        parcel.writeString(start)
        // A null tags list is written as a marker and read back as null by createStringArrayList,
        // not as an empty list.
        parcel.writeStringList(tags)
        parcel.writeString(title)
        parcel.writeString(updated_at)
        parcel.writeString(startDisplay)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<OndemandEpgData> {
        /**
         * Fields declared non-null are forced with !!, so a parcel holding null in one of those
         * slots throws a NullPointerException here.
         */
        override fun createFromParcel(parcel: Parcel): OndemandEpgData {
            return OndemandEpgData(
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
                // a leading 0 marks an absent related entry
                if (parcel.readInt() == 0) null else Related.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.createStringArrayList(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<OndemandEpgData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable lookup requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<OndemandEpgData> = Creator()
    }
}
