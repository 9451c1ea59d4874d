/*
 * Plays stream configs from the stub stream server in a player host and checks the statuses,
 * errors and beacon requests that follow. play() notes how many requests the server had logged,
 * builds a fresh host, opens the config and waits until the player is ready or idle, or has
 * reported an error. Beacon lookups search only the requests logged since then, so an earlier
 * test's traffic is ignored. press() sends remote keys through the activity while the player's
 * overlay has focus. The beacon tests change the session in the live config, or take the stub
 * server down, to see how playback ends.
 */
package tv.privatix.switchplayerlibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static nz.co.galmedex.on_demand_library.settings.Remote.waitFor;

import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stubserver.StubServer;

/** The player plays a stream config from the stream API, its controls, its beacon check. */
@RunWith(RobolectricTestRunner.class)
public class SwitchPlayerFragmentTest {
    private static final String STREAM_API = "https://epg-api.example:8443/stream/v1/config?platform=android";

    /**
     * Group 1 is the beacon's host and path without the scheme, group 2 the session and group 3
     * the status, as in "GET host/beacon?session=s1&status=PROGRESS".
     */
    private static final Pattern BEACON = Pattern.compile("GET (\\S+/beacon)\\?session=([^&]+)&status=(\\w+)");

    private ActivityController<PlayerHostActivity> controller;
    private PlayerHostActivity host;
    /**
     * Size of the server's request log when the current test's play() began; the requests before
     * it belong to earlier tests.
     */
    private int firstRequest;

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @After
    public void closeHost() {
        controller.pause().stop().destroy();
    }

    private void play(String query) {
        firstRequest = StubServer.requests().size();
        controller = Robolectric.buildActivity(PlayerHostActivity.class).setup();
        host = controller.get();
        host.player.openConfigUrl(STREAM_API + query);
        // Any of three outcomes ends the wait: a playing stream reaches "ready", a refused licence
        // ends at "idle", and a missing config reports an error without any status.
        waitFor(() -> host.statuses.contains("ready") || host.statuses.contains("idle") || !host.errors.isEmpty());
    }

    /** The first beacon of this test with the given status: its URL, session and status. */
    private Matcher beacon(String status) {
        // The wait polls until a matching beacon is logged; the second lookup then returns it.
        waitFor(() -> beaconOrNull(status) != null);
        return beaconOrNull(status);
    }

    private Matcher beaconOrNull(String status) {
        List<String> requests = StubServer.requests();
        for (String request : requests.subList(firstRequest, requests.size())) {
            Matcher beacon = BEACON.matcher(request);
            // find() rather than matches(), so text after the status does not prevent a match; the
            // first match in log order wins.
            if (beacon.find() && beacon.group(3).equals(status)) {
                return beacon;
            }
        }
        return null;
    }

    /** Each status once, in the order first heard. */
    private List<String> statuses() {
        List<String> distinct = new ArrayList<>();
        for (String status : host.statuses) {
            if (!distinct.contains(status)) {
                distinct.add(status);
            }
        }
        return distinct;
    }

    /** A remote key, to the activity while the player has the focus. */
    private void press(int keyCode) {
        View overlay = host.player.getView().findViewById(R.id.switch_player);
        // Keys reach the player only while its overlay holds focus, so a refused focus request
        // fails the test instead of letting key presses go nowhere.
        if (!overlay.hasFocus()) {
            assertTrue(overlay.requestFocus());
        }
        host.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        host.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
        // Idling runs what the key handling posted before the test reads the player.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aConfigUrlPlaysItsFirstStreamOption() {
        play("&broadcasterCode=harbourtv&channelCode=one");

        assertEquals(Arrays.asList("preparing", "buffering", "ready"), statuses());
        assertEquals(Arrays.asList(), host.errors);
        assertTrue(host.player.playerControls.getMediaPlayer().isPlaying());
    }

    @Test
    public void aProtectedStreamWhoseLicenceIsRefusedGoesIdle() {
        play("&broadcasterCode=harbourtv&channelCode=two");

        assertEquals(Arrays.asList("preparing", "idle"), statuses());
        assertTrue(StubServer.requests().subList(firstRequest, StubServer.requests().size()).stream()
                .anyMatch(r -> r.startsWith("POST epg-api.example:8443/licence/widevine/two")));
    }

