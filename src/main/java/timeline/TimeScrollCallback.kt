package timeline

import android.view.View

/**
 * Guide screen callbacks for TimeScale and the grid and day row: scroll the timeline when the window moves, and
 * pick the next focus from inside the grid or the day row.
 */
interface TimeScrollCallback {
    fun onTimeScroll(animated: Boolean)

    /** The view to move focus to, or null to let the list decide. */
    fun focusSearch(focused: View?, direction: Int): View?
}
