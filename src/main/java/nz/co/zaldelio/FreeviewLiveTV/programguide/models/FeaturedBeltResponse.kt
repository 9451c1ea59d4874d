package nz.co.zaldelio.FreeviewLiveTV.programguide.models

import android.os.Parcelable
import f4.c_2
import kotlinx.parcelize.Parcelize

/**
 * Absent data stays null and still parcels.
 */
@Parcelize
data class FeaturedBeltResponse(
    @c_2("data") val data: BeltData? = null
): Parcelable
