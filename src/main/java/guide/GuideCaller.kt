package guide

import android.view.View
import async.list.loader.DelegatingListControl

/**
 * Guide screen callbacks used by the row owners (app.channels.ChannelCallback): a programme chosen, or gaining or
 * losing focus.
 */
interface GuideCaller {
    fun onItemClick(listControl: DelegatingListControl?, item: Any, view: View, position: Int): Boolean

    fun onItemFocusChange(listControl: DelegatingListControl?, item: Any, view: View, position: Int, selected: Boolean)
}
