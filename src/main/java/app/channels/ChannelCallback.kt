package app.channels

import android.content.Context
import android.view.KeyEvent
import android.view.View
import async.list.control.ListControl
import async.list.loader.DelegatingListControl
import guide.GuideCaller

/**
 * The owner of a guide row's state for the guide that asked for it: the row has one kind of item and one column,
 * its programmes are those that the state already holds, and a programme that is chosen or focused is the
 * guide's to handle.
 */
class ChannelCallback(val caller: GuideCaller) : DelegatingListControl(CallerControl(caller)) {
    override fun getViewType(position: Int): Int = 0

    override fun getColumnCount(index: Int): Int = 1

    override suspend fun loadData(context: Context): Any? = listener?.extra
}

/** Hands a row's item events on to the guide; long clicks and keys are the list's own. */
private class CallerControl(private val caller: GuideCaller) : ListControl<Any, Any> {
    override fun onItemClick(list: DelegatingListControl?, item: Any?, view: View, position: Int): Boolean =
        item != null && caller.onItemClick(list, item, view, position)

    override fun onItemLongClick(list: DelegatingListControl?, item: Any?, view: View, position: Int): Boolean = false

    override fun onItemKey(
        list: DelegatingListControl?, item: Any?, view: View?, position: Int, keyCode: Int, event: KeyEvent
    ): Boolean = false

    override fun onItemFocusChange(list: DelegatingListControl?, item: Any?, view: View, position: Int, hasFocus: Boolean) {
        if (item != null) caller.onItemFocusChange(list, item, view, position, hasFocus)
    }
}
