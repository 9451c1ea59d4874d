package nz.co.galmedex.on_demand_library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static host.TvHost.setOnline;

import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.leanback.widget.ImageCardView;
import androidx.leanback.widget.VerticalGridView;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.Instant;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import io.reactivex.plugins.RxJavaPlugins;

import nz.co.galmedex.on_demand_library.models.ShowDetailsItem;
import nz.co.galmedex.on_demand_library.search.SearchActivity;
import nz.co.galmedex.on_demand_library.shows.ShowDetailsActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import stubserver.StubServer;

/** Search on the on-screen keyboard, the show page and its no-internet popup, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television")
public class OnDemandScreensTest {

    private int firstRequest;

    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    @Before
    public void online() {
        setOnline(true);
        firstRequest = StubServer.requests().size();
    }

    /** The keyboard fills the search bar, one search after the pause; a result opens its show page, whose Back goes to the Application. */
    @Test
    public void typedSearchShowsMatchesAndAResultOpensItsShowPage() throws Exception {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        type(search, R.id.button_h, R.id.button_a, R.id.button_r, R.id.button_b);
        assertEquals("HARB", ((EditText) search.findViewById(R.id.search_bar)).getText().toString());
        TextView count = search.findViewById(R.id.number_of_shows);
        waitFor(() -> count.getText().length() > 0);

        assertEquals("1 shows found", count.getText().toString());
        assertEquals("one request for the whole word", 1, requests("/content/v1/search?title=").size());
        assertTrue(requests("/content/v1/search?title=").get(0).contains("title=HARB"));
        VerticalGridView grid = search.findViewById(androidx.leanback.R.id.browse_grid);
        waitFor(() -> grid.getChildCount() == 1);
        ImageCardView card = (ImageCardView) grid.getChildAt(0);
        assertEquals("Harbour Lights", card.getTitleText().toString());

        card.performClick();
        Intent opened = shadowOf(search).getNextStartedActivity();
        ShowDetailsItem item = (ShowDetailsItem) opened.getSerializableExtra("showDetails");
        // Its next airing is the soonest of the result's airings, on that airing's channel.
        JSONArray airings = airings(requests("/content/v1/search?title=").get(0));
        boolean named = false;
        for (int i = 0; i < airings.length(); i++) {
            JSONObject airing = airings.getJSONObject(i);
            String start = airing.getString("start");
            assertFalse(start, OffsetDateTime.parse(start).toInstant().isAfter(Instant.now()) && start.compareTo(item.getNextAiring()) < 0);
            named |= start.equals(item.getNextAiring()) && airing.getString("channel_id").equals(item.getChannelId());
        }
        assertTrue(named);
        ShowDetailsActivity page = Robolectric.buildActivity(ShowDetailsActivity.class, opened).setup().get();

        assertEquals("Harbour Lights", text(page, R.id.show_title));
        assertEquals("A lighthouse keeper's family and the town below.", text(page, R.id.show_synopsis));
        assertEquals("vod_M", text(page, R.id.show_rating));
        View background = page.findViewById(R.id.background_image);
        waitFor(() -> background.getBackground() instanceof BitmapDrawable);
        assertEquals(1, requests("/content/v1/shows/harbour?include_related=1").size());
        assertEquals(1, requests("/content/v1/search?categories=channel_id/" + item.getChannelId() + "&entity_type=images&limit=100").size());
        assertTrue(requests("image-proxy.example/blur?url=").get(0).contains("harbour-untitled.png"));

        page.findViewById(R.id.show_back).performClick();
        // DemoApplication closes a show page that neither the guide nor the player opened.
        assertTrue(page.isFinishing());
        assertNull(shadowOf(page).getNextStartedActivity());
    }

    /** A query the server has nothing for says so. */
    @Test
    public void queryWithNoMatchSaysNoResultFound() {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();

        type(search, R.id.button_q, R.id.button_z);
        TextView count = search.findViewById(R.id.number_of_shows);
        waitFor(() -> count.getText().length() > 0);

        assertEquals("No Result Found", count.getText().toString());
        assertEquals(View.GONE, search.findViewById(R.id.search_result_grid).getVisibility());
    }

    /** Each query shows its own results: an older query's late answer is dropped, and a deletion searches what is left. */
    @Test
    public void eachQueryShowsItsOwnResults() throws Exception {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        TextView count = search.findViewById(R.id.number_of_shows);
        type(search, R.id.button_h, R.id.button_a, R.id.button_r, R.id.button_b);
        answered("title=HARB&");
        search.findViewById(R.id.button_z).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("HARB's answer is not shown for HARBZ", "", count.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
        waitFor(() -> count.getText().length() > 0);
        assertEquals("No Result Found", count.getText().toString());

        type(search, R.id.button_delete);
        waitFor(() -> count.getText().length() > 0);
        assertEquals("1 shows found", count.getText().toString());
    }

    /** The query is sent as the title, encoded: "+HARB", as a keyboard types it, asks for "+harb", which no show holds. */
    @Test
    public void theQueryIsSentEncodedAsTheTitle() {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        ((EditText) search.findViewById(R.id.search_bar)).setText("+HARB");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
        TextView count = search.findViewById(R.id.number_of_shows);
        waitFor(() -> count.getText().length() > 0);

        assertTrue(requests("/content/v1/search?title=").get(0).contains("title=%2BHARB&available_to="));
        assertEquals("No Result Found", count.getText().toString());
    }

    /** Leaving the search with a search waiting, or on its way, runs nothing on the closed screen. */
    @Test
    public void leavingTheSearchEndsItsSearches() throws Exception {
        // RxJava hands what its observers throw to this handler, not to the caller.
        List<Throwable> thrown = new ArrayList<>();
        RxJavaPlugins.setErrorHandler(thrown::add);
        ActivityController<SearchActivity> waiting = Robolectric.buildActivity(SearchActivity.class).setup();
        waiting.get().findViewById(R.id.button_h).performClick();
        waiting.pause().stop().destroy();
        ActivityController<SearchActivity> sent = Robolectric.buildActivity(SearchActivity.class).setup();
        type(sent.get(), R.id.button_h);
        answered("title=H&");
        sent.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
        RxJavaPlugins.reset();
        assertEquals(List.of(), thrown);
        assertEquals(1, requests("title=H&").size());
    }

    /** Offline, the show page fetches nothing and shows the popup (Network opens the Wi-Fi settings); Reload once online fetches the images. */
    @Test
    public void offlineShowPageShowsThePopupAndReloadFetchesAgain() {
        setOnline(false);
        ShowDetailsActivity page = offlineShowPage().get();

        View reload = page.findViewById(R.id.reload);
        assertNotNull("the no-internet popup is up", reload);
        reload.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull("offline, Reload keeps the popup", page.findViewById(R.id.reload));
        assertTrue(requests("/content/v1/episodes/road-1").isEmpty());
        page.findViewById(R.id.network).performClick();
        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(page).getNextStartedActivity().getAction());

        setOnline(true);
        page.findViewById(R.id.reload).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(page.findViewById(R.id.reload));
        waitFor(() -> !requests("/content/v1/episodes/road-1?include_related=1").isEmpty());
    }

    /** The page made again while offline, as after a change of configuration, keeps a popup that works. */
    @Test
    public void offlineShowPageMadeAgainKeepsAWorkingPopup() {
        setOnline(false);
        ShowDetailsActivity page = offlineShowPage().recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        page.findViewById(R.id.network).performClick();
        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(page).getNextStartedActivity().getAction());
    }

    /** The show page of a movie, opened from the search results. */
    private static ActivityController<ShowDetailsActivity> offlineShowPage() {
        ShowDetailsItem movie = new ShowDetailsItem();
        movie.setIsMovie(true);
        movie.setEpisodeID("road-1");
        movie.setChannelId("two");
        movie.setTitle("The Long Road");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShowDetailsActivity.class)
                .putExtra("showDetails", movie).putExtra("onlineData", true)
                .putExtra("screen_location", "Grid").putExtra("screen_location_name", "Search results");
        ActivityController<ShowDetailsActivity> page = Robolectric.buildActivity(ShowDetailsActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }

    /** The first result's related airings, fetched again with the app's request. */
    private static JSONArray airings(String request) throws Exception {
        try (InputStream in = new URL("https://" + request.substring("GET ".length())).openStream()) {
            JSONObject answer = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            return answer.getJSONArray("data").getJSONObject(0).getJSONObject("related").getJSONArray("epgs");
        }
    }

    /** Clicks the on-screen keys, then lets the search pause go by. */
    private static void type(SearchActivity search, int... keys) {
        for (int key : keys) search.findViewById(key).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
    }

    private static String text(ShowDetailsActivity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    /** This test's requests to the server that hold the text. */
    private List<String> requests(String part) {
        List<String> all = StubServer.requests();
        return all.subList(firstRequest, all.size()).stream().filter(r -> r.contains(part)).collect(Collectors.toList());
    }

    /** Waits, running none of the screen's work, until the server has the request and its answer had time to come. */
    private void answered(String part) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        while (requests(part).isEmpty()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            Thread.sleep(20);
        }
        Thread.sleep(500);
    }

    /** Runs the main looper until the condition holds (the server answers on other threads). */
    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
