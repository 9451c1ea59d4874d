/*
 * Forwards list item click, long-click, key and focus events to an optional ListControl delegate,
 * and inherits the asynchronous loading base from DialogCallback. Subclasses supply the column
 * count and view type. When the delegate is null, each Boolean handler returns false and focus
 * changes are ignored.
 */
package async.list.loader

import android.view.KeyEvent
import android.view.View
import async.list.control.ListControl

abstract class DelegatingListControl(private var delegate: ListControl<Any, Any>?) : DialogCallback(), ListControl<Any, Any> {
    /**
     * Passes every argument through unchanged, apart from casting list and item to non-null types,
     * and returns whatever the delegate answers.
     */
    override fun onItemClick(
        list: DelegatingListControl?,
        item: Any?,
        view: View,
        position: Int
    ): Boolean = delegate?.onItemClick(list as DelegatingListControl, item as Any, view, position) ?: false

    override fun onItemLongClick(
        list: DelegatingListControl?,
        item: Any?,
        view: View,
        position: Int
    ): Boolean = delegate?.onItemLongClick(list as DelegatingListControl, item as Any, view, position) ?: false

    override fun onItemKey(
        list: DelegatingListControl?,
        item: Any?,
        view: View?,
        position: Int,
        keyCode: Int,
        event: KeyEvent
    ): Boolean = delegate?.onItemKey(list as DelegatingListControl, item as Any, view, position, keyCode, event) ?: false

    override fun onItemFocusChange(
        list: DelegatingListControl?,
        item: Any?,
        view: View,
        position: Int,
        hasFocus: Boolean
    ) {
        delegate?.onItemFocusChange(list as DelegatingListControl, item as Any, view, position, hasFocus)
    }

    /**
     * 열의 개수를 지정하기 위한 함수
     */
    abstract fun getColumnCount(index: Int): Int
}
