/*
 * Wraps the currentVersion string so Gson can parse it and it can travel in a Parcel.
 */
package nz.co.zaldelio.FreeviewLiveTV.programguide.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Version(
        @SerializedName("currentVersion")
        var version: String? = null
) : Parcelable {
    /**
     * Reads the one string that writeToParcel writes; a null written there comes back as null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(version)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Version> {
        override fun createFromParcel(parcel: Parcel): Version {
            return Version(parcel)
        }

        override fun newArray(size: Int): Array<Version?> {
            return arrayOfNulls(size)
        }
    }
}
