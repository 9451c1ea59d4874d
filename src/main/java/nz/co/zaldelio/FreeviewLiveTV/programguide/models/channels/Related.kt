/*
 * Groups the images related to an item; the list itself may be null.
 */
package nz.co.zaldelio.FreeviewLiveTV.programguide.models.channels

data class Related(
        val images: List<Image>?
)
