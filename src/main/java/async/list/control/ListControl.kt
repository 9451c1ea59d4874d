package async.list.control

import android.view.KeyEvent
import android.view.View
import async.list.loader.DelegatingListControl

/**
 * Handles the events of the items of a list of [V]s that belongs to a [K] (a guide row's programmes, of its
 * channel). Each handler answers whether it used the event.
 */
interface ListControl<K, V> {
    fun onItemClick(list: DelegatingListControl?, item: V?, view: View, position: Int): Boolean

    fun onItemLongClick(list: DelegatingListControl?, item: V?, view: View, position: Int): Boolean

    fun onItemKey(list: DelegatingListControl?, item: V?, view: View?, position: Int, keyCode: Int, event: KeyEvent): Boolean

    fun onItemFocusChange(list: DelegatingListControl?, item: V?, view: View, position: Int, hasFocus: Boolean)
}
