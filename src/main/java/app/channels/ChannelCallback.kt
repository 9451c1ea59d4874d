package app.channels

import android.content.Context
import android.view.KeyEvent
import android.view.View
import async.list.control.ListControl
import async.list.loader.DelegatingListControl
import guide.GuideCaller

/**
 * Owner of a guide row's state: one item type, one column, the programmes the state holds; programme clicks and
 * focus changes go to the guide.
 */
class ChannelCallback(val caller: GuideCaller) : DelegatingListControl(CallerControl(caller)) {
    override fun getViewType(position: Int): Int = 0

    override fun getColumnCount(index: Int): Int = 1

    override suspend fun loadData(context: Context): Any? = listener?.extra
}

/** Passes a row's item events to the guide; long clicks and keys are not handled. */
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
