/*
 * Parcelable logo entry whose tags, categories and url Gson maps from keys of the same names;
 * every field defaults to null, so LogoData() with no arguments is valid.
 */
package nz.co.zaldelio.FreeviewLiveTV.programguide.models.channels

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class LogoData(
    @SerializedName("tags")
    var tags: List<String>? = null,
    @SerializedName("categories")
    var categories: List<String>? = null,
    @SerializedName("url")
    var url: String? = null
) : Parcelable
