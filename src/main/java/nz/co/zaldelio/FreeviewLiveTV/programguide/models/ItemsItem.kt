/*
 * Holds one program guide item parsed by Gson, with each JSON key mapped by SerializedName onto a
 * nullable field, and lets it travel between Android components as a Parcelable. writeToParcel
 * writes the fields in constructor order, and CREATOR.createFromParcel reads them back in that
 * same order, so the two must stay in step. The nullable Booleans and the nested related object
 * are each preceded by a 0/1 presence flag.
 */
package nz.co.zaldelio.FreeviewLiveTV.programguide.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ItemsItem(

	@field:SerializedName("id")
	val id: String? = null,
	@field:SerializedName("synopsis")
	val synopsis: String? = null,

	@field:SerializedName("title")
	val title: String? = null,

	@field:SerializedName("available_from")
	val availableFrom: String? = null,

	@field:SerializedName("realm_id")
	val realmId: String? = null,

	@field:SerializedName("origin_type")
	val originType: String? = null,

	@field:SerializedName("on_demand")
	val onDemand: Boolean? = null,

	@field:SerializedName("tags")
	val tags: List<String>? = null,

	@field:SerializedName("entity_type")
	val entityType: String? = null,

	@field:SerializedName("updated_at")
	val updatedAt: String? = null,

	@field:SerializedName("related")
	val related: RecentlyWatchedRelated? = null,

	@field:SerializedName("draft")
	val draft: Boolean? = null,

	@field:SerializedName("media_id")
	val mediaId: String? = null,

	@field:SerializedName("broadcaster")
	val broadcaster: String? = null
) : Parcelable {
	/**
	 * Writes strictly in constructor order because the parcel carries no field names, so
	 * reordering, adding or removing a write without matching the reader shifts every later field.
	 */
	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeString(id)
		out.writeString(synopsis)
		out.writeString(title)
		out.writeString(availableFrom)
		out.writeString(realmId)
		out.writeString(originType)
		// A null Boolean takes one int (0), while a present one takes two, so true becomes 1,1 and
		// false becomes 1,0.
		if (onDemand == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
			out.writeInt(if (onDemand) 1 else 0)
		}
		// The list comes back through createStringArrayList, so a non-null list is rebuilt as an
		// ArrayList of the same strings.
		out.writeStringList(tags)
		out.writeString(entityType)
		out.writeString(updatedAt)
		if (related == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
			// Writes the nested object inline into this parcel after its flag, so its own reader
			// must consume exactly what its writeToParcel writes, or the fields after it misalign.
			related.writeToParcel(out, flags)
		}
		if (draft == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
			out.writeInt(if (draft) 1 else 0)
		}
		out.writeString(mediaId)
		out.writeString(broadcaster)
	}

	override fun describeContents() = 0

	companion object CREATOR : Parcelable.Creator<ItemsItem> {
		/**
		 * Kotlin evaluates constructor arguments left to right, so each flag readInt runs before
		 * its value readInt. A zero flag skips the value read, mirroring the writer.
		 */
		override fun createFromParcel(parcel: Parcel) = ItemsItem(
			parcel.readString(),
			parcel.readString(),
			parcel.readString(),
			parcel.readString(),
			parcel.readString(),
			parcel.readString(),
			if (parcel.readInt() == 0) null else parcel.readInt() != 0,
			parcel.createStringArrayList(),
			parcel.readString(),
			parcel.readString(),
			if (parcel.readInt() == 0) null else RecentlyWatchedRelated.CREATOR.createFromParcel(parcel),
			if (parcel.readInt() == 0) null else parcel.readInt() != 0,
			parcel.readString(),
			parcel.readString()
		)
		override fun newArray(size: Int) = arrayOfNulls<ItemsItem>(size)
	}
}
