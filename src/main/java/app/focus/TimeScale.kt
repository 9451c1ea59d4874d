package app.focus

import app.analytics.TimeUtils
import java.util.concurrent.TimeUnit
import timeline.TimeScrollCallback

/**
 * Time scale of the full guide. The range starts one hour before the current half hour (fixed from reset until the
 * last release) and covers the eight days that the refresh loads. The window starts at the range start plus the shift;
 * its visible part is two hours over a row's width and stays inside the range.
 */
object TimeScale {
    private const val RANGE_DAYS = 8
    private val VISIBLE_MILLIS = TimeUnit.HOURS.toMillis(2)

    private var origin: Long? = null
    /** The guides that have reset the scale and not yet released it: a guide opened over another resets it first. */
    private var holders = 0
    private var shift = 0L
    private var pixelsPerMilli = 0f
    private var callback: TimeScrollCallback? = null

    fun rangeStart(): Long = origin
        ?: (TimeUtils.INSTANCE.floorToMultiple(System.currentTimeMillis(), TimeUtils.INSTANCE.halfHourMillis)
            - TimeUnit.HOURS.toMillis(1))

    fun rangeEnd(): Long = rangeStart() + RANGE_DAYS * TimeUtils.INSTANCE.dayMillis

    fun startMillis(): Long = rangeStart() + shift

    fun endMillis(): Long = rangeEnd()

    /** Same as rangeStart: the half hour where the rows and the timeline begin. */
    fun nowMillis(): Long = rangeStart()

    /** Time at the rows' start edge (the window start); rows are aligned to it when bound. */
    fun nowUtcMillis(): Long = startMillis()

    fun visibleStartMillis(): Long = startMillis()

    fun visibleEndMillis(): Long = startMillis() + VISIBLE_MILLIS

    fun startLimitMillis(): Long = rangeStart()

    fun endLimitMillis(): Long = rangeEnd()

    fun pixelsPerMilli(): Float = pixelsPerMilli

    /** Offset of the window from the range start. */
    fun shiftedTime(): Long = shift

    /** Fixes the range at the current time and moves the window to the range start. */
    fun reset() {
        holders++
        origin = null
        origin = rangeStart()
        shift = 0L
    }

    /** Two hours span [rowWidth] pixels; [callback] is called on each shift. */
    fun configure(rowWidth: Int, callback: TimeScrollCallback) {
        pixelsPerMilli = rowWidth.toFloat() / VISIBLE_MILLIS
        this.callback = callback
    }

    /** Once the last guide releases it: unfixes the range, clears the shift and drops the callback. */
    fun release() {
        holders = maxOf(0, holders - 1)
        if (holders > 0) return
        origin = null
        shift = 0L
        callback = null
    }

    /** Moves the window by [offset], kept inside the range; calls the callback only if it moved. */
    fun shiftWindow(offset: Long, animated: Boolean) {
        val target = (shift + offset).coerceIn(0L, rangeEnd() - rangeStart() - VISIBLE_MILLIS)
        if (target != shift) {
            shift = target
            callback?.onTimeScroll(animated)
        }
    }

    fun shiftTime(offset: Long, animated: Boolean) = shiftWindow(offset, animated)
}
