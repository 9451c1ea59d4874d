/*
 * Gson model of the response's data object; both the items list and its entries may be null.
 */
package nz.co.zaldelio.FreeviewLiveTV.programguide.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class BeltData(
    @SerializedName("items") val items: List<ItemsItem?>? = null): Parcelable
