/*
 * Holds an optional air date-time string that Gson fills from the air_datetime key, and makes it
 * Parcelable by writing and reading that single string.
 */
package nz.co.galmedex.on_demand_library.apimodels.responsemodels.onDemandHome.listingData

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Attributes(
        @SerializedName("air_datetime")
        val airDatetime: String? = null): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(airDatetime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Attributes> {
        override fun createFromParcel(parcel: Parcel): Attributes {
            // The constructor's only argument is read back in the same slot writeToParcel used.
            return Attributes(parcel.readString())
        }

        override fun newArray(size: Int): Array<Attributes?> {
            return arrayOfNulls(size)
        }
    }
}
