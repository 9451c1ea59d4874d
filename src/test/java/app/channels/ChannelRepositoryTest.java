package app.channels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import androidx.work.ListenableWorker;
import androidx.work.testing.TestListenableWorkerBuilder;
import app.focus.TimeScale;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;
import kotlinx.coroutines.Job;
import nz.co.zaldelio.FreeviewLiveTV.R;
import nz.co.zaldelio.FreeviewLiveTV.androidtvprogramguide.entity.DVBChannel;
import nz.co.zaldelio.FreeviewLiveTV.androidtvprogramguide.entity.EpgProgram;
import nz.co.zaldelio.FreeviewLiveTV.room.DVBChannelDatabase;
import nz.co.zaldelio.FreeviewLiveTV.workmanager.UpdateEPGWorker;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubserver.StubServer;

/** The guide refresh from the content API into the channel database, and the daily worker that runs it. */
@RunWith(RobolectricTestRunner.class)
public class ChannelRepositoryTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        StubServer.start();
        // refresh() ignores calls while one runs, such as the one the app's start may have begun.
        awaitRefresh();
        // A database that an earlier test left open, in its own app's folder, is let go.
        withDatabase(database -> null);
    }

    @Test
    public void refreshStoresTheChannelsByNumberWithTheirGuideAndItsGapsFilled() throws Exception {
        long start = TimeScale.INSTANCE.startMillis();
        refresh();
        List<DVBChannel> channels = storedChannels();

        // The platform's channels with a stream, by number; "seven" has only a DTH triplet and number.
        List<String> codes = new ArrayList<>();
        for (DVBChannel channel : channels) codes.add(channel.getChannelCode() + "/" + channel.getLcn());
        assertEquals(List.of("one/1", "two/2", "seven/7", "fifty/50"), codes);
        assertTrue(channels.get(0).getChannelLogo().getData().get(0).getUrl().endsWith("/images/one-light.png"));

        // Each guide runs without a hole from the window's start over the eight days.
        for (DVBChannel channel : channels) {
            List<EpgProgram> programs = channel.getPrograms();
            long first = programs.get(0).getStartsAtMillis();
            assertTrue(first >= start && first <= TimeScale.INSTANCE.startMillis());
            for (int i = 1; i < programs.size(); i++) {
                assertEquals(programs.get(i - 1).getEndsAtMillis(), programs.get(i).getStartsAtMillis());
            }
            assertTrue(programs.get(programs.size() - 1).getEndsAtMillis() >= first + TimeUnit.DAYS.toMillis(8));
        }
        EpgProgram news = channels.get(0).getPrograms().stream()
                .filter(p -> p.getDisplayTitle().equals("The Evening News") && p.getEntryEndUtcMillis() > System.currentTimeMillis())
                .findFirst().get();
        assertTrue(news.isNotEmpty() && news.isClickable());

        // Radio Fifty is off air one hour in three: those hours are placeholders that can't be chosen.
        String empty = app.getString(R.string.title_epg_empty);
        long offAirHours = channels.get(3).getPrograms().stream()
                .filter(p -> p.getDisplayTitle().equals(empty) && !p.isNotEmpty() && !p.isClickable()
                        && p.getEndsAtMillis() - p.getStartsAtMillis() == TimeUnit.HOURS.toMillis(1)).count();
        assertTrue(offAirHours >= 8 * 24 / 3 - 2);
    }

    @Test
    public void refreshWhenTheApiFailsLeavesTheStoredGuideAndTheNextOneStoresItAgain() throws Exception {
        refresh();
        List<DVBChannel> stored = storedChannels();

        StubServer.down(true);
        try {
            refresh();
        } finally {
            StubServer.down(false);
        }
        assertEquals(4, stored.size());
        assertEquals(stored, storedChannels());

        // A later refresh of the same process writes again, though the last one closed the database.
        withDatabase(database -> {
            database.DVBChannelDao().deleteChannels();
            return null;
        });
        refresh();
        assertEquals(4, storedChannels().size());

        // So does one while the guide holds the database open.
        Executors.newSingleThreadExecutor().submit(() -> DVBChannelDatabase.Companion.getInstance().DVBChannelDao().deleteChannels()).get();
        refresh();
        assertEquals(4, storedChannels().size());
    }

    @Test
    public void theWorkersRunRefreshesTheGuideAndSucceeds() throws Exception {
        int before = channelRequests();
        ListenableWorker worker = TestListenableWorkerBuilder.from(app, UpdateEPGWorker.class).build();

        assertEquals(ListenableWorker.Result.success(), worker.startWork().get());
        awaitRefresh();
        assertEquals(before + 1, channelRequests());
    }

    private static void refresh() throws Exception {
        ChannelRepository.INSTANCE.refresh();
        awaitRefresh();
    }

    /** Waits for the running refresh, if any, to end (the guide's tests wait for the app start's one too). */
    public static void awaitRefresh() throws Exception {
        Field field = ChannelRepository.class.getDeclaredField("refreshJob");
        field.setAccessible(true);
        long until = System.currentTimeMillis() + 60_000;
        for (Job job = (Job) field.get(null); job != null && !job.isCompleted(); Thread.sleep(20)) {
            assertTrue("refresh still running", System.currentTimeMillis() < until);
        }
    }

    private static List<DVBChannel> storedChannels() throws Exception {
        return withDatabase(database -> database.DVBChannelDao().getChannels());
    }

    /** Uses the database off the main thread, as Room wants, and closes it again, as a refresh leaves it. */
    private static <T> T withDatabase(Function<DVBChannelDatabase, T> use) throws Exception {
        return Executors.newSingleThreadExecutor().submit(() -> {
            DVBChannelDatabase database = DVBChannelDatabase.Companion.getInstance();
            try {
                return use.apply(database);
            } finally {
                database.close();
            }
        }).get();
    }

    private static int channelRequests() {
        int count = 0;
        for (String request : StubServer.requests()) {
            if (request.contains("/content/v1/channels?")) count++;
        }
        return count;
    }
}
