package nz.co.zaldelio.FreeviewLiveTV.programguide.models

import android.os.Parcelable
import f4.c_2
import kotlinx.parcelize.Parcelize

/**
 * Both the list and its entries may be null, so consumers must check each.
 */
@Parcelize
data class BeltData(
    @c_2("items") val items: List<ItemsItem?>? = null): Parcelable
