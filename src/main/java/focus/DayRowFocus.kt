package focus

import android.view.View

/**
 * Focus entering and leaving the guide's day row.
 */
object DayRowFocus {
    interface Listener {
        /** Focus came into the row, to [newFocus], from [lastFocus] outside it. */
        fun onFocusIn(lastFocus: View?, newFocus: View?)

        /** Focus left the row, from [lastFocus], for [newFocus] outside it. */
        fun onFocusOut(lastFocus: View?, newFocus: View?)
    }
}