    @Test
    public void aChannelWithoutAStreamGetsNoConfig() {
        play("&broadcasterCode=harbourtv&channelCode=twelve");

        assertEquals(Arrays.asList(), host.statuses);
        assertEquals(Arrays.asList("Stream config not loaded: HTTP 404"), host.errors);
    }

    @Test
    public void theControlsPauseAndPlayAndSeekFifteenSecondsOnward() {
        play("&broadcasterCode=harbourtv&channelCode=one&videoID=vid-one");

        press(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE);
        assertFalse(host.player.playerControls.getMediaPlayer().isPlaying());
        double before = host.player.getPosition();
        // The player is paused, so the position stands still and the step must be exactly 15 000
        // ms.
        press(KeyEvent.KEYCODE_DPAD_RIGHT);
        assertEquals(before + 15_000, host.player.getPosition(), 0.0);
        press(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE);
        assertTrue(host.player.playerControls.getMediaPlayer().isPlaying());
    }

    @Test
    public void aLiveStreamIsNotSoughtByKey() {
        play("&broadcasterCode=harbourtv&channelCode=one");
        press(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE);
        double before = host.player.getPosition();

        // Without a videoID the channel plays live, and the same key must leave the paused
        // position unchanged.
        press(KeyEvent.KEYCODE_DPAD_RIGHT);
        assertEquals(before, host.player.getPosition(), 0.0);
    }

    @Test
    public void aRefusedBeaconEndsPlaybackWithErrorHF002() {
        play("&broadcasterCode=wave&channelCode=fifty");
        Matcher progress = beacon("PROGRESS");
        assertTrue(host.errors.isEmpty());

        // A session that the server never issued: the player's next PROGRESS beacon is refused.
        host.player.playerControls.playerState.config.beaconUrl = "https://" + progress.group(1) + "?session=unknown";
        waitFor(() -> host.finished);

        assertEquals(Arrays.asList("Error HF002"), host.errors);
        // After the error, the last status must be "ended" and the position must read -1.
        assertEquals("ended", host.statuses.get(host.statuses.size() - 1));
        assertEquals(-1.0, host.player.getPosition(), 0.0);
    }

    @Test
    public void aFailedBeaconEndsPlaybackOnceWithErrorHF001() throws InterruptedException {
        play("&broadcasterCode=wave&channelCode=fifty");
        Matcher progress = beacon("PROGRESS");
        String finished = "GET " + progress.group(1) + "?session=" + progress.group(2) + "&status=FINISHED";

        // While the server is down every request fails; the finally block brings it back so that
        // later tests are not affected.
        StubServer.down(true);
        try {
            waitFor(() -> host.finished);
            // The FINISHED that the end sends fails too, and ends nothing more.
            Thread.sleep(1000);
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            StubServer.down(false);
        }
        assertEquals(Arrays.asList("Error HF001"), host.errors);
        // The FINISHED request is logged even while the server is down; a count of exactly one
        // means its failure did not start another end.
        assertEquals(1, StubServer.requests().stream().filter(finished::equals).count());
    }

    @Test
    public void theHostMadeAgainHoldsOnePlayerWithItsControls() {
        play("&broadcasterCode=harbourtv&channelCode=one");
        // Recreating the activity must not add a second player fragment or lose its controls.
        host = controller.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, host.getSupportFragmentManager().getFragments().size());
        assertNotNull(host.player.playerControls);
    }

    @Test
    public void stoppingThePlayerSendsFinished() {
        play("&broadcasterCode=wave&channelCode=fifty");
        Matcher progress = beacon("PROGRESS");
        String finished = "GET " + progress.group(1) + "?session=" + progress.group(2) + "&status=FINISHED";

        // Pausing the host must send FINISHED for this session.
        controller.pause();

        // An earlier test's player may still be finishing: wait for this session's beacon.
        waitFor(() -> StubServer.requests().contains(finished));
    }
}
