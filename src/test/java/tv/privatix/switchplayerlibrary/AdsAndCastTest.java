/*
 * Drives a player host through the stub stream server and checks how one video's ad breaks show
 * and what they report. Each test builds its own host with play(), then moves Robolectric's
 * main-looper clock with playFor() so the player's position runs on. Helpers read back the ad
 * overlay's visibility, the fragment's logged break events and the ad beacon requests that the
 * stub server recorded for this player's session. The cast test adds a receiver to the cast
 * context, selects its route, and checks what the remote client loaded and that the cast controls
 * fetch the config again. The stub server is started once for the class, and each test's host is
 * torn down after it.
 */
package tv.privatix.switchplayerlibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static nz.co.galmedex.on_demand_library.settings.Remote.waitFor;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.mediarouter.media.MediaRouter;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import stubserver.StubServer;
import tv.privatix.switchplayerlibrary.chromecast.SwitchCastActivity;

/** The ads of a stream config as playback crosses them, and casting the stream. */
@RunWith(RobolectricTestRunner.class)
public class AdsAndCastTest {
    private static final String VIDEO = "https://epg-api.example:8443/stream/v1/config?platform=android"
            + "&broadcasterCode=harbourtv&channelCode=one&videoID=vid-one";
    /** The channel's video has a break of two 15 s ads at 10 s (and one of an ad at 120 s). */
    private static final List<String> FIRST_BREAK = Arrays.asList("vid-one-10-0", "vid-one-10-1");

    /**
     * Set by play(); closeHost() assumes that every test has called it.
     */
    private ActivityController<PlayerHostActivity> controller;
    private PlayerHostActivity host;

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @After
    public void closeHost() {
        controller.pause().stop().destroy();
        // The media routes live on in the JVM, Robolectric's framework state doesn't.
        MediaRouter.resetGlobalRouter();
    }

    /**
     * The start position is set before the config is opened; the call then blocks until the host
     * has recorded the "ready" status.
     */
    private void play(double startPositionSeconds) {
        controller = Robolectric.buildActivity(PlayerHostActivity.class).setup();
        host = controller.get();
        host.player.startPositionSeconds = startPositionSeconds;
        host.player.openConfigUrl(VIDEO);
        waitFor(() -> host.statuses.contains("ready"));
    }

    /** Lets the player play on for the given seconds of the clock, a second at a time. */
    private void playFor(int seconds) {
        // Moves the main looper's clock by one second per step and runs what falls due in it;
        // playFor(9) from a start at 0 leaves the clock about 9 s on.
        for (int i = 0; i < seconds; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }

    private String session() {
        String beaconUrl = host.player.playerControls.playerState.config.beaconUrl;
        // Everything after "session=" is taken, so the session must be the beacon URL's last
        // parameter; the 8 skips the length of "session=" itself.
        return beaconUrl.substring(beaconUrl.indexOf("session=") + 8);
    }

    /** The ad beacons of this player's session: "event ad" or "progress time". */
    private List<String> adBeacons() {
        String prefix = "GET epg-api.example:8443/ads/beacon?session=" + session() + "&event=";
        List<String> beacons = new ArrayList<>();
        for (String request : StubServer.requests()) {
            if (request.startsWith(prefix)) {
                // Turns "start&ad=vid-one-10-0" into "start vid-one-10-0", and
                // "progress&time=10.0&timeMetric=seconds" into "progress 10.0".
                beacons.add(request.substring(prefix.length()).replaceFirst("&(ad|time)=", " ")
                        .replace("&timeMetric=seconds", ""));
            }
        }
        return beacons;
    }

    private void waitForBeacon(String beacon) {
        waitFor(() -> adBeacons().contains(beacon));
        // Asserting after the wait gives a failure a message that lists the beacons that did
        // arrive.
        assertTrue(beacon + " in " + adBeacons(), adBeacons().contains(beacon));
    }

    private List<String> breakEvents() {
        List<String> events = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("SwitchPlayerFragment")) {
            if (item.msg.startsWith("adPod")) {
                // Keeps a log message up to its first comma, so "adPodStarting podDuration = 30.0,
                // ..." becomes "adPodStarting podDuration = 30.0".
                events.add(item.msg.substring(0, item.msg.indexOf(',')));
            }
        }
        return events;
    }

