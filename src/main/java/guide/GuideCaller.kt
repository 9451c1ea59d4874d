package guide

import android.view.View
import async.list.loader.DelegatingListControl

/**
 * The guide screen, as the owners of its rows (app.channels.ChannelCallback) know it: it hears of a programme
 * that is chosen, and of one that takes or loses focus.
 */
interface GuideCaller {
    fun onItemClick(listControl: DelegatingListControl?, item: Any, view: View, position: Int): Boolean

    fun onItemFocusChange(listControl: DelegatingListControl?, item: Any, view: View, position: Int, selected: Boolean)
}
