package app.analytics;

import static org.junit.Assert.assertEquals;

import java.text.SimpleDateFormat;
import java.util.TimeZone;
import nz.co.galmedex.on_demand_library.utils.SharedPreferencesHelper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DateTimeHelperTest {

    /** The guide's day window: the hour's start in UTC, shifted by whole days; without today, one day later. */
    @Test
    public void dateOffsetsAreWholeDaysFromTheStartOfTheHour() throws Exception {
        SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));
        long hour = System.currentTimeMillis() / 3_600_000L * 3_600_000L;
        long day = 86_400_000L;

        assertEquals(hour, utc.parse(DateTimeHelper.INSTANCE.getDateOffsetString(0, true)).getTime());
        assertEquals(hour - 7 * day, utc.parse(DateTimeHelper.INSTANCE.getDateOffsetString(-7, true)).getTime());
        assertEquals(hour - 6 * day, utc.parse(DateTimeHelper.INSTANCE.getDateOffsetString(-7, false)).getTime());
    }

    /** The mini guide's timeout falls back to 5 s until a setting is stored. */
    @Test
    public void miniGuideTimeoutDefaultsToFiveSeconds() {
        SharedPreferencesHelper prefs = SharedPreferencesHelper.Companion.getInstance(RuntimeEnvironment.getApplication());
        assertEquals(5000, prefs.getMiniCount());
        prefs.setMiniCount(9000);
        assertEquals(9000, prefs.getMiniCount());
    }
}