    private int adOverlay() {
        return host.player.getView().findViewById(R.id.ad_UI).getVisibility();
    }

    @Test
    public void aBreakStartsAndEndsAsPlaybackCrossesItAndItsBeaconsReachTheServer() {
        play(0);

        // After 9 s the break at 10 s has not begun. After 3 s more, at 12 s, it is showing. After
        // 30 s more, at 42 s, both 15 s ads have ended, past the break's end at 40 s.
        playFor(9);
        assertEquals(View.GONE, adOverlay());
        assertEquals(Arrays.asList(), breakEvents());
        playFor(3);
        assertEquals(View.VISIBLE, adOverlay());
        assertEquals(Arrays.asList("adPodStarting podDuration = 30.0"), breakEvents());
        playFor(30);
        assertEquals(View.GONE, adOverlay());
        assertEquals(Arrays.asList("adPodStarting podDuration = 30.0", "adPodEnding podDuration = 30.0"), breakEvents());

        // Each of the two ads must report every event from impression to complete, and the session
        // must report five progress beacons ten seconds apart.
        for (String ad : FIRST_BREAK) {
            for (String event : Arrays.asList("impression", "start", "firstQuartile", "midpoint", "thirdQuartile", "complete")) {
                waitForBeacon(event + " " + ad);
            }
        }
        for (String time : Arrays.asList("0.0", "10.0", "20.0", "30.0", "40.0")) {
            waitForBeacon("progress " + time);
        }
    }

    @Test
    public void aSeekPastAnUnwatchedBreakLandsAtItsStartAndGoesOnOnceItHasPlayed() {
        play(90);
        // Where it landed: the position as the player told of being ready. The controls' 500 ms fade-in has
        // played it on since, as play()'s idling runs the fade's frames and each moves the clock by 15 ms.
        assertEquals(10_000, host.positions.get(host.statuses.indexOf("ready")), 100);

        // 29 s on from about 10 s is inside the 30 s break. 3 s more passes its end, after which
        // playback must be at or past the sought 90 s.
        playFor(29);
        assertEquals(View.VISIBLE, adOverlay());
        playFor(3);
        assertEquals(View.GONE, adOverlay());
        assertTrue(host.player.getPosition() >= 90_000);
        for (String ad : FIRST_BREAK) {
            waitForBeacon("complete " + ad);
        }
    }

    @Test
    public void withAReceiverTheTestAddedACastSessionLoadsTheStreamRemotely() throws Exception {
        play(0);
        CastContext cast = CastContext.getSharedInstance(host);
        cast.addReceiver("Living Room TV");
        // Idling lets the new receiver's route reach the media router before the routes are
        // listed.
        shadowOf(Looper.getMainLooper()).idle();

        // The viewer picks the receiver, as the route button's chooser does.
        for (MediaRouter.RouteInfo route : MediaRouter.getInstance(host).getRoutes()) {
            if (route.getName().equals("Living Room TV")) {
                route.select();
            }
        }
        playFor(1);

        RemoteMediaClient remote = cast.getSessionManager().getCurrentCastSession().getRemoteMediaClient();
        assertEquals("https://epg-api.example:8443/streams/video/vid-one.m3u8", remote.getMediaInfo().getContentId());
        assertEquals(VIDEO, remote.getCurrentItem().getCustomData().getString("configUrl"));
        assertEquals("Casting to Living Room TV", ((TextView) host.findViewById(R.id.CastingTo)).getText().toString());

        // The expanded controller loads the ad config that the cast item names.
        Intent controls = shadowOf(host).getNextStartedActivity();
        assertEquals(SwitchCastActivity.class.getName(), controls.getComponent().getClassName());
        String configRequest = VIDEO.replace("https://", "GET ");
        int configs = Collections.frequency(StubServer.requests(), configRequest);
        Robolectric.buildActivity(SwitchCastActivity.class, controls).setup();
        playFor(1);
        waitFor(() -> Collections.frequency(StubServer.requests(), configRequest) > configs);
        assertEquals(configs + 1, Collections.frequency(StubServer.requests(), configRequest));
    }
}
