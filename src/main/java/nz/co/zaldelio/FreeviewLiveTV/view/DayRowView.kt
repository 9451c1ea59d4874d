/*
 * Tracks focus for the day row with a window-wide focus watcher, which is registered only while
 * the view is attached. It compares where focus was with where it went. The horizontal linear
 * layout is set once in init.
 */
package nz.co.zaldelio.FreeviewLiveTV.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import focus.DayRowFocus
import timeline.TimeScrollCallback

/**
 * The guide's row of days. Its focus listener is called when focus enters or leaves the row; its focus callback
 * is asked first for the next focus from inside it.
 */
class DayRowView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    private var focusListener: DayRowFocus.Listener? = null
    private var focusCallback: TimeScrollCallback? = null
    /**
     * findContainingItemView is null for views outside this list, so a move between two days fires
     * neither callback. For example, a move from a programme onto a day gives wasIn false and isIn
     * true, and calls onFocusIn.
     */
    private val focusWatcher = ViewTreeObserver.OnGlobalFocusChangeListener { oldFocus, newFocus ->
        val wasIn = oldFocus != null && findContainingItemView(oldFocus) != null
        val isIn = newFocus != null && findContainingItemView(newFocus) != null
        if (wasIn && !isIn) {
            focusListener?.onFocusOut(oldFocus, newFocus)
        } else if (isIn && !wasIn) {
            focusListener?.onFocusIn(oldFocus, newFocus)
        }
    }

    init {
        layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
    }

    fun setFocusListener(listener: DayRowFocus.Listener?) {
        focusListener = listener
    }

    fun setFocusCallback(callback: TimeScrollCallback?) {
        focusCallback = callback
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        viewTreeObserver.addOnGlobalFocusChangeListener(focusWatcher)
    }

    override fun onDetachedFromWindow() {
        // Removed on detach so that the next attach does not register the watcher a second time.
        viewTreeObserver.removeOnGlobalFocusChangeListener(focusWatcher)
        super.onDetachedFromWindow()
    }

    /**
     * A null from the callback, or no callback at all, falls back to RecyclerView's own search.
     */
    override fun focusSearch(focused: View?, direction: Int): View? =
        focusCallback?.focusSearch(focused, direction) ?: super.focusSearch(focused, direction)
}
