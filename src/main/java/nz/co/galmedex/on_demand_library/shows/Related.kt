/*
 * Carries the episodes and shows linked to a guide entry and parcels them as two count-prefixed
 * lists, episodes first, with each element written and read by its own Parcelable code.
 */
package nz.co.galmedex.on_demand_library.shows

import android.os.Parcel
import android.os.Parcelable

import nz.co.galmedex.on_demand_library.programguide.models.epgs.Episode

data class Related(
    var episodes: List<Episode> = ArrayList(),
    var shows: List<ShowData> = ArrayList()
) : Parcelable {
    class Creator : Parcelable.Creator<Related> {
        override fun createFromParcel(parcel: Parcel): Related {
            // Each list is read as a count followed by that many elements, mirroring
            // writeToParcel; an empty list reads as count 0 and adds nothing.
            val size: Int = parcel.readInt()
            val list: java.util.ArrayList<Episode> = java.util.ArrayList(size)
            for (i in 0 until size) {
                list.add(Episode.CREATOR.createFromParcel(parcel))
            }
            val size1: Int = parcel.readInt()
            val list1: java.util.ArrayList<ShowData> = java.util.ArrayList(size1)
            for (i in 0 until size1) {
                list1.add(ShowData.CREATOR.createFromParcel(parcel))
            }
            return Related(list, list1)
        }

        override fun newArray(size: Int): Array<Related?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Related> = Creator()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Episodes must go before shows, since createFromParcel reads them back in that order.
        parcel.writeInt(episodes.size)
        for (it in episodes) {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(shows.size)
        for (it in shows) {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
