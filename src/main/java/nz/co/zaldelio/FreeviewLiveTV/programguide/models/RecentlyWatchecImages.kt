/*
 * Holds one image record parsed by Gson, with JSON keys mapped through SerializedName onto
 * nullable fields such as URL, size, MIME type and dimensions, and makes it Parcelable.
 * writeToParcel and CREATOR.createFromParcel walk the twelve fields in the same constructor order.
 * Each nullable Int or Boolean is stored as a 0/1 presence flag, followed by the value only when
 * present. Any field change must be made in both methods at the same position.
 */
package nz.co.zaldelio.FreeviewLiveTV.programguide.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RecentlyWatchecImages(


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


    @field:SerializedName("realm_id")
    val realmId: String? = null,


    @field:SerializedName("origin_type")
    val originType: String? = null,

    @field:SerializedName("url")
    val url: String? = null,


    @field:SerializedName("height")
    val height: Int? = null,


    @field:SerializedName("tags")
    val tags: List<String>? = null
) : Parcelable{
    /**
     * Parcel data is positional, so these writes must match the argument order in createFromParcel
     * one for one.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(originUrl)
        out.writeString(updatedAt)
        // For example, size 2048 is written as 1 then 2048, and a null size is written as just 0,
        // so the reader must not read a second int in that case.
        if (size == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(size)
        }
        out.writeString(mimeType)
        if (draft == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Booleans are stored as ints, so draft true becomes 1,1 and draft false becomes 1,0.
            out.writeInt(if (draft) 1 else 0)
        }
        if (width == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(width)
        }
        out.writeString(id)
        out.writeString(realmId)
        out.writeString(originType)
        out.writeString(url)
        // Height follows the same flag-then-value scheme as size and width, and it is the last
        // nullable number before the tag list.
        if (height == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(height)
        }
        // Tags go last, so createStringArrayList is the final read in CREATOR.
        out.writeStringList(tags)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<RecentlyWatchecImages> {
        /**
         * Reads rely on Kotlin's left-to-right argument evaluation. A skipped or extra readInt for
         * any flag would shift every following string and number into the wrong field.
         */
        override fun createFromParcel(parcel: Parcel) = RecentlyWatchecImages(
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.createStringArrayList()
        )
        /**
         * Supplies correctly typed, all-null arrays, which Parcel uses when reading arrays of this
         * type.
         */
        override fun newArray(size: Int) = arrayOfNulls<RecentlyWatchecImages>(size)
    }
}
