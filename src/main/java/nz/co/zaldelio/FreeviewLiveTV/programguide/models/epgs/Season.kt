/*
 * Holds one season entry and parcels it by writing draft as a 1/0 int followed by five strings;
 * createFromParcel reads them back in the same order. Every string field is nullable, so a missing
 * value travels as null and does not fail on read.
 */
package nz.co.zaldelio.FreeviewLiveTV.programguide.models.epgs

import android.os.Parcel
import android.os.Parcelable

data class Season(
        val draft: Boolean,
        val id: String?,
        val season_number: String?,
        val season_id: String?,
        val title: String?,
        val updated_at: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A draft value of true is written as 1, and any non-zero int is read back as true.
        parcel.writeInt(if (draft) 1 else 0)
        parcel.writeString(id)
        parcel.writeString(season_number)
        parcel.writeString(season_id)
        parcel.writeString(title)
        parcel.writeString(updated_at)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Season> {
        override fun createFromParcel(parcel: Parcel): Season {
            return Season(
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<Season?> {
            return arrayOfNulls(size)
        }
    }
}
