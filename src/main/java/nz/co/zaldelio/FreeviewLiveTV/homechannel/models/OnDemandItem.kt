/*
 * Defines an on-demand media item that Room stores in the ondemand_tv_media_database table and
 * that can be passed between Android components as a Parcelable. writeToParcel writes the eleven
 * fields in constructor order, and OnDemandItemCreator rebuilds the item by reading them back in
 * that same order. searchableTitle defaults to sanitize(title), so "Tom & Jerry!" becomes "Tom
 * Jerry", with two spaces.
 */
package nz.co.zaldelio.FreeviewLiveTV.homechannel.models

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "ondemand_tv_media_database")
data class OnDemandItem(
    @field:PrimaryKey val id: String,
    var collectionId: String,
    var title: String,
    val searchableTitle: String = sanitize(title),
    var contentUri: Uri,
    var description: String? = null,
    var artUri: Uri? = null,
    var artAspectRatio: Int = 0,
    var hidden: Boolean = false,
    var watchNext: Boolean = false,
    var programType: Int = 4
) : Parcelable {

    override fun describeContents() = 0

    /**
     * The order of these writes is the parcel layout, and createFromParcel must read the fields in
     * exactly this sequence.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(collectionId)
        out.writeString(title)
        out.writeString(searchableTitle)
        out.writeParcelable(contentUri, flags)
        out.writeString(description)
        out.writeParcelable(artUri, flags)
        out.writeInt(artAspectRatio)
        // Booleans are written as 1 or 0 and read back as true for any non-zero int.
        out.writeInt(if (hidden) 1 else 0)
        out.writeInt(if (watchNext) 1 else 0)
        out.writeInt(programType)
    }

    class OnDemandItemCreator : Parcelable.Creator<OnDemandItem> {
        override fun createFromParcel(parcel: Parcel): OnDemandItem {
            // The !! assertions make a null id, collectionId, title, searchableTitle or contentUri
            // throw NullPointerException, while description and artUri may be null.
            return OnDemandItem(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readParcelable<Uri>(OnDemandItem::class.java.classLoader)!!,
                parcel.readString(),
                parcel.readParcelable(OnDemandItem::class.java.classLoader),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<OnDemandItem?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OnDemandItem> = OnDemandItemCreator()

        // Keeps only letters, digits and spaces
        fun sanitize(text: String) = text.replace("[^A-Za-z0-9 ]".toRegex(), "")
    }

}
