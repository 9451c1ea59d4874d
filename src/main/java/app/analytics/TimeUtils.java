/*
 * Builds time-span constants once in the static block and provides helpers that snap instants to
 * those spans. isSameLocalDay shifts both instants by the local zone offset and then floors each
 * to whole days.
 */
package app.analytics;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public final class TimeUtils {
    public static final TimeUtils INSTANCE = new TimeUtils();
    private static final long dayMillis;
    private static final long halfHourMillis;
    private static final long hourMillis;
    private static final long minuteMillis;
    private static final long slotMillis;

    private TimeUtils() {
    }

    static {
        long millis = TimeUnit.DAYS.toMillis(1);
        dayMillis = millis;
        long millis2 = TimeUnit.HOURS.toMillis(1);
        hourMillis = millis2;
        minuteMillis = TimeUnit.MINUTES.toMillis(1);
        halfHourMillis = millis2 / 2;
        // A slot is half an hour, 1,800,000 ms.
        slotMillis = halfHourMillis;
    }

    /**
     * Rounds down to a multiple, e.g. 100 with 30 gives 90. Java's % keeps the sign of the
     * dividend, so -100 with 30 gives -90, which is toward zero. A multiple of 0 throws
     * ArithmeticException.
     */
    public final long floorToMultiple(long instant, long multiple) {
        return instant - (instant % multiple);
    }

    // compares the local calendar days, using the offset in effect at instant1 for both
    public final boolean isSameLocalDay(long instant1, long instant2) {
        TimeZone cal = Calendar.getInstance().getTimeZone();
        long offsetMilli = (long) cal.getRawOffset();
        if (cal.inDaylightTime(new Date(instant1))) {
            offsetMilli += (long) cal.getDSTSavings();
        }
        // For example, in a zone at +12:00 with no daylight time, 11:00 and 13:00 UTC on the same
        // date fall on different local days.
        return floorToMultiple(instant1 + offsetMilli, dayMillis) == floorToMultiple(instant2 + offsetMilli, dayMillis);
    }

    public final long getSlotMillis() {
        return slotMillis;
    }

    public final long getHalfHourMillis() {
        return halfHourMillis;
    }

    public final long getDayMillis() {
        return dayMillis;
    }
}
