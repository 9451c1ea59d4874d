/*
 * A horizontally scrolling row of program items in the guide that keeps focus on programs while
 * the visible time range moves. focusSearch compares the start and end times of the focused and
 * target programs against TimeScale's visible range and limits. From that it decides whether to
 * shift time by up to half an hour and whether focus moves or stays. When a focused child is
 * detached, focus comes back through requestFocus, either posted or deferred to the next attached
 * child. onRequestFocusInDescendants then uses the enclosing ProgramGridView's focus range and
 * hint to pick a program, and scrolling or adding children realigns the visible items.
 */
package nz.co.zaldelio.FreeviewLiveTV.androidtvprogramguide.row

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import app.focus.FocusFinder
import app.focus.TimeScale
import nz.co.zaldelio.FreeviewLiveTV.androidtvprogramguide.item.EpgProgramItemLayout
import nz.co.zaldelio.FreeviewLiveTV.view.ManualScrollRecyclerView
import app.analytics.AppLogger
import java.util.concurrent.TimeUnit

class ProgramRowView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet?, defStyle: Int = 0) : ManualScrollRecyclerView(context, attrs, defStyle) {

    /**
     * Set when a focused child that has program data is detached; the next attached child clears
     * it and makes the row request focus again.
     */
    private var focusPending: Boolean = false

    /**
     * Removed from the view tree observer in onScrolled.
     */
    val layoutListener: ViewTreeObserver.OnGlobalLayoutListener = ProgramRowLayoutListener(this)

    private val hourMillis: Long = TimeUnit.HOURS.toMillis(1)
    /**
     * Largest single time shift that focusSearch makes: 1,800,000 ms.
     */
    private val halfHourMillis = hourMillis / 2

    init {
        setHasFixedSize(true)
    }

    /**
     * In right-to-left layouts the end of the row is on the left, so FOCUS_LEFT counts as moving
     * toward later times there.
     */
    private fun isEndDirection(direction: Int) = if (layoutDirection == LAYOUT_DIRECTION_LTR) {
        direction == View.FOCUS_RIGHT
    } else {
        direction == View.FOCUS_LEFT
    }

    private fun isStartDirection(direction: Int) = if (layoutDirection == LAYOUT_DIRECTION_LTR) {
        direction == View.FOCUS_LEFT
    } else {
        direction == View.FOCUS_RIGHT
    }

    /**
     * Shifts the visible time range of the guide by [scrollMs].
     */
    private fun scrollByTime(scrollMs: Long) {
        TimeScale.shiftTime(scrollMs, true)
    }

    override fun onChildAttachedToWindow(child: View) {
        super.onChildAttachedToWindow(child)
        if (focusPending) {
            focusPending = false
            requestFocus()
        }
    }

    override fun onChildDetachedFromWindow(child: View) {
        // Only a focused child matters here; a child without program data gets its focus request
        // posted to run after this detach, otherwise focus waits for the next attached child.
        if (child.hasFocus()) {
            if ((child as? EpgProgramItemLayout)?.data == null) {
                AppLogger.logDebug(TAG, "onChildDetachedFromWindow program == null")
                post { requestFocus() }
            } else {
                focusPending = true
            }
        }
        super.onChildDetachedFromWindow(child)
    }

    fun updateVisibleItems() {
        // Every child must be an EpgProgramItemLayout or the cast throws; only children whose span
        // strictly overlaps the row's left and right are realigned.
        for (i in 0..childCount - 1) {
            val child = getChildAt(i) as EpgProgramItemLayout
            if (left < child.right && child.left < right) {
                child.alignToParent()
            }
        }
    }

    override fun onScrolled(dx: Int, dy: Int) {
        // Detaches the layout listener so it no longer runs on layouts after a scroll.
        viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
        super.onScrolled(dx, dy)
        updateVisibleItems()
    }

