/*
 * Tests the home-screen sync worker under Robolectric, using StubServer and the TvProviderStandIn
 * content provider. The first test seeds the Room database and the provider's Channels,
 * PreviewPrograms and WatchNextPrograms tables. It runs the worker, then polls until the
 * collections table is empty and checks which rows survived. The second test parses a belt
 * response with Gson and hands it straight to FeaturedFeedCallback. The add and ids helpers write
 * and read provider rows keyed by their internal provider id.
 */
package nz.co.zaldelio.FreeviewLiveTV.homechannel.workers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.media.tv.TvContract;
import android.net.Uri;
import android.os.Looper;

import androidx.work.ListenableWorker;
import androidx.work.testing.TestListenableWorkerBuilder;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import nz.co.zaldelio.FreeviewLiveTV.homechannel.models.OnDemandItem;
import nz.co.zaldelio.FreeviewLiveTV.homechannel.models.TvMediaCollection;
import nz.co.zaldelio.FreeviewLiveTV.homechannel.models.TvMediaDatabase;
import nz.co.zaldelio.FreeviewLiveTV.programguide.models.FeaturedBeltResponse;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import retrofit2.Response;
import stubserver.StubServer;
import tvprovider.TvProviderStandIn;

/** The home-screen channel worker against the server stand-in and the TV provider stand-in. */
@RunWith(RobolectricTestRunner.class)
public class TvMediaSynchronizerTest {

    /**
     * One thread serves every off call, so database calls run off the main thread in the order
     * they were submitted.
     */
    private final ExecutorService background = Executors.newSingleThreadExecutor();

    /** Room refuses the main thread. */
    private <T> T off(Callable<T> call) throws Exception {
        // get blocks the test until the call ends; an exception thrown inside comes back wrapped
        // in ExecutionException.
        return background.submit(call).get();
    }

