/*
 * Defines a media collection that Room stores in the tv_media_collections table and that can be
 * parcelled. writeToParcel writes id, title, description and artUri in that order, and
 * TvMediaCollectionCreator reads them back in the same sequence.
 */
package nz.co.zaldelio.FreeviewLiveTV.homechannel.models

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "tv_media_collections")
data class TvMediaCollection(
    @field:PrimaryKey val id: String,
    val title: String,
    val description: String,
    val artUri: Uri?
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(title)
        out.writeString(description)
        out.writeParcelable(artUri, flags)
    }

    class TvMediaCollectionCreator : Parcelable.Creator<TvMediaCollection> {
        /**
         * id, title and description are asserted non-null with !!, while artUri is read without an
         * assertion because the constructor accepts null.
         */
        override fun createFromParcel(parcel: Parcel): TvMediaCollection {
            return TvMediaCollection(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readParcelable(TvMediaCollection::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<TvMediaCollection?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TvMediaCollection> = TvMediaCollectionCreator()
    }
}
