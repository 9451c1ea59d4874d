/*
 * Groups the images and EPGData entries related to a listing and parcels both lists. Each list is
 * written as a presence flag, its size and then its items, images first. createFromParcel rebuilds
 * them as ArrayLists in the same order. The epgs property has no SerializedName, so Gson matches
 * it by its own name.
 */
package nz.co.galmedex.on_demand_library.apimodels.responsemodels.onDemandHome.listingData

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Related(
    @SerializedName("images") val images : List<ListingImages?>? = null,
    val epgs : List<EPGData>? = null
) : Parcelable {

    // Lists are written as a presence flag, the size, then the items; image items carry their own presence flag
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (images == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(images.size)
            for (image in images) {
                if (image == null) {
                    out.writeInt(0)
                    // A null image is only the 0 flag. continue skips its body, so the reader must
                    // not expect one.
                    continue
                }
                out.writeInt(1)
                image.writeToParcel(out, flags)
            }
        }
        if (epgs == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Unlike images, epg items get no per-item flag, since the list type admits no null
            // entries.
            out.writeInt(epgs.size)
            for (epg in epgs) {
                epg.writeToParcel(out, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Related> {
        override fun createFromParcel(parcel: Parcel): Related {
            var images: ArrayList<ListingImages?>? = null
            if (parcel.readInt() != 0) {
                val count = parcel.readInt()
                // count presizes the list. A count of 0 yields an empty list rather than null, so
                // an empty list and an absent one stay distinct after unparcelling.
                images = ArrayList(count)
                for (index in 0 until count) {
                    images.add(if (parcel.readInt() == 0) null else ListingImages.CREATOR.createFromParcel(parcel))
                }
            }
            var epgs: ArrayList<EPGData>? = null
            if (parcel.readInt() != 0) {
                val count = parcel.readInt()
                epgs = ArrayList(count)
                for (index in 0 until count) {
                    // Each item is read by EPGData.CREATOR with no flag check, matching the
                    // writer.
                    epgs.add(EPGData.CREATOR.createFromParcel(parcel))
                }
            }
            return Related(images, epgs)
        }

        override fun newArray(size: Int): Array<Related?> {
            return arrayOfNulls(size)
        }
    }
}
