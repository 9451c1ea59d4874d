/*
 * Describes one page of results: limit, offset, total and whether more follow.
 */
package nz.co.zaldelio.FreeviewLiveTV.programguide.models.epgs

data class Pagination(
        val limit: Int,
        val more: Boolean,
        val offset: Int,
        val total: Int
)
