/*
 * Defines a background image record that Room stores in the backgrounds table and that can be
 * parcelled between components. writeToParcel writes the id and then the uri, and
 * TvMediaBackgroundCreator reads them back in that order.
 */
package nz.co.zaldelio.FreeviewLiveTV.homechannel.models

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "backgrounds")
data class TvMediaBackground(@field:PrimaryKey val id: String, val uri: Uri) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeParcelable(uri, flags)
    }

    class TvMediaBackgroundCreator : Parcelable.Creator<TvMediaBackground> {
        /**
         * Both fields are asserted non-null with !!, so a parcel holding a null id or uri throws
         * NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): TvMediaBackground {
            return TvMediaBackground(
                parcel.readString()!!,
                parcel.readParcelable<Uri>(TvMediaBackground::class.java.classLoader)!!
            )
        }

        override fun newArray(size: Int): Array<TvMediaBackground?> = arrayOfNulls(size)
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TvMediaBackground> = TvMediaBackgroundCreator()
    }
}
