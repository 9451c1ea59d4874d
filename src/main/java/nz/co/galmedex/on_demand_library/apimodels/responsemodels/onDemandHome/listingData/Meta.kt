/*
 * Wraps the pagination block of a listing response. It parcels that block by writing a presence
 * flag and then calling Pagination's own writer, so the nested values follow inline in the same
 * Parcel.
 */
package nz.co.galmedex.on_demand_library.apimodels.responsemodels.onDemandHome.listingData

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Meta(
    @SerializedName("pagination") val pagination: Pagination? = null
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (pagination == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            pagination.writeToParcel(out, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Meta> {
        override fun createFromParcel(parcel: Parcel): Meta {
            // The flag is read first. Only when it is nonzero does Pagination.CREATOR consume the
            // next flagged ints.
            return Meta(if (parcel.readInt() == 0) null else Pagination.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<Meta?> {
            return arrayOfNulls(size)
        }
    }
}
