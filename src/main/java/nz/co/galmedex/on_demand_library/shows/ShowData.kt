/*
 * Lets a show record pass between Android components by flattening its nine fields into a Parcel
 * and rebuilding them in the nested Creator. writeToParcel and createFromParcel must handle the
 * fields in the same order.
 */
package nz.co.galmedex.on_demand_library.shows

import android.os.Parcel
import android.os.Parcelable

data class ShowData(
    val categories: List<String>?,
    val draft: Boolean,
    val id: String,
    val on_air: Boolean,
    val on_demand: Boolean,
    val show_id: String,
    val synopsis: String?,
    val title: String,
    val updated_at: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Booleans are written as ints, 1 for true and 0 for false, and read back as "not zero".
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeStringList(categories)
        out.writeInt(if (draft) 1 else 0)
        out.writeString(id)
        out.writeInt(if (on_air) 1 else 0)
        out.writeInt(if (on_demand) 1 else 0)
        out.writeString(show_id)
        out.writeString(synopsis)
        out.writeString(title)
        out.writeString(updated_at)
    }

    class Creator : Parcelable.Creator<ShowData> {
        override fun createFromParcel(parcel: Parcel): ShowData {
            // The !! checks make a parcel with null for id, show_id, title or updated_at fail
            // here, while categories and synopsis may stay null.
            return ShowData(
                parcel.createStringArrayList(),
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ShowData?> {
            return arrayOfNulls<ShowData>(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShowData> = Creator()
    }

}
