/*
 * Wraps the listing response, a nullable list of ListingDataItem entries plus a Meta object, for
 * Gson decoding and Parcel transport. writeToParcel writes the list in the same layout
 * ListingDataItem uses for images: a presence int, the size, then a presence int and the item's
 * data for each element. Meta follows as a presence int and its own data. Creator.createFromParcel
 * reads back in that same order.
 */
package nz.co.galmedex.on_demand_library.apimodels.responsemodels.onDemandHome.listingData

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ListingDataResponseModel(

	@SerializedName("data")
	val data: List<ListingDataItem?>? = null,

	@SerializedName("meta")
	val meta: Meta? = null
):Parcelable{
	override fun writeToParcel(out: Parcel, flags: Int) {
		data.let {
			when(it){
				null -> {
					out.writeInt(0)
				}
				else->{
					out.writeInt(1)
					out.writeInt(it.size)
					// Each item's writeToParcel writes its data straight into this Parcel.
					data?.forEach { sub ->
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

		// Meta comes after the list, so the reader must consume every list item before reading
		// meta.
		meta.let {
			when(it){
				null->out.writeInt(0)
				else->{
					out.writeInt(1)
					it.writeToParcel(out,flags)
				}
			}
		}

	}

	override fun describeContents()=0


	class Creator : Parcelable.Creator<ListingDataResponseModel>{
		override fun createFromParcel(parcel: Parcel): ListingDataResponseModel {
			val data = when(parcel.readInt()){
				0-> null
				else -> {
					val size = parcel.readInt()
					// The list starts with capacity size and is filled in order, keeping any null
					// slots.
					ArrayList<ListingDataItem?>(size).let {
						repeat(size){ _ ->
							val notNull = parcel.readInt()
							it.add(if (notNull==0) null else ListingDataItem.CREATOR.createFromParcel(parcel))
						}
						it
					}
				}
			}
			val meta = when(parcel.readInt()){
				0-> null
				else -> Meta.CREATOR.createFromParcel(parcel)
			}
			return ListingDataResponseModel(data,meta)

		}

		override fun newArray(size: Int)= arrayOfNulls<ListingDataResponseModel?>(size)
	}

	companion object{
		/**
		 * Android finds the creator through this static field.
		 */
		@JvmField
		val CREATOR: Parcelable.Creator<ListingDataResponseModel> = Creator()
	}
}
