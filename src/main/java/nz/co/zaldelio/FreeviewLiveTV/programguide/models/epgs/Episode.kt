/*
 * Holds one guide episode and lets Android pass it through a Parcel. writeToParcel writes the
 * fields in a fixed order, and CREATOR.createFromParcel reads them back in that same order, so the
 * two must be edited together. The optional attributes object sits behind a 0/1 presence flag, and
 * booleans travel as ints.
 */
package nz.co.zaldelio.FreeviewLiveTV.programguide.models.epgs

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class Episode(
        val attributes: Attributes?,
        val broadcaster: String,
        val categories: List<String>,
        val draft: Boolean,
        val episode_id: String,
        val id: String,
        val on_air: Boolean,
        var synopsis: String? = "",
        var title: String? = "",
        val updated_at: String,
        val episode_number: String?,
        val start: String
) : Parcelable {

    /**
     * A Parcel carries no field names, so a new field must go in at the same position here and in
     * createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 0/1 marks whether attributes are present
        if (attributes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            attributes.writeToParcel(parcel, flags)
        }
        parcel.writeString(broadcaster)
        parcel.writeStringList(categories)
        parcel.writeInt(if (draft) 1 else 0)
        parcel.writeString(episode_id)
        parcel.writeString(id)
        parcel.writeInt(if (on_air) 1 else 0)
        // Nullable fields may be written as null; writeString accepts null and readString returns
        // it.
        parcel.writeString(synopsis)
        parcel.writeString(title)
        parcel.writeString(updated_at)
        parcel.writeString(episode_number)
        parcel.writeString(start)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Episode> {
        override fun createFromParcel(parcel: Parcel): Episode {
            // Each !! throws if a non-null field reads back as null, which happens when the write
            // order and the read order drift apart.
            return Episode(
                    if (parcel.readInt() == 0) null else parcelableCreator<Attributes>().createFromParcel(parcel),
                    parcel.readString()!!,
                    parcel.createStringArrayList()!!,
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Episode?> {
            return arrayOfNulls(size)
        }
    }
}
