/*
 * Holds one listing entry decoded from JSON by Gson through the SerializedName keys, and lets
 * Android pass it through a Parcel. writeToParcel and Creator.createFromParcel must handle the
 * fields in the same order and with the same layout, or every later value is misread. A nullable
 * list or nested object is written as a presence int (0 for null, 1 for a value) followed by its
 * contents. A nullable Boolean is written as a presence int followed by 0 or 1.
 */
package nz.co.galmedex.on_demand_library.apimodels.responsemodels.onDemandHome.listingData

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ListingDataItem(

	@SerializedName("images")
	val images: List<ListingImages?>? = null,

	@SerializedName("broadcaster")
	val broadcaster: String? = null,

	@SerializedName("available_to")
	val availableTo: String? = null,

	@SerializedName("synopsis")
	val synopsis: String? = null,

	@SerializedName("title")
	val title: String? = null,

	@SerializedName("available_from")
	val availableFrom: String? = null,

	@SerializedName("on_air")
	val onAir: Boolean? = null,

	@SerializedName("on_demand")
	val onDemand: Boolean? = null,

	@SerializedName("tags")
	val tags: List<String?>? = null,

	@SerializedName("episode_number")
	val episodeNumber: String? = null,

	@SerializedName("updated_at")
	val updatedAt: String? = null,

	@SerializedName("related")
	val related: Related? = null,

	@SerializedName("draft")
	val draft: Boolean? = null,

	@SerializedName("media_id")
	val mediaId: String? = null,

	@SerializedName("id")
	val id: String? = null,

	@SerializedName("categories")
	val categories: List<String?>? = null,

	@SerializedName("episode_id")
	val episodeId: String? = null,

	@SerializedName("attributes")
	val attributes: Attributes? = null
): Parcelable {
	override fun writeToParcel(out: Parcel, flags: Int) {
		// A null list writes only 0. Otherwise it writes 1, then the size, then a presence int and
		// the item's own data for each element, so null items inside the list survive the round
		// trip.
		images.let {
			when(it){
				null -> {
					out.writeInt(0)
				}
				else->{
					out.writeInt(1)
					out.writeInt(it.size)
					images?.forEach { sub ->
						if(sub != null){
							out.writeInt(1)
							sub.writeToParcel(out,flags)
						}else{
							out.writeInt(0)
						}
					}
				}
			}
		}
		// writeString accepts null by itself, so plain strings need no presence int.
		out.writeString(broadcaster)
		out.writeString(availableTo)
		out.writeString(synopsis)
		out.writeString(title)
		out.writeString(availableFrom)
		// For example, onAir = false writes 1 then 0, and null writes just 0.
		onAir.let {
			when(it){
				null-> out.writeInt(0)
				else-> {
					out.writeInt(1)
					out.writeInt(if (it) 1 else 0 )
				}
			}
		}
		onDemand.let {
			when(it){
				null-> out.writeInt(0)
				else-> {
					out.writeInt(1)
					out.writeInt(if (it) 1 else 0)
				}
			}
		}
		// writeStringList also accepts a null list, and createStringArrayList reads it back.
		out.writeStringList(tags)
		out.writeString(episodeNumber)
		out.writeString(updatedAt)
		// Nested objects are written by their own writeToParcel, so the reader must decode them
		// with that type's CREATOR at the same point.
		related.let {
			when(it){
				null -> out.writeInt(0)
				else -> {
					out.writeInt(1)
					it.writeToParcel(out, flags)
				}
			}
		}
		draft.let {
			when(it){
				null-> out.writeInt(0)
				else-> {
					out.writeInt(1)
					out.writeInt(if (it) 1 else 0)
				}
			}
		}
		out.writeString(mediaId)
		out.writeString(id)
		out.writeStringList(categories)
		out.writeString(episodeId)
		attributes.let {
			when(it){
				null-> out.writeInt(0)
				else->{
					out.writeInt(1)
					it.writeToParcel(out,flags)
				}
			}
		}
	}

	/**
	 * 0 means the Parcel holds no file descriptors.
	 */
	override fun describeContents(): Int {
		return 0
	}

	class Creator : Parcelable.Creator<ListingDataItem>{
		/**
		 * Reads run in exactly the order writeToParcel writes.
		 */
		override fun createFromParcel(parcel: Parcel): ListingDataItem {
			// For example, images = [a, null] arrives as 1, 2, 1, a's data, 0.
			val images = when(parcel.readInt()){
				0-> null
				else->{
					val size = parcel.readInt()
					ArrayList<ListingImages?>(size).let {
						repeat(size){ _ ->
							val notNull = parcel.readInt()
							it.add(if (notNull==0) null else ListingImages.CREATOR.createFromParcel(parcel))
						}
						it
					}
				}
			}
			val broadcaster = parcel.readString()
			val availableTo = parcel.readString()
			val synopsis = parcel.readString()
			val title = parcel.readString()
			val availableFrom = parcel.readString()
			// A presence int of 0 gives null. Otherwise the next int decides the value, and any
			// nonzero int reads as true.
			val onAir = when(parcel.readInt()){
				0 -> null
				else-> parcel.readInt()!=0
			}
			val onDemand = when(parcel.readInt()){
				0 -> null
				else-> parcel.readInt()!=0
			}
			val tags = parcel.createStringArrayList()
			val episodeNumber = parcel.readString()
			val updatedAt = parcel.readString()
			val related = when(parcel.readInt()){
				0-> null
				else -> Related.CREATOR.createFromParcel(parcel)
			}
			val draft = when(parcel.readInt()){
				0 -> null
				else-> parcel.readInt()!=0
			}
			val mediaId = parcel.readString()
			val id = parcel.readString()
			val categories = parcel.createStringArrayList()
			val episodeId = parcel.readString()
			val attributes = when(parcel.readInt()){
				0-> null
				else -> Attributes.CREATOR.createFromParcel(parcel)
			}

			// The arguments are positional, so they must follow the constructor's declaration
			// order.
			return  ListingDataItem(
				images,
				broadcaster,
				availableTo,
				synopsis,
				title,
				availableFrom,
				onAir,
				onDemand,
				tags,
				episodeNumber,
				updatedAt,
				related,
				draft,
				mediaId,
				id,
				categories,
				episodeId,
				attributes)
		}

		override fun newArray(size: Int)= arrayOfNulls<ListingDataItem?>(size)
	}

	companion object{
		/**
		 * JvmField exposes CREATOR as a static field, which is where Android's Parcel code looks
		 * for the creator.
		 */
		@JvmField
		val CREATOR: Parcelable.Creator<ListingDataItem> = Creator()
	}
}
