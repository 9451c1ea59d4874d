package focus

import android.view.View
import android.view.ViewTreeObserver
import nz.co.zaldelio.FreeviewLiveTV.androidtvprogramguide.row.ProgramGridView

/**
 * Focus watcher of a guide grid. A view that gains focus is stored as the grid's focused view before the grid's
 * focus listener is called; a view that loses focus is passed to the listener.
 */
class GridFocusHelper(private val gridView: ProgramGridView) : ViewTreeObserver.OnGlobalFocusChangeListener {
    override fun onGlobalFocusChanged(oldFocus: View?, newFocus: View?) {
        if (oldFocus != null && gridView.findContainingItemView(oldFocus) != null) {
            gridView.focusListener?.onFocusOut(oldFocus, newFocus)
        }
        if (newFocus != null && gridView.findContainingItemView(newFocus) != null) {
            ProgramGridView.resetState(gridView, newFocus)
            gridView.focusListener?.onFocusIn(oldFocus, newFocus)
        }
    }
}
