package guide

import android.content.Context
import org.threeten.bp.Instant
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime

/**
 * Start time for the days of the guide's day row.
 */
object FocusDateProvider {
    /** Current time in UTC; the caller converts it to its display zone. */
    fun from(context: Context): ZonedDateTime = Instant.ofEpochMilli(System.currentTimeMillis()).atZone(ZoneOffset.UTC)
}
