/*
 * A timeline row that tracks its own horizontal scroll and scrolls to an absolute pixel offset in
 * either layout direction.
 */
package nz.co.zaldelio.FreeviewLiveTV.androidtvprogramguide.timeline

import android.content.Context
import android.util.AttributeSet
import nz.co.zaldelio.FreeviewLiveTV.view.ManualScrollRecyclerView

open class TimeLineRowView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet?, defStyle: Int = 0
) : ManualScrollRecyclerView(context, attrs, defStyle) {

    private var totalScrollX = 0

    private val scrollOffset: Int
        get() {
            return Math.abs(totalScrollX)
        }

    fun scrollToTime(position: Int, requestSmoothScroll: Boolean) {
        // Example: at offset 300, target 500 scrolls by 200 in LTR and by −200 in RTL, where
        // totalScrollX grows negative.
        val dx = (position - scrollOffset) * (if (layoutDirection == LAYOUT_DIRECTION_LTR) 1 else -1)
        if (requestSmoothScroll) {
            smoothScrollBy(dx, 0)
        } else {
            scrollBy(dx, 0)
        }
    }

    override fun onScrolled(dx: Int, dy: Int) {
        // A report with no movement resets the tracked offset to zero.
        if (dx == 0 && dy == 0) {
            totalScrollX = 0
        } else {
            totalScrollX += dx
        }
    }
}
