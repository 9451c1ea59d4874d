/*
 * Robolectric tests of the full programme guide inside MainPlayerActivity, on a landscape
 * television configuration. setUp waits out any running refresh, closes the database and runs a
 * fresh ChannelRepository refresh. It then reads the stored channels and adds a "quiet" channel
 * with LCN 99 and no programmes. Next it clears the activity's static lists and indices, builds
 * the activity, presses GUIDE and waits for a grid with one row per stored channel plus the quiet
 * one. Each test drives the guide with key presses through press, then checks focus, TimeScale,
 * the timeline's scroll, the grid's rows and the activity's static state. waitUntil and the
 * Robolectric idle calls run the main looper between steps.
 */
package nz.co.zaldelio.FreeviewLiveTV.programguide.ui.epgFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static nz.co.galmedex.on_demand_library.settings.Remote.press;
import static app.channels.ChannelRepositoryTest.awaitRefresh;

import android.app.Dialog;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.channels.ChannelRepository;
import app.focus.TimeScale;
import dialog.ProgramOptionsDialog;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;
import nz.co.zaldelio.FreeviewLiveTV.MainPlayerActivity;
import nz.co.zaldelio.FreeviewLiveTV.R;
import nz.co.zaldelio.FreeviewLiveTV.androidtvprogramguide.entity.DVBChannel;
import nz.co.zaldelio.FreeviewLiveTV.androidtvprogramguide.entity.EpgProgram;
import nz.co.zaldelio.FreeviewLiveTV.androidtvprogramguide.item.EpgProgramItemLayout;
import nz.co.zaldelio.FreeviewLiveTV.androidtvprogramguide.item.GuideItemLayout;
import nz.co.zaldelio.FreeviewLiveTV.androidtvprogramguide.row.ProgramGridView;
import nz.co.zaldelio.FreeviewLiveTV.room.DVBChannelDatabase;
import androidx.mediarouter.media.MediaRouter;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import stubserver.StubServer;

