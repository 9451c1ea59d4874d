/*
 * Holds one image record that Gson fills from JSON by the SerializedName keys, and lets it travel
 * between Android components as a Parcelable. writeToParcel writes the fields in constructor
 * order, and the nested Creator reads them back in that same order. A parcel carries no field
 * names, so any change in order on one side shifts every later read. CREATOR exposes the Creator
 * under the static name that Android's parcel reading looks up.
 */
package nz.co.galmedex.on_demand_library.models.apimodels.responsemodels.onDemandHome.recentlyWatched

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ImagesItem(

    @field:SerializedName("origin_url")
    val originUrl: String? = null,

    @field:SerializedName("updated_at")
    val updatedAt: String? = null,

    @field:SerializedName("size")
    val size: Int? = null,

    @field:SerializedName("mime_type")
    val mimeType: String? = null,

    @field:SerializedName("draft")
    val draft: Boolean? = null,

    @field:SerializedName("width")
    val width: Int? = null,

    @field:SerializedName("id")
    val id: String? = null,

    @field:SerializedName("url")
    val url: String? = null,

    @field:SerializedName("height")
    val height: Int? = null,

    @field:SerializedName("tags")
    val tags: List<String?>? = null
) : Parcelable {

    /**
     * The order here must match the createFromParcel arguments one for one, so a new field must go
     * in at the same position in both methods.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(originUrl)
        parcel.writeString(updatedAt)
        // Nullable values are written as a presence flag followed by the value
        if (size == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(size)
        }
        parcel.writeString(mimeType)
        if (draft == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Boolean goes in as an int, so draft false writes 1 then 0, and draft true writes 1
            // then 1; the reader turns any nonzero value back into true.
            parcel.writeInt(if (draft) 1 else 0)
        }
        if (width == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(width)
        }
        parcel.writeString(id)
        parcel.writeString(url)
        if (height == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(height)
        }
        // A null tags list writes a length of -1, which createStringArrayList reads back as null
        // rather than as an empty list.
        parcel.writeStringList(tags)
    }

    /**
     * Zero means the contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ImagesItem> {
        override fun createFromParcel(parcel: Parcel): ImagesItem {
            // Each nullable Int reads its flag first and reads a value only when the flag is
            // nonzero, so a null size uses one int and a size of 640 uses two.
            return ImagesItem(
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.createStringArrayList())
        }

        override fun newArray(size: Int): Array<ImagesItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField makes CREATOR a real static field, which the Parcelable lookup needs.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ImagesItem> = Creator()
    }
}