    override fun focusSearch(focused: View?, direction: Int): View {
        AppLogger.logDebug(TAG, "focusSearch focused : $focused")
        if (focused is EpgProgramItemLayout) {
            val start = TimeScale.visibleStartMillis()
            val end = TimeScale.visibleEndMillis()
            val target = super.focusSearch(focused, direction)
            // With no program on the focused item, the plain search result is used unchanged.
            val program1 = focused.data ?: return target
            if (target is EpgProgramItemLayout) {
                val program2 = target.data ?: return super.focusSearch(focused, direction)
                if (isStartDirection(direction) || direction == View.FOCUS_BACKWARD) {
                    // At the start limit, with the focused program beginning at or before it,
                    // there is nothing earlier to reveal, so focus stays put.
                    if (start == TimeScale.startLimitMillis() && program1.entryStartUtcMillis <= TimeScale.startLimitMillis()) {
                        return focused
                    }
                    // The first program starts inside the visible range.
                    if (program1.entryStartUtcMillis >= start) {
                        // The second program starts inside the visible range as well.
                        if (program2.entryStartUtcMillis >= start) {
                            return target
                        }
                        // Example: visible start 20:00 and target start 19:10 give a 50 min gap,
                        // over half an hour, so time shifts back 30 min; a target at 19:50 shifts
                        // it back only 10 min. Focus moves to the target in both cases.
                        if (start - program2.entryStartUtcMillis > halfHourMillis) {
                            scrollByTime(-halfHourMillis)
                            return target
                        }
                        scrollByTime(-(start - program2.entryStartUtcMillis))
                        return target
                    } else {
                        // The focused program itself begins before the visible start, so time
                        // shifts back toward its start, capped at half an hour, and focus stays on
                        // it.
                        if (start - program1.entryStartUtcMillis > halfHourMillis) {
                            scrollByTime(-halfHourMillis)
                            return focused
                        }
                        scrollByTime(-(start - program1.entryStartUtcMillis))
                        return focused
                    }
                } else if (isEndDirection(direction) || direction == View.FOCUS_FORWARD) {
                    if (end == TimeScale.endLimitMillis()
                            && program1.entryEndUtcMillis >= TimeScale.endLimitMillis()) {
                        return focused
                    }
                    // Measured from the visible start: with start 20:00, a focused program ending
                    // 20:20 shifts time 20 min forward and moves focus to the target, while one
                    // ending 21:00 shifts 30 min and keeps focus.
                    if (program1.entryEndUtcMillis - start <= halfHourMillis) {
                        scrollByTime(program1.entryEndUtcMillis - start)
                        return target
                    } else {
                        scrollByTime(halfHourMillis)
                        return focused
                    }
                }
            }
        }
        // Reached for up and down moves, for targets that are not program items and for any
        // direction not handled above.
        return super.focusSearch(focused, direction)
    }

    override fun onRequestFocusInDescendants(direction: Int, previouslyFocusedRect: Rect?): Boolean {
        // Let the enclosing grid pick the program to focus first.
        val programGridView = findProgramGridView(this)
        if (programGridView != null) {
            // The range bounds are converted to Int and passed to FocusFinder together with the
            // grid's focus hint and the current time.
            val focusRange = programGridView.focusRange
            val prevRange = FocusFinder.findFocusTarget(this, focusRange.lower.toInt(),
                    focusRange.upper.toInt(), programGridView.getFocusHint(), System.currentTimeMillis())
            if (prevRange != null) {
                return prevRange.requestFocus()
            }
        }
        // Then fall back to the default handling.
        val handled = super.onRequestFocusInDescendants(direction, previouslyFocusedRect)
        // If the default search found nothing, the first child that is shown and can take focus
        // gets it.
        if (!handled) {
            // Otherwise focus the first shown focusable child.
            for (i in 0..childCount - 1) {
                val child = getChildAt(i)
                if (child.isShown && child.hasFocusable()) {
                    return child.requestFocus()
                }
            }
        }
        return handled
    }

    override fun onViewAdded(view: View) {
        super.onViewAdded(view)
        val child = view as EpgProgramItemLayout
        // Edges that only touch count as overlapping here, unlike the strict check in
        // updateVisibleItems; every added view must be an EpgProgramItemLayout.
        if (left <= child.right && child.left <= right) {
            child.alignToParent()
        }
    }

    private fun findProgramGridView(view: View?): ProgramGridView? {
        if (view == null) return null
        if (view is ProgramGridView) return view
        // Walks up through ViewGroup parents; a parent that is not a ViewGroup, such as the view
        // root, ends the search with null.
        return findProgramGridView(if (view.parent is ViewGroup) view.parent as ViewGroup else null)
    }

    companion object {
        private val TAG = ProgramRowView::class.java.simpleName
    }
}
