/*
 * Wraps the recently-watched payload, which is a single optional Data, for Gson parsing and for
 * parceling. The writer and the Creator agree on a leading int. A value of 0 means there is no
 * data. A value of 1 means Data's own writeToParcel output follows, and Data.CREATOR then reads
 * it.
 */
package nz.co.galmedex.on_demand_library.models.apimodels.responsemodels.onDemandHome.recentlyWatched

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class RecentlyWatchedResponse(

    @field:SerializedName("data")
    val data: Data? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Presence flag followed by the nested data
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<RecentlyWatchedResponse> {
        /**
         * The flag int is always read first, so Data's reader starts right after it; with a flag
         * of 0 nothing more is read.
         */
        override fun createFromParcel(parcel: Parcel): RecentlyWatchedResponse {
            return RecentlyWatchedResponse(
                    if (parcel.readInt() == 0) null else Data.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<RecentlyWatchedResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RecentlyWatchedResponse> = Creator()
    }
}
