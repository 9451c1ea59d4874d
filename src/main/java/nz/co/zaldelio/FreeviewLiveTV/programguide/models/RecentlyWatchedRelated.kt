/*
 * Holds a nullable list of nullable image entries, read from the JSON key "images", and lets
 * Android pass it between components in a Parcel. The Parcel constructor reads back exactly what
 * writeToParcel writes, so any change to the order of flags or sizes in one must be made in the
 * other, or reading misaligns.
 */
package nz.co.zaldelio.FreeviewLiveTV.programguide.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class RecentlyWatchedRelated(
        @SerializedName("images")
        val images: List<RecentlyWatchecImages?>? = null
) : Parcelable {

    // Reads the format written by writeToParcel: a presence flag, the size, then a flag before each item
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else {
                // The size is only read after a non-zero presence flag, so a null list and an
                // empty list stay distinct.
                val size = parcel.readInt()
                val list = ArrayList<RecentlyWatchecImages?>(size)
                repeat(size) {
                    list.add(if (parcel.readInt() == 0) null else RecentlyWatchecImages.CREATOR.createFromParcel(parcel))
                }
                list
            }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Example: listOf(null, img) writes 1, 2, 0, 1, then the fields of img.
        if (images == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(images.size)
            for (image in images) {
                if (image == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    image.writeToParcel(parcel, flags)
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RecentlyWatchedRelated> {
        override fun createFromParcel(parcel: Parcel): RecentlyWatchedRelated {
            return RecentlyWatchedRelated(parcel)
        }

        override fun newArray(size: Int): Array<RecentlyWatchedRelated?> {
            return arrayOfNulls(size)
        }
    }
}
