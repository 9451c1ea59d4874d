/*
 * Holds the images list and parcels it element by element through ImagesItem's own writer and
 * CREATOR. The layout is a list flag, then a count, then a flag for each item, followed by that
 * item's fields when the flag is 1. For example, a list of [image, null] writes 1, 2, 1, the
 * image's fields, then 0.
 */
package nz.co.galmedex.on_demand_library.models.apimodels.responsemodels.onDemandHome.recentlyWatched

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class Related(

    @field:SerializedName("images")
    val images: List<ImagesItem?>? = null
):Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Presence flag, then the size, then a presence flag before each item
        if (images == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(images.size)
            for (item in images) {
                if (item == null) {
                    parcel.writeInt(0)
                    continue
                }
                parcel.writeInt(1)
                item.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Related> {
        override fun createFromParcel(parcel: Parcel): Related {
            // The list stays null when the flag is 0, so null images comes back as null, while an
            // empty list writes 1, 0 and comes back empty.
            var list: ArrayList<ImagesItem?>? = null
            if (parcel.readInt() != 0) {
                val count = parcel.readInt()
                list = ArrayList(count)
                var i = 0
                while (i != count) {
                    // Null entries come back as null in the same position, so the list keeps its
                    // size and order.
                    list.add(if (parcel.readInt() == 0) null else ImagesItem.CREATOR.createFromParcel(parcel))
                    i++
                }
            }
            return Related(list)
        }

        override fun newArray(size: Int): Array<Related?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField makes CREATOR a static field, as Android requires of Parcelable classes.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Related> = Creator()
    }
}
