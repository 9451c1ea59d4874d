package app.focus

import app.analytics.TimeUtils
import java.util.concurrent.TimeUnit
import timeline.TimeScrollCallback

/**
 * The guide's time scale. Its range begins an hour before the half hour that now falls in (held from the guide's
 * reset until its release) and runs for the eight days of guide that the refresh fetches. The window is the part of
 * the range from its start onward: it begins at the range's start and moves by the guide's shifts, never before the
 * range's start nor so far that its visible part (two hours, across a row's width) passes the range's end. The
 * guide shifts it by an hour as it opens, which brings now's half hour to the rows' start edge.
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

    /** The scale's origin: the half hour that the rows and the timeline begin at, an hour before now's. */
    fun nowMillis(): Long = rangeStart()

    /** The instant at the rows' start edge, where a row that is bound is lined up: the window's start. */
    fun nowUtcMillis(): Long = startMillis()

    fun visibleStartMillis(): Long = startMillis()

    fun visibleEndMillis(): Long = startMillis() + VISIBLE_MILLIS

    fun startLimitMillis(): Long = rangeStart()

    fun endLimitMillis(): Long = rangeEnd()

    fun pixelsPerMilli(): Float = pixelsPerMilli

    /** How far the window has moved from the range's start. */
    fun shiftedTime(): Long = shift

    /** A new guide: the range begins at this half hour, and the window at the range's start. */
    fun reset() {
        holders++
        origin = null
        origin = rangeStart()
        shift = 0L
    }

    /** The visible part of the window spans [rowWidth] pixels; [callback] hears of each shift. */
    fun configure(rowWidth: Int, callback: TimeScrollCallback) {
        pixelsPerMilli = rowWidth.toFloat() / VISIBLE_MILLIS
        this.callback = callback
    }

    /** The last guide is gone: the range follows the clock again, and nobody hears of shifts. */
    fun release() {
        holders = maxOf(0, holders - 1)
        if (holders > 0) return
        origin = null
        shift = 0L
        callback = null
    }

    /** Moves the window by [offset], within the range; the callback hears of it when it moved. */
    fun shiftWindow(offset: Long, animated: Boolean) {
        val target = (shift + offset).coerceIn(0L, rangeEnd() - rangeStart() - VISIBLE_MILLIS)
        if (target != shift) {
            shift = target
            callback?.onTimeScroll(animated)
        }
    }

    fun shiftTime(offset: Long, animated: Boolean) = shiftWindow(offset, animated)
}
