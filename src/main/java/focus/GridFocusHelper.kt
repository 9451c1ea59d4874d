package focus

import android.view.View
import android.view.ViewTreeObserver
import nz.co.zaldelio.FreeviewLiveTV.androidtvprogramguide.row.ProgramGridView

/**
 * Watches focus for a guide grid: a view in the grid that loses focus is told to the grid's focus listener, and one
 * that takes it becomes where focus is in the grid before the listener hears of it.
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