/** The full guide, opened from the live screen with the GUIDE key over the channel database that a refresh filled. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television")
public class EpgFragmentTest {
    private ActivityController<MainPlayerActivity> controller;
    private MainPlayerActivity live;
    /**
     * These are the stored channels without "quiet"; grid row i is expected to show
     * channels.get(i), and row channels.size() shows "quiet".
     */
    private List<DVBChannel> channels;

    @Before
    public void setUp() throws Exception {
        StubServer.start();
        // The app's start may have begun a refresh; a database that an earlier test left open is let go.
        awaitRefresh();
        // get blocks until the close has run on the other thread.
        Executors.newSingleThreadExecutor().submit(() -> DVBChannelDatabase.Companion.getInstance().close()).get();
        ChannelRepository.INSTANCE.refresh();
        awaitRefresh();
        // The platform's channels as the refresh stored them, and one more that has no guide.
        channels = Executors.newSingleThreadExecutor().submit(() -> {
            DVBChannelDatabase database = DVBChannelDatabase.Companion.getInstance();
            try {
                List<DVBChannel> stored = database.DVBChannelDao().getChannels();
                // The insert comes after the read, so stored leaves out "quiet"; its LCN of 99 is
                // what its row label is checked against.
                database.DVBChannelDao().insert(new DVBChannel("quiet", "22D4::0463", "", "Quiet", 99, null, null, null));
                return stored;
            } finally {
                // The database is closed in finally, whether or not the insert throws.
                database.close();
            }
        }).get();
        // The live screen's channel and guide lists are static: this test starts from empty ones.
        MainPlayerActivity.channelList.clear();
        MainPlayerActivity.guideData.clear();
        // The chained assignment sets all three indices to 0.
        MainPlayerActivity.currentChannelIndex = MainPlayerActivity.readyChannelIndex = MainPlayerActivity.miniGuideChannelIndex = 0;
        // setup takes the activity through create, start and resume.
        controller = Robolectric.buildActivity(MainPlayerActivity.class).setup();
        live = controller.get();
        // The activity fills channelList asynchronously, so the test waits for at least the stored
        // count before pressing GUIDE.
        waitUntil(() -> MainPlayerActivity.channelList.size() >= channels.size());
        press(live, KeyEvent.KEYCODE_GUIDE);
        // The wait holds until the first and last rows have programme views, so tests may read
        // both ends of the grid.
        waitUntil(() -> grid() != null && grid().getChildCount() == channels.size() + 1
                && programsOf(0).getChildCount() > 0 && programsOf(channels.size()).getChildCount() > 0);
    }

    @After
    public void tearDown() {
        // Destroying the activity after every test keeps its views and callbacks from reaching the
        // next test's static state.
        controller.pause().stop().destroy();
        // The media routes live on in the JVM, Robolectric's framework state doesn't.
        MediaRouter.resetGlobalRouter();
    }

    @Test
    public void showsEachChannelsRowWithItsProgrammesAndTheRunningOneSelectable() {
        // It opens an hour on from the scale's start: at now's half hour, the timeline scrolled by that hour.
        long now = System.currentTimeMillis();
        // The start is rounded down to a half hour of epoch time: for now = 5,000,000 ms,
        // 5,000,000 % 1,800,000 = 1,400,000, giving 3,600,000.
        assertEquals(now - now % 1_800_000, TimeScale.INSTANCE.startMillis());
        RecyclerView timeline = live.findViewById(R.id.time_line_recycler);
        // One hour is 3,600,000 ms times pixelsPerMilli, allowing 2 pixels of rounding.
        assertEquals(3_600_000 * TimeScale.INSTANCE.pixelsPerMilli(), timeline.computeHorizontalScrollOffset(), 2);
        for (int row = 0; row < channels.size(); row++) {
            DVBChannel channel = channels.get(row);
            GuideItemLayout item = (GuideItemLayout) grid().getChildAt(row);
            // %02d pads the LCN: 7 shows as "07", while 99 stays "99".
            assertEquals(String.format("%02d", channel.getLcn()), ((TextView) item.findViewById(R.id.tv_lcn)).getText().toString());
            EpgProgramItemLayout first = (EpgProgramItemLayout) programsOf(row).getChildAt(0);
            EpgProgram running = running(channel);
            // A time off air (Radio Fifty's every third hour) is a placeholder, shown as such.
            String title = running.isNotEmpty() ? running.getDisplayTitle() : live.getString(R.string.empty_program_title);
            assertEquals(title, ((TextView) first.findViewById(R.id.tv_epg_name)).getText().toString());
            // The first visible item of each row must be the running programme, focusable and
            // selected.
            assertTrue(first.getData().isCurrentProgram(System.currentTimeMillis()));
            assertTrue(first.isFocusable() && first.isSelected());
        }
        // The channel without a guide has a row of one placeholder, loaded by the row's owner.
        GuideItemLayout quiet = (GuideItemLayout) grid().getChildAt(channels.size());
        assertEquals("99", ((TextView) quiet.findViewById(R.id.tv_lcn)).getText().toString());
        assertEquals(1, programsOf(channels.size()).getChildCount());
        assertEquals(live.getString(R.string.empty_program_title),
                ((TextView) programsOf(channels.size()).getChildAt(0).findViewById(R.id.tv_epg_name)).getText().toString());

        // It opens on the playing channel's running programme, whose details show.
        assertSame(programsOf(0).getChildAt(0), live.getWindow().getDecorView().findFocus());
        assertEquals(running(channels.get(0)).getDisplayTitle(), ((TextView) live.findViewById(R.id.title_text)).getText().toString());
    }

    @Test
    public void choosingAnotherDayShiftsTheWindowToThatDay() {
        focusRunning();
        // Up from the first row of programmes is expected to reach the day row.
        press(live, KeyEvent.KEYCODE_DPAD_UP);
        View dayRow = live.findViewById(R.id.day_row);
        assertEquals(View.VISIBLE, dayRow.getVisibility());
        // Right moves to the next day and centre picks it; idleFor then runs main-looper tasks
        // scheduled up to two seconds ahead.
        press(live, KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_CENTER);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));

        // This is local midnight tomorrow, so the expected start follows the JVM's default zone.
        long tomorrow = LocalDate.now().plusDays(1).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        assertEquals(tomorrow, TimeScale.INSTANCE.startMillis());
        RecyclerView timeline = live.findViewById(R.id.time_line_recycler);
        // The expected scroll is (tomorrow - rangeStart) * pixelsPerMilli, cut to an int.
        int offset = (int) ((tomorrow - TimeScale.INSTANCE.rangeStart()) * TimeScale.INSTANCE.pixelsPerMilli());
        assertEquals(offset, timeline.computeHorizontalScrollOffset(), 2);
        // The <= also covers the quiet row of placeholders.
        for (int row = 0; row <= channels.size(); row++) {
            EpgProgram atStart = null;
            RecyclerView programs = programsOf(row);
            for (int i = 0; i < programs.getChildCount(); i++) {
                View item = programs.getChildAt(i);
                // The item that spans x = 0 is the one at the window's left edge; if several
                // match, the last one wins.
                if (item.getLeft() <= 0 && item.getRight() > 0) atStart = ((EpgProgramItemLayout) item).getData();
            }
            // A start up to one minute after midnight is allowed; atStart stays null, and so fails
            // with an exception, if no item spans the edge.
            assertTrue(atStart.getEntryStartUtcMillis() <= tomorrow + 60_000 && tomorrow < atStart.getEntryEndUtcMillis());
        }
        String day = new java.text.SimpleDateFormat("EEE d MMM", java.util.Locale.getDefault()).format(new java.util.Date(tomorrow));
        assertEquals(day, ((TextView) live.findViewById(R.id.date_label)).getText().toString());
    }

    @Test
    public void okOnTheRunningProgrammeTunesItsChannel() {
        focusRunning();
        // Down moves to the second channel's row, and centre on its running programme is expected
        // to tune to it and close the guide.
        press(live, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_CENTER);

        assertEquals(1, MainPlayerActivity.currentChannelIndex);
        assertEquals(channels.get(1).getChannelName(), MainPlayerActivity.channelList.get(1).channelName);
        assertNull(live.getSupportFragmentManager().findFragmentByTag("EPGFRAGMENT"));
    }

    @Test
    public void okOnALaterProgrammeOpensItsOptions() {
        focusRunning();
        // Right first shows the rest of the running programme, half an hour a press, then moves on.
        EpgProgram later = null;
        // At most six presses: the loop stops as soon as the focused programme is no longer
        // running.
        for (int i = 0; i < 6 && (later == null || later.isCurrentProgram(System.currentTimeMillis())); i++) {
            press(live, KeyEvent.KEYCODE_DPAD_RIGHT);
            later = ((EpgProgramItemLayout) live.getWindow().getDecorView().findFocus()).getData();
        }
        assertFalse(later.isCurrentProgram(System.currentTimeMillis()));
        press(live, KeyEvent.KEYCODE_DPAD_CENTER);

        // getLatestDialog returns the most recently shown dialog, which must be the options
        // dialog; the guide stays open.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ProgramOptionsDialog && dialog.isShowing());
        assertNotNull(live.getSupportFragmentManager().findFragmentByTag("EPGFRAGMENT"));
    }

    @Test
    public void backClosesTheGuide() {
        focusRunning();
        // Back is pressed at most twice, stopping once no fragment has the guide's tag.
        for (int i = 0; i < 2 && live.getSupportFragmentManager().findFragmentByTag("EPGFRAGMENT") != null; i++) {
            press(live, KeyEvent.KEYCODE_BACK);
        }
        assertNull(live.getSupportFragmentManager().findFragmentByTag("EPGFRAGMENT"));
        // The activity must not be finishing, so Back left the live screen running.
        assertFalse(live.isFinishing());
    }

    @Test
    public void opensOnASatelliteOnlyChannelsRunningProgramme() throws InterruptedException {
        // Back closes the guide and 7 tunes LCN 7; idleFor lets the tune's delayed tasks run
        // before the guide reopens.
        press(live, KeyEvent.KEYCODE_BACK, KeyEvent.KEYCODE_7);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        press(live, KeyEvent.KEYCODE_GUIDE);
        waitUntil(() -> live.getWindow().getDecorView().findFocus() instanceof EpgProgramItemLayout);

        DVBChannel seven = channels.stream().filter(channel -> channel.getLcn() == 7).findFirst().get();
        // LCN 7 has an empty DVB triplet, the channel the test name calls satellite-only.
        assertTrue(seven.getDvbTriplet().isEmpty());
        EpgProgramItemLayout item = (EpgProgramItemLayout) live.getWindow().getDecorView().findFocus();
        assertEquals(running(seven).getId(), item.getData().getId());
    }

    private ProgramGridView grid() {
        return live.findViewById(R.id.vg_program_grid_view);
    }

    private RecyclerView programsOf(int row) {
        return ((GuideItemLayout) grid().getChildAt(row)).getRecyclerView();
    }

    /**
     * The first programme current at this moment wins; if there is none, an AssertionError fails
     * the test.
     */
    private static EpgProgram running(DVBChannel channel) {
        for (EpgProgram program : channel.getPrograms()) {
            if (program.isCurrentProgram(System.currentTimeMillis())) return program;
        }
        throw new AssertionError("nothing running on " + channel.getChannelName());
    }

    /** Focus into the grid (where the user's first key takes it): the first row's running programme. */
    private void focusRunning() {
        View focused = live.getWindow().getDecorView().findFocus();
        // Focus is requested on the grid only if no programme item already has it, then the looper
        // runs to move it there.
        if (!(focused instanceof EpgProgramItemLayout)) {
            grid().requestFocus();
            shadowOf(Looper.getMainLooper()).idle();
        }
        EpgProgramItemLayout item = (EpgProgramItemLayout) live.getWindow().getDecorView().findFocus();
        assertEquals(running(channels.get(0)).getId(), item.getData().getId());
    }

    /**
     * Polls for up to 20 seconds, running the main looper and sleeping 10 ms between checks, so
     * tasks posted to the main thread can complete.
     */
    private static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        long until = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < until);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}
