/*
 * Holds one guide entry together with its timing, kept both as epoch-millisecond fields and as
 * start/end strings. The status checks compare only entryStartUtcMillis and entryEndUtcMillis with
 * the system clock, while building a schedule parses the start and end strings instead. Conversion
 * copies the descriptive fields into an EPGData and wraps it in a ProgramGuideSchedule. Channel
 * identity prefers dvb_triplet and falls back to dth_dvb_triplet.
 */
package nz.co.zaldelio.FreeviewLiveTV.androidtvprogramguide.entity

import android.content.Context
import app.analytics.DateTimeHelper
import org.threeten.bp.Instant
import org.threeten.bp.ZonedDateTime
import java.util.concurrent.TimeUnit
import nz.co.zaldelio.FreeviewLiveTV.programguide.models.epgs.EPGData
import nz.co.zaldelio.FreeviewLiveTV.programguide.models.epgs.Related
import timing.TimeMeasure

/**
 * As a data class, equality, hashing and copy use only these constructor properties, so the
 * constants declared in the body play no part in them.
 */
data class EpgProgram(
    val id: String,
    val dvb_triplet: String? = null,
    val dth_dvb_triplet: String? = null,
    val startsAtMillis: Long,
    val endsAtMillis: Long,
    var entryStartUtcMillis: Long = 0L,
    val entryEndUtcMillis: Long = 0L,
    var isClickable: Boolean,
    val displayTitle: String = "",
    var isNotEmpty: Boolean,
    val related: Related? = null,
    val broadcaster_code: String = "",
    val channel_id: String = "",
    val channel_name: String = "",
    val lcn: Int = 0,
    val dth_lcn: Int = 0,
    val duration: String = "",
    var start: String = "",
    val end: String = "",
    val episode_id: String = "",
    var tags: List<String>? = mutableListOf(),
    val updated_at: String = "",
    var startDisplay: String = ""
) {
    private val HOUR_IN_MILLIS = TimeUnit.HOURS.toMillis(1)
    private val HALF_HOUR_IN_MILLIS = HOUR_IN_MILLIS / 2
    /**
     * Two minutes, or 120000 ms, also used as the margin subtracted from now before flooring.
     */
    private val ENTRY_MIN_DURATION = TimeUnit.MINUTES.toMillis(2)
    private val MIN_DURATION_FROM_START_TIME_TO_CURRENT_TIME = ENTRY_MIN_DURATION

    /**
     * Rounds down to a multiple of timeUnit, so 10:47 with a half-hour unit gives 10:30; for
     * negative timeMs, Kotlin's % keeps the sign and the result rounds toward zero instead.
     */
    private fun floorTime(timeMs: Long, timeUnit: Long): Long {
        return timeMs - timeMs % timeUnit
    }

    /**
     * The interval is half-open, so now == entryEndUtcMillis is no longer current; the default
     * argument reads the clock at each call.
     */
    fun isCurrentProgram(currentTime: Long = System.currentTimeMillis()): Boolean {
        return currentTime < this.entryEndUtcMillis && this.entryStartUtcMillis <= currentTime
    }
    // Check if the program already expired.
    fun isExpiredProgram(): Boolean {
        // The comparison is strict, so at now == entryEndUtcMillis the entry is neither expired
        // nor current.
        return this.entryEndUtcMillis < System.currentTimeMillis()
    }

    fun clickable(): Boolean {
        // Depends only on the end time and ignores the isClickable field; at now == end it returns
        // false.
        return entryEndUtcMillis > System.currentTimeMillis()
    }

    /**
     * displayTitle becomes title; the millisecond fields are not
     * carried over.
     */
    fun convertToEPGData(): EPGData {
        return EPGData(
            broadcaster_code = broadcaster_code,
            channel_id = channel_id,
            channel_name = channel_name,
            dth_dvb_triplet = dth_dvb_triplet,
            dth_lcn = dth_lcn,
            duration = duration,
            dvb_triplet = dvb_triplet,
            end = end,
            episode_id = episode_id,
            id = id,
            lcn = lcn,
            related = related,
            start = start,
            tags = tags,
            title = displayTitle,
            updated_at = updated_at,
            startDisplay = startDisplay
        )
    }

    private fun createSchedule(
        context: Context,
        scheduleName: String,
        startTime: ZonedDateTime,
        endTime: ZonedDateTime,
        isClickable: Boolean,
        epgData: EPGData
    ): ProgramGuideSchedule<EPGData> {
        val timeMeasure = TimeMeasure.measureMillis(100000L)
        var startTimeMs = startTime.toInstant().toEpochMilli()
        var endTimeMs = startTime.toInstant()
        // The clock is read once, so the comparison and the floor below use the same instant.
        val currentTimeMs = System.currentTimeMillis()

        // A program that has already started is shown from the half-hour slot before now
        if (startTimeMs < currentTimeMs) {
            // Example: now 10:47 minus 2 minutes gives 10:45, which floors to 10:30; now 10:31
            // gives 10:29, which floors to 10:00.
            val newStartTimeMs = floorTime(
                currentTimeMs - MIN_DURATION_FROM_START_TIME_TO_CURRENT_TIME,
                HALF_HOUR_IN_MILLIS
            )
            floorTime(currentTimeMs - MIN_DURATION_FROM_START_TIME_TO_CURRENT_TIME, HALF_HOUR_IN_MILLIS)
            endTimeMs = Instant.ofEpochMilli(newStartTimeMs)
        }
        // The second argument is startTime's instant, or the floored instant when the program has
        // already started; the third is the parsed end.
        val schedule = ProgramGuideSchedule.createScheduleWithProgram(
            timeMeasure,
            endTimeMs,
            endTime.toInstant(),
            isClickable,
            scheduleName,
            epgData
        )
        return schedule
    }

    fun convertToScheduleEPGData(context: Context): ProgramGuideSchedule<EPGData> {
        val startZDT = DateTimeHelper.parseToZonedDateTime(start)
        val endZDT = DateTimeHelper.parseToZonedDateTime(end)
        // The schedule is named after displayTitle and receives the current value of the mutable
        // isClickable.
        val schedule = createSchedule(
            context,
            displayTitle,
            startZDT,
            endZDT,
            isClickable = isClickable,
            epgData = this.convertToEPGData()
        )
        return schedule
    }

    fun getChannelUniqueId(): Long {
        // An empty or null dvb_triplet falls back to dth_dvb_triplet; when both are null the id is
        // 0, and the Int hash is widened to Long.
        return (if (dvb_triplet.isNullOrEmpty()) {
            dth_dvb_triplet?.hashCode() ?: 0
        } else {
            dvb_triplet.hashCode()
        }).toLong()
    }
    /**
     * dth values are compared only when both the argument's and this entry's dvb_triplet are null
     * or empty; otherwise the dvb values must be equal, so a null argument against a non-empty own
     * value returns false.
     */
    fun match(dvb_triplet: String?, dth_dvb_triplet: String?): Boolean {
        if (dvb_triplet.isNullOrEmpty()) {
            if (this.dvb_triplet.isNullOrEmpty()) {
                return dth_dvb_triplet == this.dth_dvb_triplet
            }
        }
        return dvb_triplet == this.dvb_triplet
    }
}
