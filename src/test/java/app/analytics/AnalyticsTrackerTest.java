package app.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.util.Log;
import com.google.android.gms.measurement.AppMeasurementService;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** AnalyticsTracker's events reach Firebase Analytics' measurement service (its verbose log shows each one). */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsTrackerTest {
    private AnalyticsTracker tracker;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowLog.setLoggable("FA", Log.VERBOSE);
        // The host's part: normal permissions granted, and Firebase's local measurement service bound.
        shadowOf(app).grantPermissions("android.permission.INTERNET", "android.permission.ACCESS_NETWORK_STATE");
        AppMeasurementService service = Robolectric.buildService(AppMeasurementService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, AppMeasurementService.class),
                service.onBind(new Intent("com.google.android.gms.measurement.START")));
        tracker = new AnalyticsTracker(app);
    }

    /** A viewing over 120 s is logged with its params (channel id without its prefix); 120 s or less is not. */
    @Test
    public void programmeWatchedReachesFirebaseOnlyAfterTwoMinutes() throws Exception {
        tracker.logProgrammeWatched("News", "channel_id/42", "1000", "2000", "120", "Broadcaster 1", "s1");
        tracker.logProgrammeWatched("Weather", "channel_id/42", "3000", "4000", "300", "Broadcaster 1", "s2");

        List<String> events = awaitAppEvents("name=programme_watched", 1);
        assertEquals(1, events.size());
        String event = events.get(0);
        for (String param : new String[] {"programme_name=Weather", "channel=42", "duration=300", "show_id=s2",
                "start_time=3000", "end_time=4000", "broadcaster=Broadcaster 1"}) {
            assertTrue(event, event.contains(param));
        }
    }

    /** The events the app logged that contain the text, once there are at least count of them (20 s at most). */
    private static List<String> awaitAppEvents(String text, int count) throws InterruptedException {
        List<String> found = new ArrayList<>();
        for (int i = 0; i < 100 && found.size() < count; i++) {
            Thread.sleep(200);
            shadowOf(Looper.getMainLooper()).idle();
            found.clear();
            for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FA")) {
                if (item.msg.startsWith("Logging event: origin=app,") && item.msg.contains(text)) {
                    found.add(item.msg);
                }
            }
        }
        return found;
    }
}
