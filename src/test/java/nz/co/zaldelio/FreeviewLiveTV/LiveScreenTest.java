package nz.co.zaldelio.FreeviewLiveTV;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static nz.co.galmedex.on_demand_library.settings.Remote.waitFor;
import static nz.co.galmedex.on_demand_library.settings.Remote.press;
import static host.TvHost.setOnline;

import android.app.Application;
import android.app.Instrumentation;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.mediarouter.media.MediaRouter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.google.android.gms.measurement.AppMeasurementService;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.analytics.MessageDialogFragment;
import app.focus.TimeScale;
import com.tellato.dtv.acpi.DTVACPIManager;
import com.tellato.dtv.service.TunerServiceHost;
import nz.co.galmedex.on_demand_library.search.SearchActivity;
import nz.co.galmedex.on_demand_library.settings.SettingsOnDemand;
import stubserver.StubServer;

/** The app started as a TV starts it, the live screen driven with the remote. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television")
public class LiveScreenTest {
    private static final String STREAM = "/stream/v1/config?platform=android&broadcasterCode=";

    private final Application app = RuntimeEnvironment.getApplication();
    private ActivityController<MainPlayerActivity> controller;
    private MainPlayerActivity live;
    private int firstRequest;

    @Before
    public void setUp() {
        StubServer.start();
        // The live screen's channel and guide lists are static: each test starts from an empty one.
        MainPlayerActivity.channelList.clear();
        MainPlayerActivity.guideData.clear();
        MainPlayerActivity.currentChannelIndex = MainPlayerActivity.readyChannelIndex = MainPlayerActivity.miniGuideChannelIndex = 0;
        MainPlayerActivity.currentGuideEvent = null;
        MainPlayerActivity.L = false;
        // A TV has no touch screen.
        new Instrumentation().setInTouchMode(false);
        ShadowLog.setLoggable("FA", Log.VERBOSE);
        // The host's part: normal permissions granted, and Firebase's local measurement service bound.
        shadowOf(app).grantPermissions("android.permission.INTERNET", "android.permission.ACCESS_NETWORK_STATE");
        AppMeasurementService service = Robolectric.buildService(AppMeasurementService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, AppMeasurementService.class),
                service.onBind(new Intent("com.google.android.gms.measurement.START")));
        setOnline(true);
        firstRequest = StubServer.requests().size();
    }

    @After
    public void closeTheLiveScreen() {
        if (controller != null) {
            controller.pause().stop().destroy();
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The media routes live on in the JVM, Robolectric's framework state doesn't.
        MediaRouter.resetGlobalRouter();
    }

    /** The launcher starts the live screen; it loads the streamable channels by number and plays the first. */
    @Test
    public void theAppStartsLoadsTheChannelsAndPlaysTheFirst() throws Exception {
        assertTrue(app instanceof DemoApplication);
        List<WorkInfo> work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("updateEPGWorker").get();
        assertEquals(1, work.size());
        assertEquals(WorkInfo.State.ENQUEUED, work.get(0).getState());

        start();
        assertEquals(List.of("Channel One", "Channel Two", "Seven Sky", "Radio Fifty"), channelNames());
        assertTrue(requested(STREAM + "harbourtv&channelCode=one&videoID=vid-one"));
        waitFor(() -> live.findViewById(R.id.loading).getVisibility() != View.VISIBLE);
        assertEquals("https://epg-api.example:8443/streams/video/vid-one.m3u8", String.valueOf(player().contentUri));
    }

    /**
     * Back from another screen (a programme's details, then Back), the live screen plays on with no new config:
     * on Radio Fifty (a beacon a second) the session that the pause reported FINISHED goes on being taken.
     */
    @Test
    public void backOnTheLiveScreenTheChannelPlaysWithNoNewConfig() {
        start();
        press(live, KeyEvent.KEYCODE_CHANNEL_DOWN);
        assertTrue(requested(STREAM + "wave&channelCode=fifty"));
        String stream = String.valueOf(player().contentUri);
        controller.pause().stop();
        firstRequest = StubServer.requests().size();
        controller.restart().resume();
        assertTrue(requested(stream.substring(stream.indexOf("/streams/"))));
        assertTrue(requested("status=PROGRESS"));
        long settled = System.currentTimeMillis() + 1000;
        waitFor(() -> System.currentTimeMillis() > settled);
        List<String> requests = StubServer.requests();
        assertFalse(requests.subList(firstRequest, requests.size()).stream().anyMatch(r -> r.contains(STREAM)));
        assertTrue(player().getPosition() >= 0);
    }

    /**
     * CH- at the first channel goes to the last, CH+ at the last back to the first. The new channel's beacons are
     * taken, so playback goes on.
     */
    @Test
    public void channelUpAtTheLastWrapsToTheFirst() {
        start();
        waitFor(() -> live.findViewById(R.id.loading).getVisibility() != View.VISIBLE);
        press(live, KeyEvent.KEYCODE_CHANNEL_DOWN);
        assertEquals(3, MainPlayerActivity.currentChannelIndex);
        assertTrue(requested(STREAM + "wave&channelCode=fifty"));
        firstRequest = StubServer.requests().size();
        assertTrue(requested("status=PROGRESS"));
        long answered = System.currentTimeMillis() + 1500;
        waitFor(() -> live.isFinishing() || System.currentTimeMillis() > answered);
        assertFalse(live.isFinishing());

        press(live, KeyEvent.KEYCODE_CHANNEL_UP);
        assertEquals(0, MainPlayerActivity.currentChannelIndex);
        assertTrue(requested(STREAM + "harbourtv&channelCode=one"));
    }

    /** A typed number shows on the keypad and tunes that channel when the 3 s timer ends. */
    @Test
    public void typedDigitsTuneThatChannelAfterTheTimer() {
        start();
        press(live, KeyEvent.KEYCODE_0, KeyEvent.KEYCODE_7);
        TextView typed = live.findViewById(R.id.keyPadTextView);
        assertEquals("07", typed.getText().toString());
        assertEquals(0, MainPlayerActivity.currentChannelIndex);

        idle(Duration.ofSeconds(3));
        assertEquals("Seven Sky", MainPlayerActivity.channelList.get(MainPlayerActivity.currentChannelIndex).channelName);
        assertTrue(requested(STREAM + "skyline&channelCode=seven"));
        assertEquals(View.GONE, live.findViewById(R.id.keyPadLayout).getVisibility());
    }

    /** With the guides loaded the mini guide shows the channel's programme on now and the next; it hides after miniCount. */
    @Test
    public void theMiniGuideShowsTheChannelsNowAndNext() throws Exception {
        start();
        Fragment mini = live.getSupportFragmentManager().findFragmentByTag("miniGuide");
        assertNotNull(mini);
        assertEquals("1", ((TextView) mini.requireView().findViewById(R.id.channelLabel)).getText().toString());

        JSONArray guide = new JSONObject(MainPlayerActivity.guideData.get(0)).getJSONArray("data");
        RecyclerView cards = mini.requireView().findViewById(R.id.passengers_list);
        assertEquals(card("ON NOW", guide.getJSONObject(0).getString("title")), card(cards, 0));
        assertEquals(card("UP NEXT", guide.getJSONObject(1).getString("title")), card(cards, 1));

        idle(Duration.ofMillis(5000));
        assertNull(live.getSupportFragmentManager().findFragmentByTag("miniGuide"));
    }

    /** Right takes the focus past the programme cards to the mini guide's TV Guide icon, whose OK opens the guide. */
    @Test
    public void theMiniGuidesIconOpensTheFullGuide() {
        start();
        press(live, KeyEvent.KEYCODE_DPAD_RIGHT);
        assertTrue(live.findViewById(R.id.exitImage).isFocused());
        press(live, KeyEvent.KEYCODE_DPAD_CENTER);
        assertNotNull(live.getSupportFragmentManager().findFragmentByTag("EPGFRAGMENT"));
    }

    /**
     * GUIDE opens the full guide under its header; Back focuses the header's Back, and from there Search
     * and Settings open those screens as from the guide. Back in the settings returns to the guide.
     */
    @Test
    public void theSearchAndSettingsButtonsOpenThoseScreens() {
        start();
        press(live, KeyEvent.KEYCODE_GUIDE);
        assertNotNull(live.getSupportFragmentManager().findFragmentByTag("EPGFRAGMENT"));
        assertEquals(View.VISIBLE, live.findViewById(R.id.epgFragment).getVisibility());
        press(live, KeyEvent.KEYCODE_BACK);
        assertTrue(live.findViewById(R.id.btnBack).hasFocus());

        press(live, KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_CENTER);
        Intent search = shadowOf(live).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        assertTrue(search.getBooleanExtra("fromGuide", false));

        press(live, KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_CENTER);
        Intent settings = shadowOf(live).getNextStartedActivity();
        assertEquals(SettingsOnDemand.class.getName(), settings.getComponent().getClassName());
        TunerServiceHost.register(app);
        try {
            SettingsOnDemand hub = Robolectric.buildActivity(SettingsOnDemand.class, settings).setup().get();
            hub.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            hub.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        } finally {
            DTVACPIManager.release();
        }
        Intent back = shadowOf(app).getNextStartedActivity();
        assertEquals(MainPlayerActivity.class.getName(), back.getComponent().getClassName());
        assertTrue(back.getBooleanExtra("startFullguide", false));
    }

    /** GUIDE over the open guide opens it again on a time scale of its own: the timeline scrolled to now's half hour. */
    @Test
    public void theGuideOpenedOverTheGuideKeepsItsTimeScale() {
        start();
        press(live, KeyEvent.KEYCODE_GUIDE, KeyEvent.KEYCODE_GUIDE);
        RecyclerView timeline = live.findViewById(R.id.time_line_recycler);
        waitFor(() -> timeline.computeHorizontalScrollOffset() > 0);
        assertEquals(3_600_000 * TimeScale.INSTANCE.pixelsPerMilli(), timeline.computeHorizontalScrollOffset(), 2);
    }

    /** Back on the settings opened from the guide starts one live screen, which lists each channel once, trip on trip. */
    @Test
    public void backFromTheSettingsStartsOneLiveScreenWithEachChannelOnce() {
        start();
        TunerServiceHost.register(app);
        List<ActivityController<MainPlayerActivity>> covered = new ArrayList<>();
        try {
            for (int trip = 0; trip < 2; trip++) {
                press(live, KeyEvent.KEYCODE_GUIDE, KeyEvent.KEYCODE_BACK, KeyEvent.KEYCODE_DPAD_RIGHT,
                        KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_CENTER);
                Intent settings = shadowOf(live).getNextStartedActivity();
                covered.add(controller.pause().stop());
                press(Robolectric.buildActivity(SettingsOnDemand.class, settings).setup().get(), KeyEvent.KEYCODE_BACK);
                Intent back = shadowOf(app).getNextStartedActivity();
                assertNull(shadowOf(app).getNextStartedActivity());
                controller = Robolectric.buildActivity(MainPlayerActivity.class, back).setup();
                live = controller.get();
                // Its channel list is in once it has loaded each channel's guide again.
                int guides = 4 * (trip + 2);
                waitFor(() -> MainPlayerActivity.guideData.size() >= guides);
            }
        } finally {
            DTVACPIManager.release();
            covered.forEach(ActivityController::destroy);
        }
        assertEquals(List.of("Channel One", "Channel Two", "Seven Sky", "Radio Fifty"), channelNames());
    }

    /** Started offline, the live screen shows "Check Network", whose button closes the app. */
    @Test
    public void startedOfflineTheCheckNetworkDialogShows() {
        setOnline(false);
        StubServer.down(true);
        try {
            launch();
        } finally {
            StubServer.down(false);
        }
        Fragment dialog = live.getSupportFragmentManager().findFragmentByTag("checknet");
        assertTrue(dialog instanceof MessageDialogFragment);
        View view = dialog.requireView();
        assertEquals("Check Network", ((TextView) view.findViewById(R.id.popup_title)).getText().toString());
        TextView button = view.findViewById(R.id.ok_button);
        assertEquals("Close App", button.getText().toString());
        assertEquals("This application requires an internet connection, please check your network connection and try again.",
                ((TextView) view.findViewById(R.id.popup_message)).getText().toString());

        // With no channel loaded, BACK still leaves.
        press(live, KeyEvent.KEYCODE_BACK);
        assertTrue(live.isFinishing());
    }

    /** When the player finds no internet, "Retry Network" shows 5 s later; its OK loads every channel's guide again. */
    @Test
    public void noInternetFromThePlayerShowsRetryNetworkWhoseOkReloadsTheGuide() {
        start();
        setOnline(false);
        StubServer.down(true);
        try {
            press(live, KeyEvent.KEYCODE_CHANNEL_UP);
            idle(Duration.ofSeconds(5));
        } finally {
            StubServer.down(false);
        }
        Fragment dialog = live.getSupportFragmentManager().findFragmentByTag("neterror");
        assertTrue(dialog instanceof MessageDialogFragment);
        assertEquals("Retry Network", ((TextView) dialog.requireView().findViewById(R.id.popup_title)).getText().toString());

        setOnline(true);
        firstRequest = StubServer.requests().size();
        press(live, KeyEvent.KEYCODE_DPAD_CENTER);
        assertNull(live.getSupportFragmentManager().findFragmentByTag("neterror"));
        for (String guide : List.of("epgs/22D4::0401?", "epgs/22D4::0402?", "epgs/dth/0001::0007?", "epgs/22D4::0432?")) {
            assertTrue(guide, requested(guide));
        }
    }

    /** Three hours without a key ask whether the viewer is still there; no answer in 30 s closes the player. */
    @Test
    public void threeHoursWithNoKeyShowTheOverLimitMessage() {
        start();
        idle(Duration.ofHours(3).minusSeconds(5));
        assertNull(live.getSupportFragmentManager().findFragmentByTag("dialogFragment"));
        idle(Duration.ofSeconds(5));
        Fragment dialog = live.getSupportFragmentManager().findFragmentByTag("dialogFragment");
        assertNotNull(dialog);
        assertEquals(live.getString(R.string.streamingOverlimit),
                ((TextView) dialog.requireView().findViewById(R.id.popup_message)).getText().toString());

        idle(Duration.ofSeconds(30));
        assertTrue(live.isFinishing());
    }

    /** The hidden key sum (117) stores the sandbox flag; the next channel then comes from the sandbox API. */
    @Test
    public void theHiddenKeySumStoresTheSandboxFlag() {
        start();
        Context data = live;
        press(live, KeyEvent.KEYCODE_DPAD_UP, KeyEvent.KEYCODE_DPAD_UP, KeyEvent.KEYCODE_DPAD_UP);
        assertFalse(data.getSharedPreferences("data", Context.MODE_PRIVATE).getBoolean("isSandbox", false));
        press(live, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_DOWN);
        assertTrue(data.getSharedPreferences("data", Context.MODE_PRIVATE).getBoolean("isSandbox", false));

        firstRequest = StubServer.requests().size();
        press(live, KeyEvent.KEYCODE_CHANNEL_UP);
        assertTrue(requested("GET sandbox.epg-api.example:8443" + STREAM));
    }

    /** A minute on a channel logs watched_1_minute with the channel and its programme. */
    @Test
    public void aMinuteOfWatchingLogsWatched1Minute() throws Exception {
        start();
        String programme = new JSONObject(MainPlayerActivity.guideData.get(0)).getJSONArray("data").getJSONObject(0).getString("title");

        idle(Duration.ofSeconds(60));
        String event = null;
        for (int i = 0; i < 100 && event == null; i++) {
            Thread.sleep(200);
            shadowOf(Looper.getMainLooper()).idle();
            for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FA")) {
                if (item.msg.startsWith("Logging event: origin=app,name=watched_1_minute")) event = item.msg;
            }
        }
        assertNotNull(event);
        assertTrue(event, event.contains("channel=Channel One") && event.contains("programme_name=" + programme));
    }

    // ---- the host's part ----

    /** The launcher's intent for this app on a TV, and the activity it names, created as the system does. */
    private void launch() {
        Intent intent = app.getPackageManager().getLeanbackLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainPlayerActivity.class.getName(), intent.getComponent().getClassName());
        controller = Robolectric.buildActivity(MainPlayerActivity.class, intent).setup();
        live = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Launched, with its channels and every channel's guide loaded and the first channel asked for. */
    private void start() {
        launch();
        waitFor(() -> MainPlayerActivity.channelList.size() == 4 && MainPlayerActivity.guideData.size() >= 4
                && live.getSupportFragmentManager().findFragmentByTag("miniGuide") != null);
    }

    private static void idle(Duration time) {
        shadowOf(Looper.getMainLooper()).idleFor(time);
    }

    private tv.privatix.switchplayerlibrary.SwitchPlayerFragment player() {
        return (tv.privatix.switchplayerlibrary.SwitchPlayerFragment)
                live.getSupportFragmentManager().findFragmentById(R.id.videoFragment);
    }

    private static List<String> channelNames() {
        List<String> names = new ArrayList<>();
        MainPlayerActivity.channelList.forEach(channel -> names.add(channel.channelName));
        return names;
    }

    private static String card(String label, String title) {
        return label + " / " + title;
    }

    private static String card(RecyclerView cards, int position) {
        View card = cards.getLayoutManager().findViewByPosition(position);
        return ((TextView) card.findViewById(R.id.guideLabel)).getText() + " / "
                + ((TextView) card.findViewById(R.id.guideTitle)).getText();
    }

    /** Whether this test asked the server for a URL containing the text (waiting up to 10 s). */
    private boolean requested(String text) {
        BooleanSupplier found = () -> {
            List<String> requests = StubServer.requests();
            return requests.subList(firstRequest, requests.size()).stream().anyMatch(r -> r.contains(text));
        };
        waitFor(found);
        return found.getAsBoolean();
    }
}
