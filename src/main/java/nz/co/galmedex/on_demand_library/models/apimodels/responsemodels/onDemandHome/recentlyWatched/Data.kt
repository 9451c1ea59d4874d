/*
 * Holds one recently watched item, with each property bound to a JSON key through SerializedName,
 * and lets it travel in an Android Parcel. writeToParcel lays the fields out in a fixed sequence,
 * and the Parcel constructor reads them back in that same sequence, so the two must change
 * together. Nested ImagesItem, Related and Attributes values are written by their own
 * writeToParcel and rebuilt through their CREATOR. Every property is nullable with a null default.
 */
package nz.co.galmedex.on_demand_library.models.apimodels.responsemodels.onDemandHome.recentlyWatched

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("images")
    val images: List<ImagesItem?>? = null,

    @SerializedName("show_id")
    val showId: String? = null,

    @SerializedName("available_to")
    val availableTo: String? = null,

    @SerializedName("synopsis")
    val synopsis: String? = null,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("available_from")
    val availableFrom: String? = null,

    @SerializedName("on_air")
    val onAir: Boolean? = null,

    @SerializedName("on_demand")
    val onDemand: Boolean? = null,

    @SerializedName("tags")
    val tags: List<String>? = null,

    @SerializedName("updated_at")
    val updatedAt: String? = null,

    @SerializedName("related")
    val related: Related? = null,

    @SerializedName("draft")
    val draft: Boolean? = null,

    @SerializedName("id")
    val id: String? = null,

    @SerializedName("categories")
    val categories: List<String>? = null,

    @SerializedName("media_id")
    val mediaId: String? = null,

    @SerializedName("broadcaster")
    val broadcaster: String? = null,

    @SerializedName("attributes")
    val attributes: Attributes? = null
):Parcelable {
    // Nullable values are preceded by an int marker: 0 for null, 1 when a value follows.
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else List(parcel.readInt()) {
            // Each list element has its own marker, so images = [a, null] writes 1, 2, 1, a's
            // fields, 0 and reads back as a two-item list with null kept in second place.
            if (parcel.readInt() == 0) null else ImagesItem.CREATOR.createFromParcel(parcel)
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.createStringArrayList(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else Related.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else Attributes.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (images == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(images.size)
            for (item in images) {
                if (item == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    item.writeToParcel(parcel, flags)
                }
            }
        }
        // writeString and readString carry null themselves, so String properties need no marker.
        parcel.writeString(showId)
        parcel.writeString(availableTo)
        parcel.writeString(synopsis)
        parcel.writeString(title)
        parcel.writeString(availableFrom)
        if (onAir == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A Boolean takes two ints, presence then value: onAir = false writes 1, 0 and reads
            // back as false, while null writes only 0.
            parcel.writeInt(if (onAir) 1 else 0)
        }
        if (onDemand == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (onDemand) 1 else 0)
        }
        // writeStringList and createStringArrayList also carry null themselves, so tags and
        // categories skip the marker; the list read back is an ArrayList.
        parcel.writeStringList(tags)
        parcel.writeString(updatedAt)
        if (related == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Related writes its own fields inline here, and the constructor hands the parcel to
            // Related.CREATOR at the same point.
            related.writeToParcel(parcel, flags)
        }
        if (draft == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (draft) 1 else 0)
        }
        parcel.writeString(id)
        parcel.writeStringList(categories)
        parcel.writeString(mediaId)
        parcel.writeString(broadcaster)
        if (attributes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            attributes.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this CREATOR to rebuild Data from a parcel; newArray only allocates null
     * slots.
     */
    companion object CREATOR : Parcelable.Creator<Data> {
        override fun createFromParcel(parcel: Parcel): Data {
            return Data(parcel)
        }

        override fun newArray(size: Int): Array<Data?> {
            return arrayOfNulls(size)
        }
    }


}
