/*
 * Holds one show record from the program guide data so that Android can pass it between components
 * as a Parcel.
 */
package nz.co.zaldelio.FreeviewLiveTV.programguide.models.epgs

import android.os.Parcel
import android.os.Parcelable

/**
 * The write and read methods must handle the same fields in the same order, because a Parcel keeps
 * no field names.
 */
data class Show(
    val categories: List<String>?,
    val draft: Boolean,
    val id: String,
    val on_air: Boolean,
    val on_demand: Boolean,
    val show_id: String,
    val synopsis: String?,
    val title: String,
    val updated_at: String
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(categories)
        // Booleans are stored as ints, 1 for true and 0 for false, and the reader treats any
        // non-zero value as true.
        parcel.writeInt(if (draft) 1 else 0)
        parcel.writeString(id)
        parcel.writeInt(if (on_air) 1 else 0)
        parcel.writeInt(if (on_demand) 1 else 0)
        parcel.writeString(show_id)
        parcel.writeString(synopsis)
        parcel.writeString(title)
        parcel.writeString(updated_at)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Show> {
        override fun createFromParcel(parcel: Parcel): Show {
            // Reads fields in exactly the order writeToParcel wrote them; the !! calls throw if
            // id, show_id, title or updated_at come back null, while categories and synopsis may
            // stay null.
            return Show(
                categories = parcel.createStringArrayList(),
                draft = parcel.readInt() != 0,
                id = parcel.readString()!!,
                on_air = parcel.readInt() != 0,
                on_demand = parcel.readInt() != 0,
                show_id = parcel.readString()!!,
                synopsis = parcel.readString(),
                title = parcel.readString()!!,
                updated_at = parcel.readString()!!
            )
        }

        /**
         * Parcel calls this to build typed arrays, and every slot starts as null.
         */
        override fun newArray(size: Int): Array<Show?> {
            return arrayOfNulls(size)
        }
    }
}
