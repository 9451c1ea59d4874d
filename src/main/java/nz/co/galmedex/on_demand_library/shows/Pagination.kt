package nz.co.galmedex.on_demand_library.shows

import f4.c_2

/**
 * Every field defaults to null, so any of them may be absent.
 */
data class Pagination(
    @field:c_2("total")
    val total: Int? = null,
    @field:c_2("offset")
    val offset: Int? = null,
    @field:c_2("more")
    val more: Boolean? = null,
    @field:c_2("limit")
    val limit: Int? = null
)
