/*
 * Paging state from a JSON response, filled by Gson; any field stays null when its key is absent.
 */
package nz.co.galmedex.on_demand_library.shows

import com.google.gson.annotations.SerializedName

data class Pagination(
    @field:SerializedName("total")
    val total: Int? = null,
    @field:SerializedName("offset")
    val offset: Int? = null,
    @field:SerializedName("more")
    val more: Boolean? = null,
    @field:SerializedName("limit")
    val limit: Int? = null
)
