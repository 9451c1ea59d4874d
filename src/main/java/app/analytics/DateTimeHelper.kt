/*
 * Converts between timestamp text and time values, using SimpleDateFormat in UTC and ThreeTen's
 * ZonedDateTime for zone-aware parsing. Text is first normalized through the given pattern, then
 * parsed as ISO text and moved to the device's default zone.
 */
package app.analytics

import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

object DateTimeHelper {

    /**
     * Returns the current UTC time truncated to the hour and shifted by whole days, with no zone
     * in the text; at 14:37:12 UTC, an offset of 2 with includeToday false gives three days ahead
     * at 14:00:00.
     */
    fun getDateOffsetString(dayOffset: Int, includeToday: Boolean): String {
        val dtf: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        dtf.timeZone = TimeZone.getTimeZone("UTC")

        // Formatting and then reparsing drops the milliseconds; if the parse fails, the calendar
        // keeps the current time without truncation.
        val now = dtf.format(Date(System.currentTimeMillis()))

        val cal = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        try {
            val date = dtf.parse(now)
            cal.time = date
            cal.set(Calendar.MINUTE, 0)
            cal.set(Calendar.SECOND, 0)

        } catch (ex: ParseException) {
            ex.printStackTrace()
        }
        cal.add(Calendar.DAY_OF_MONTH, dayOffset)
        if (!includeToday) cal.add(Calendar.DAY_OF_MONTH, 1)

        return dtf.format(cal.time)
    }

    /**
     * The default pattern writes a literal +00:00, which makes the normalized text valid ISO zoned
     * input; any other pattern must also produce ISO text, or parse throws.
     */
    fun parseToZonedDateTime(dateTime: String, dateFormat: String = "yyyy-MM-dd'T'HH:mm:ss+00:00"): ZonedDateTime =
            ZonedDateTime.parse(normalizeDate(dateTime, dateFormat)).withZoneSameInstant(ZoneId.systemDefault())

    fun parseToEpochMillis(dateTime: String, dateFormat: String = "yyyy-MM-dd'T'HH:mm:ss+00:00"): Long =
            parseToZonedDateTime(dateTime, dateFormat).toInstant().toEpochMilli()

    // Parses the text as UTC and formats it again with the same pattern; unparsable text becomes the epoch.
    private fun normalizeDate(dateTime: String, dateFormat: String): String {
        val f = SimpleDateFormat(dateFormat)
        var normalizedMillis = 0L
        try {
            f.timeZone = TimeZone.getTimeZone("UTC")
            normalizedMillis = f.parse(dateTime)!!.time
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        return f.format(normalizedMillis)
    }
}
