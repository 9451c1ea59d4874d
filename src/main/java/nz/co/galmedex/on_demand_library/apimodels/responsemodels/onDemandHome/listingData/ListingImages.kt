/*
 * Holds one image entry of a listing, filled by Gson from snake_case JSON keys, and flattens it
 * into an Android Parcel. writeToParcel and CREATOR.createFromParcel must walk all ten fields in
 * constructor order, because a Parcel is read back by position with no field names. Any field
 * added or moved must change both in step.
 */
package nz.co.galmedex.on_demand_library.apimodels.responsemodels.onDemandHome.listingData

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ListingImages(

    @SerializedName("origin_url") val originUrl: String? = null,
    @SerializedName("updated_at") val updatedAt: String? = null,
    @SerializedName("size") val size: Int? = null,
    @SerializedName("mime_type") val mimeType: String? = null,
    @SerializedName("draft") val draft: Boolean? = null,
    @SerializedName("width") val width: Int? = null,
    @SerializedName("id") val id: String? = null,
    @SerializedName("url") val url: String? = null,
    @SerializedName("height") val height: Int? = null,
    @SerializedName("tags") val tags: List<String>? = null
) : Parcelable {

    // Nullable values are written as a presence flag (0/1) followed by the value
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Strings need no flag, because writeString accepts null and readString returns it.
        out.writeString(originUrl)
        out.writeString(updatedAt)
        // Nullable Ints write a 0 flag when null, or a 1 flag then the value. For example,
        // size=2048 becomes 1,2048.
        if (size == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(size)
        }
        out.writeString(mimeType)
        // A Boolean becomes 0 or 1 after the flag. draft=false is written as 1,0 and read back as
        // false through readInt() != 0, while null is just 0.
        if (draft == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (draft) 1 else 0)
        }
        if (width == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(width)
        }
        out.writeString(id)
        out.writeString(url)
        if (height == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(height)
        }
        // writeStringList marks a null list itself, and createStringArrayList turns that mark back
        // into null.
        out.writeStringList(tags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ListingImages> {
        override fun createFromParcel(parcel: Parcel): ListingImages {
            // Arguments are positional. Each flag readInt is followed by a value read only when
            // the flag is nonzero, matching writeToParcel step for step.
            return ListingImages(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.createStringArrayList()
            )
        }

        /**
         * Slots start null.
         */
        override fun newArray(size: Int): Array<ListingImages?> {
            return arrayOfNulls(size)
        }
    }
}
