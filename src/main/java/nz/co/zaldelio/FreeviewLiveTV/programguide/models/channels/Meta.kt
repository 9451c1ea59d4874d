/*
 * Response metadata that carries optional pagination details, null unless one is supplied.
 */
package nz.co.zaldelio.FreeviewLiveTV.programguide.models.channels

import nz.co.zaldelio.FreeviewLiveTV.programguide.models.epgs.Pagination

data class Meta(
        val pagination: Pagination? = null
)
