/*
 * Parcelable holder for a single air date-time string, passable between Android components.
 */
package nz.co.zaldelio.FreeviewLiveTV.programguide.models.epgs

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Attributes(
    val air_datetime: String
): Parcelable
