/*
 * Top-level Gson model of the featured belt response; FeaturedFeedCallback casts the body to it
 * and reads data.items.
 */
package nz.co.zaldelio.FreeviewLiveTV.programguide.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class FeaturedBeltResponse(
    @SerializedName("data") val data: BeltData? = null
): Parcelable
