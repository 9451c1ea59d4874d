/*
 * Parcelable holder for the logo entries that Gson reads from the JSON "data" key; the list is
 * null when the key is absent.
 */
package nz.co.zaldelio.FreeviewLiveTV.programguide.models.channels

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChannelLogo(
    @SerializedName("data")
    var data: List<LogoData>? = null
) : Parcelable
