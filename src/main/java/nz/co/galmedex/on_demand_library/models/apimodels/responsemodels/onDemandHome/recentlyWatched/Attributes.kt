/*
 * Wraps a single air_datetime string and makes it Parcelable by writing and reading that one
 * string.
 */
package nz.co.galmedex.on_demand_library.models.apimodels.responsemodels.onDemandHome.recentlyWatched

import android.os.Parcel
import android.os.Parcelable

data class Attributes(
    val air_datetime:String
): Parcelable {
    /**
     * The !! requires a non-null string at this point in the parcel; writeToParcel always writes
     * air_datetime, which cannot be null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(air_datetime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Attributes> {
        override fun createFromParcel(parcel: Parcel): Attributes {
            return Attributes(parcel)
        }

        override fun newArray(size: Int): Array<Attributes?> {
            return arrayOfNulls(size)
        }
    }

}
