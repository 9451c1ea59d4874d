/*
 * Holds one programme guide episode and makes it Parcelable by hand, so it can be passed in
 * Intents or Bundles. writeToParcel and the Parcel constructor must use the same field order and
 * types, or later fields are read from the wrong bytes.
 */
package nz.co.galmedex.on_demand_library.programguide.models.epgs

import android.os.Parcel
import android.os.Parcelable

import nz.co.galmedex.on_demand_library.models.apimodels.responsemodels.onDemandHome.recentlyWatched.Attributes

data class Episode(
    val attributes: Attributes?,
    val broadcaster: String,
    val categories: List<String>,
    val draft: Boolean,
    val episode_id: String,
    val id: String,
    val on_air: Boolean,
    var synopsis: String?= "",
    var title: String ?="",
    val updated_at: String
): Parcelable{
    /**
     * The !! calls throw if broadcaster, categories, episode_id, id or updated_at come back null,
     * while synopsis and title may come back null.
     */
    constructor(parcel: Parcel) : this(
        // Attributes are preceded by a presence flag
        if (parcel.readInt() == 0) null else Attributes.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        parcel.createStringArrayList()!!,
        parcel.readInt() !=0,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() !=0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes 0 for a missing Attributes and 1 before a present one, matching the check at the
        // start of the Parcel constructor.
        if (attributes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            attributes.writeToParcel(parcel, flags)
        }
        parcel.writeString(broadcaster)
        parcel.writeStringList(categories)
        // Booleans travel as ints, 1 for true, and any nonzero value reads back as true.
        parcel.writeInt(if (draft) 1 else 0)
        parcel.writeString(episode_id)
        parcel.writeString(id)
        parcel.writeInt(if (on_air) 1 else 0)
        parcel.writeString(synopsis)
        parcel.writeString(title)
        parcel.writeString(updated_at)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the static field that Parcelable needs to rebuild single
     * instances and arrays.
     */
    companion object CREATOR : Parcelable.Creator<Episode> {
        override fun createFromParcel(parcel: Parcel): Episode {
            return Episode(parcel)
        }

        override fun newArray(size: Int): Array<Episode?> {
            return arrayOfNulls(size)
        }
    }

}
