/*
 * Carries the total, offset, more and limit of a page of listing results, read from JSON. It is
 * parcelled as four flagged values in a fixed order. Both directions must keep that order, since
 * Meta writes this output inline with no length prefix.
 */
package nz.co.galmedex.on_demand_library.apimodels.responsemodels.onDemandHome.listingData

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Pagination(

	@SerializedName("total") val total : Int? = null,
	@SerializedName("offset") val offset : Int? = null,
	@SerializedName("more") val more : Boolean? = null,
	@SerializedName("limit") val limit : Int? = null
) : Parcelable {

	// Nullable values are written as a presence flag (0/1) followed by the value
	override fun writeToParcel(out: Parcel, flags: Int) {
		if (total == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
			out.writeInt(total)
		}
		if (offset == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
			out.writeInt(offset)
		}
		if (more == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
			// more=true is written as 1,1 and more=false as 1,0, and readInt() != 0 restores it on
			// reading.
			out.writeInt(if (more) 1 else 0)
		}
		if (limit == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
			out.writeInt(limit)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<Pagination> {
		override fun createFromParcel(parcel: Parcel): Pagination {
			// The last argument tests its flag with != 0 instead of == 0 but gives the same
			// result: a nonzero flag reads limit, and zero gives null.
			return Pagination(
				if (parcel.readInt() == 0) null else parcel.readInt(),
				if (parcel.readInt() == 0) null else parcel.readInt(),
				if (parcel.readInt() == 0) null else parcel.readInt() != 0,
				if (parcel.readInt() != 0) parcel.readInt() else null
			)
		}

		override fun newArray(size: Int): Array<Pagination?> {
			return arrayOfNulls(size)
		}
	}
}
