package nz.co.zaldelio.FreeviewLiveTV.view

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Always horizontal and not reversed, so position 0 sits at the left edge.
 */
class ManualLinearLayoutManager(context: Context) : LinearLayoutManager(context, HORIZONTAL, false) {
    // Consumes the focus request so the list does not scroll to the focused child by itself.
    override fun onRequestChildFocus(parent: RecyclerView, state: RecyclerView.State, child: View, focused: View?): Boolean {
        return true
    }
}
