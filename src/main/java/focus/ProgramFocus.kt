package focus

import android.view.View

/**
 * Focus moving among the guide grid's programmes.
 */
object ProgramFocus {
    interface Listener {
        /** [newFocus], in the grid, took focus from [lastFocus]. */
        fun onFocusIn(lastFocus: View?, newFocus: View?)

        /** [lastFocus], in the grid, lost focus to [newFocus]. */
        fun onFocusOut(lastFocus: View?, newFocus: View?)
    }
}