    /** The belt is fetched; stored items and their provider entries go, as do collections not in the feed. */
    @Test
    public void syncFetchesTheBeltAndRemovesStoredItemsAndStaleCollections() throws Exception {
        StubServer.start();
        Application app = RuntimeEnvironment.getApplication();
        // Registering under the TvContract authority sends the resolver's inserts and queries on
        // the TvContract URIs to this provider.
        Robolectric.setupContentProvider(TvProviderStandIn.class, TvContract.AUTHORITY);
        ContentResolver resolver = app.getContentResolver();
        TvMediaDatabase db = TvMediaDatabase.Companion.getDatabase(app);
        // The feed is expected to contain this collection, so its Channels row must survive.
        TvMediaCollection featured = new TvMediaCollection("Featured on Brightcast", "Featured on Brightcast",
                "Featured On Demand Content", Uri.parse(""));
        // This collection is not in the feed, so its Channels row is expected to go.
        TvMediaCollection stale = new TvMediaCollection("old-belt", "Old belt", "No longer sent", null);
        // Both items are stored, so their preview rows are expected to go, as is harbour's
        // watch-next row.
        OnDemandItem harbour = new OnDemandItem("harbour", featured.getId(), "Harbour", "Harbour",
                Uri.parse("harbour"), null, null, 0, false, true, 4);
        OnDemandItem gone = new OnDemandItem("gone", stale.getId(), "Gone", "Gone", Uri.parse("gone"), null, null,
                0, false, false, 4);
        // Returning null only makes the block a Callable.
        off(() -> {
            db.getCollectionDao().insert(featured);
            db.getCollectionDao().insert(stale);
            db.getOnDemandDao().insert(harbour);
            db.getOnDemandDao().insert(gone);
            return null;
        });
        add(resolver, TvContract.Channels.CONTENT_URI, TvContract.Channels.COLUMN_DISPLAY_NAME, featured.getId());
        add(resolver, TvContract.Channels.CONTENT_URI, TvContract.Channels.COLUMN_DISPLAY_NAME, stale.getId());
        add(resolver, TvContract.PreviewPrograms.CONTENT_URI, TvContract.PreviewPrograms.COLUMN_TITLE, "harbour");
        add(resolver, TvContract.PreviewPrograms.CONTENT_URI, TvContract.PreviewPrograms.COLUMN_TITLE, "gone");
        // No stored item matches this row, and it must survive: the cleanup removes only the
        // entries of stored items.
        add(resolver, TvContract.PreviewPrograms.CONTENT_URI, TvContract.PreviewPrograms.COLUMN_TITLE, "never-stored");
        add(resolver, TvContract.WatchNextPrograms.CONTENT_URI, TvContract.WatchNextPrograms.COLUMN_TITLE, "harbour");

        // doWork is called directly on the test thread, with no WorkManager scheduling.
        ListenableWorker.Result result =
                TestListenableWorkerBuilder.from(app, TvMediaSynchronizer.class).build().doWork();
        assertEquals(ListenableWorker.Result.success(), result);
        // The answer comes on the main thread; the cleanup runs on a thread of its own and ends by clearing the
        // tables, the one step that removes the collection that is in the feed.
        long deadline = System.currentTimeMillis() + 30_000;
        // Each pass asks the database through off, then lets the main looper run posted tasks
        // before the next check.
        while (!off(() -> db.getCollectionDao().getCollections().isEmpty())) {
            assertTrue("the cleanup did not run", System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        // Only the path and the presence of available_at are checked, not that parameter's value.
        assertTrue(StubServer.requests().stream().anyMatch(r ->
                r.startsWith("GET epg-api.example:8443/content/v1/belts/featured?available_at=")));
        assertEquals(List.of(), off(() -> db.getOnDemandDao().getItems()));
        // Only the stale collection's channel is removed.
        assertEquals(List.of(featured.getId()), ids(resolver, TvContract.Channels.CONTENT_URI));
        assertEquals(List.of("never-stored"), ids(resolver, TvContract.PreviewPrograms.CONTENT_URI));
        assertEquals(List.of(), ids(resolver, TvContract.WatchNextPrograms.CONTENT_URI));
    }

    /** A featured item with no images still joins the feed, with no artwork. */
    @Test
    public void aFeaturedItemWithoutImagesJoinsTheFeed() {
        FeaturedBeltResponse belt = new Gson().fromJson(
                "{\"data\":{\"items\":[{\"id\":\"plain\",\"title\":\"Plain\",\"related\":{\"images\":[]}}]}}",
                FeaturedBeltResponse.class);
        List<Object> results = new ArrayList<>();
        List<OnDemandItem> items = new ArrayList<>();
        // The callback gets an empty first list, results::add to receive results, and the items
        // list it fills; onSuccess is fed a Retrofit success Response without any network call.
        new FeaturedFeedCallback(new ArrayList<>(), results::add, items).onSuccess(Response.success(belt));

        assertEquals(1, results.size());
        assertEquals("plain", items.get(0).getId());
    }

    /**
     * The same name is written to the table's title or name column and to the internal provider id
     * column; COLUMN_INTERNAL_PROVIDER_ID is the same string in all three TvContract tables, so
     * the Channels constant works for each.
     */
    private static void add(ContentResolver resolver, Uri table, String nameColumn, String id) {
        ContentValues values = new ContentValues();
        values.put(nameColumn, id);
        values.put(TvContract.Channels.COLUMN_INTERNAL_PROVIDER_ID, id);
        resolver.insert(table, values);
    }

    /**
     * Reads only the internal provider id of every row, with no filter, in the provider's order.
     */
    private static List<String> ids(ContentResolver resolver, Uri table) {
        List<String> ids = new ArrayList<>();
        try (Cursor cursor = resolver.query(table, new String[] {TvContract.Channels.COLUMN_INTERNAL_PROVIDER_ID},
                null, null, null)) {
            while (cursor.moveToNext()) ids.add(cursor.getString(0));
        }
        return ids;
    }
}
