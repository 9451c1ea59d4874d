package timeline

import android.view.View

/**
 * The guide screen, as its time scale and its focus-keeping lists know it: it scrolls its timeline when the
 * scale's window moves, and has the first say on where focus goes from inside the grid or the day row.
 */
interface TimeScrollCallback {
    fun onTimeScroll(animated: Boolean)

    /** The view to move focus to, or null to let the list decide. */
    fun focusSearch(focused: View?, direction: Int): View?
}
