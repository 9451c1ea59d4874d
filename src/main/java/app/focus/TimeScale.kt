package app.focus

import app.analytics.TimeUtils

/**
 * The guide's time scale. Its range begins at the half hour that now falls in and runs for the eight days of
 * guide that the refresh fetches; the window that the guide shows is, until the guide moves it, the whole range.
 */
object TimeScale {
    private const val RANGE_DAYS = 8

    fun rangeStart(): Long =
        TimeUtils.INSTANCE.floorToMultiple(System.currentTimeMillis(), TimeUtils.INSTANCE.halfHourMillis)

    fun rangeEnd(): Long = rangeStart() + RANGE_DAYS * TimeUtils.INSTANCE.dayMillis

    fun startMillis(): Long = rangeStart()

    fun endMillis(): Long = rangeEnd()
}
