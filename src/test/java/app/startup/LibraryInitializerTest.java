package app.startup;

import static org.junit.Assert.assertEquals;

import app.analytics.DateTimeHelper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LibraryInitializerTest {

    /** After the start's init, guide times convert through the time-zone data (the device's zone). */
    @Test
    public void initLoadsTheTimeZoneDataForGuideTimes() {
        LibraryInitializer.init(RuntimeEnvironment.getApplication());

        assertEquals(1_709_287_200_000L, DateTimeHelper.INSTANCE.parseToEpochMillis("2024-03-01T10:00:00+00:00",
                "yyyy-MM-dd'T'HH:mm:ss+00:00"));
    }
}
