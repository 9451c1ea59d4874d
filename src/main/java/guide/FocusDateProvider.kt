package guide

import android.content.Context
import org.threeten.bp.Instant
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime

/**
 * The moment that the guide's day row counts its days from.
 */
object FocusDateProvider {
    /** Now, in UTC; the caller puts it in the zone it shows days in. */
    fun from(context: Context): ZonedDateTime = Instant.ofEpochMilli(System.currentTimeMillis()).atZone(ZoneOffset.UTC)
}
