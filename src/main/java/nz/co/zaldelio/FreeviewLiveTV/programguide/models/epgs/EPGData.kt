/*
 * EPGData holds one program-guide entry and makes it Parcelable so it can cross Android component
 * boundaries. writeToParcel writes each field in a fixed order, and the Parcel constructor,
 * reached through CREATOR, reads them back in that same order. The two sequences must change
 * together, or every later field shifts and is misread.
 */
package nz.co.zaldelio.FreeviewLiveTV.programguide.models.epgs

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
    var tags: List<String>? = ArrayList(),
    val title: String,
    val updated_at: String,
    var startDisplay: String = ""
) : Parcelable {
    /**
     * Each !! asserts a non-null string, so a parcel holding null in one of those slots throws
     * NullPointerException. Only dth_dvb_triplet and dvb_triplet are read as nullable.
     */
    constructor(parcel: Parcel) : this(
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
        if (parcel.readInt() == 0)
            null
        else Related.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        parcel.createStringArrayList(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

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
        // A 0 or 1 flag comes before related, so the reader knows whether to call Related.CREATOR.
        // For a null related, only the 0 is written.
        if (related == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            related.writeToParcel(parcel, flags)
        }
        parcel.writeString(start)
        // A null tags list is written as length -1, and createStringArrayList turns that back into
        // null.
        parcel.writeStringList(tags)

        parcel.writeString(title)
        parcel.writeString(updated_at)
        parcel.writeString(startDisplay)
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<EPGData> {
            override fun createFromParcel(parcel: Parcel): EPGData {
                return EPGData(parcel)
            }

            override fun newArray(size: Int): Array<EPGData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
