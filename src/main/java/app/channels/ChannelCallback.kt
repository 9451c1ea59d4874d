package app.channels

import android.content.Context
import async.list.loader.DialogCallback
import guide.GuideCaller

/**
 * The owner of a guide row's state for the guide that asked for it: the row has one kind of item, and its
 * programmes are those that the state already holds.
 */
class ChannelCallback(val caller: GuideCaller) : DialogCallback() {
    override fun getViewType(position: Int): Int = 0

    override suspend fun loadData(context: Context): Any? = listener?.getExtra()
}
