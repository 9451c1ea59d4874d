/*
 * Wraps the pagination details that come with a paged result.
 */
package nz.co.zaldelio.FreeviewLiveTV.programguide.models.epgs

data class Meta(
        val pagination: Pagination
)
