/*
 * Shows a three-column grid of shows that match the text typed into the activity's search bar,
 * with an on-screen keyboard that writes into that bar. Each text change clears the grid and, if
 * text remains, schedules loadSearch 100 ms later through the handler. A newer change cancels both
 * the pending run and the request in flight held in searchRequest. loadSearch fetches listings and
 * builds a ShowDetailsItem per result, starting a separate logo request for each EPG entry. It
 * then swaps in a fresh adapter and updates the count line, and clicking a card opens
 * ShowDetailsActivity.
 */
package nz.co.galmedex.on_demand_library.search;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.leanback.app.VerticalGridSupportFragment;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.OnItemViewClickedListener;
import androidx.leanback.widget.OnItemViewSelectedListener;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.Row;
import androidx.leanback.widget.RowPresenter;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import kotlin.text.StringsKt;

import retrofit2.Response;

import nz.co.galmedex.on_demand_library.R;
import nz.co.galmedex.on_demand_library.apimodels.responsemodels.onDemandHome.listingData.EPGData;
import nz.co.galmedex.on_demand_library.apimodels.responsemodels.onDemandHome.listingData.ListingDataItem;
import nz.co.galmedex.on_demand_library.apimodels.responsemodels.onDemandHome.listingData.ListingDataResponseModel;
import nz.co.galmedex.on_demand_library.apimodels.responsemodels.onDemandHome.listingData.ListingImages;
import nz.co.galmedex.on_demand_library.callbacks.MainClassCallbacks;
import nz.co.galmedex.on_demand_library.dependencyInjection.module.RetrofitModule;
import nz.co.galmedex.on_demand_library.models.ShowDetailsItem;
import nz.co.galmedex.on_demand_library.networking.interfaces.APIInterface;
import nz.co.galmedex.on_demand_library.shows.ShowDetailsActivity;
import nz.co.galmedex.on_demand_library.utils.AppUtils;
import nz.co.galmedex.on_demand_library.utils.LogUtil;
import nz.co.galmedex.on_demand_library.utils.SearchKeyBoard;
import nz.co.zaldelio.FreeviewLiveTV.programguide.models.channels.ChannelLogo;

public class SearchResultFragment extends VerticalGridSupportFragment {
    /**
     * Holds the current bar text. loadSearch reads it when the delayed run fires, so the search
     * uses the latest text rather than the text at scheduling time.
     */
    String searchQuery = "";

    SearchResultsCardPresenter cardPresenter = new SearchResultsCardPresenter();

    /**
     * Replaced with a new adapter on each text change and on each successful result, rather than
     * cleared in place.
     */
    private ArrayObjectAdapter listRowAdapter = new ArrayObjectAdapter(cardPresenter);

    private static final int NUM_COLUMNS = 3;
    /**
     * Reassigned for every result item inside loadSearch, and each item is added to the list right
     * after it is built, so the field ends up pointing at the last one built.
     */
    private ShowDetailsItem show;
    private APIInterface apiInterface;
    private TextView numberOfShows;
    private View verticalFrame;

    private String previousBrowsedBelt = "";

    /**
     * Bound to the looper of the thread that constructs the fragment; the delayed loadSearch calls
     * posted here run on that thread.
     */
    private final Handler handler = new Handler();

    /**
     * The search request on its way, disposed when the query changes or the fragment goes.
     */
    private Disposable searchRequest;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Views are looked up in the hosting activity, not the fragment's own layout, so the
        // activity must contain search_bar, reg_frame, number_of_shows and search_result_grid.
        EditText sb = requireActivity().findViewById(R.id.search_bar);
        SearchKeyBoard kb = requireActivity().findViewById(R.id.reg_frame);
        numberOfShows = requireActivity().findViewById(R.id.number_of_shows);
        verticalFrame = requireActivity().findViewById(R.id.search_result_grid);

        // The keyboard view gets the search bar's input connection, so its key presses edit the
        // bar's text and trigger the watcher below.
        InputConnection ic = sb.onCreateInputConnection(new EditorInfo());
        kb.setInputConnection(ic);
        sb.setActivated(true);
        sb.setPressed(true);
        // The grid stays hidden until the first text change.
        verticalFrame.setVisibility(View.GONE);

        sb.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any change, deletions included, shows the grid; afterTextChanged hides it again
                // if the text is now empty.
                verticalFrame.setVisibility(View.VISIBLE);
                searchQuery = s.toString();

                // Drops a search that was scheduled but has not started yet, and one on its way.
                // The grid and counter are then emptied straight away.
                handler.removeCallbacksAndMessages(null);
                if (searchRequest != null) searchRequest.dispose();
                listRowAdapter = new ArrayObjectAdapter(cardPresenter);
                setAdapter(listRowAdapter);
                numberOfShows.setText("");

                // Any text left is searched again. For example, deleting one character of "news"
                // searches "new"; emptied text schedules nothing.
                if (s.length() > 0) {
                    // The 100 ms delay batches fast typing: typing "abc" within 100 ms cancels the
                    // runs for "a" and "ab", so only one request, for "abc", goes out.
                    handler.postDelayed(SearchResultFragment.this::loadSearch, 100);
                }
            }

            @Override
            public void afterTextChanged(Editable d) {
                // Runs after onTextChanged, so on an empty bar it overrides the VISIBLE set there;
                // equalsIgnoreCase("") is true only for empty text.
                if (d.toString().equalsIgnoreCase("")) {
                    verticalFrame.setVisibility(View.GONE);
                }
            }
        });
        setupEventListeners();
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // NUM_COLUMNS lays results out three per row, so 7 results fill two rows plus one card of
        // a third.
        CustomVerticalGridPresenter customVerticalGridPresenter = new CustomVerticalGridPresenter(0, false);
        customVerticalGridPresenter.setNumberOfColumns(NUM_COLUMNS);
        setGridPresenter(customVerticalGridPresenter);

        RetrofitModule retrofitModule = new RetrofitModule();
        // The API client is built once per fragment against the EPG base URL; loadSearch and
        // getChannelLogo reuse it with URLs they assemble themselves.
        apiInterface = retrofitModule.getApiInterface(retrofitModule.getEpgRetrofitInstance(getString(R.string.epg_base_url), retrofitModule.getOkHttpCleint(retrofitModule.getHttpLoggingInterceptor(), "tag")));
    }

    @Override
    public void onDestroy() {
        // Cancels a search still waiting on the handler and the one in flight, so neither result
        // arrives to update the views after the fragment is destroyed.
        handler.removeCallbacksAndMessages(null);
        if (searchRequest != null) searchRequest.dispose();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        ((MainClassCallbacks) requireContext().getApplicationContext()).sendScreenEvent(getString(R.string.screen_view_search_results));
    }

    /**
     * Requests the logos for a channel and stores the URL tagged "channel-logo-dark" on the given
     * show.
     */
    private void getChannelLogo(ShowDetailsItem show, String channelId) {
        String url;
        // The id is prefixed only when it lacks "channel_id/": "tv1" becomes "channel_id/tv1",
        // while "channel_id/tv1" is used as is.
        if (!channelId.contains("channel_id/"))
            url = "channel_id/" + channelId;
        else
            url = channelId;
        String finalUrl = getString(R.string.channel_logo) + url + "&entity_type=images";
        // This request's disposable is not kept, so a text change or onDestroy does not stop it;
        // its only effect is to write onto the show object it was given.
        apiInterface.getChannelLogo(finalUrl)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Response<ChannelLogo>>() {
                    @Override
                    public void onSubscribe(Disposable mDisposable) {

                    }

                    @Override
                    public void onSuccess(@NonNull Response<ChannelLogo> loginModelHttpResponse) {
                        // Every entry tagged exactly "channel-logo-dark" is checked, and if
                        // several match, the last one's URL remains. Unsuccessful responses and
                        // errors leave the logo unset.
                        if (loginModelHttpResponse.isSuccessful()) {
                            if (loginModelHttpResponse.body() != null)
                                for (int i = 0; i < loginModelHttpResponse.body().getData().size(); i++) {
                                    for (int j = 0; j < loginModelHttpResponse.body().getData().get(i).getTags().size(); j++) {
                                        if (loginModelHttpResponse.body().getData().get(i).getTags().get(j).equals("channel-logo-dark")) {
                                            show.setChannelLogo(loginModelHttpResponse.body().getData().get(i).getUrl());
                                        }
                                    }
                                }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });

    }

    private void loadSearch() {
        // available_to is the current moment, formatted to the second in UTC with the pattern
        // yyyy-MM-dd'T'HH:mm:ss.
        Date presentTime = new Date();
        final DateFormat format2 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        format2.setTimeZone(TimeZone.getTimeZone("UTC"));
        String downloadTime = format2.format(presentTime);

        String searchUrl;
        // The "isSandbox" flag in the "data" preferences picks the base URL. The sandbox query
        // asks only for related images, while the live one asks for images and epgs. Both
        // URL-encode the query and request at most 100 results.
        SharedPreferences sp = requireActivity().getSharedPreferences("data", 0);
        if (sp.getBoolean("isSandbox", false)) {
            searchUrl = getString(R.string.epg_base_sandbox_url) + getString(R.string.api_search) + Uri.encode(searchQuery) + "&available_to=" + downloadTime + "&expand_related=full&include_related=1&related_entity_types=images&limit=100";
        } else {
            searchUrl = getString(R.string.epg_base_url) + getString(R.string.api_search) + Uri.encode(searchQuery) + "&available_to=" + downloadTime + "&expand_related=full&include_related=1&related_entity_types=images,epgs&limit=100";

        }
        // Built fresh on each call, so results of an earlier search never mix into this one.
        ArrayList<ShowDetailsItem> homepageList = new ArrayList<>();
        // This local presenter shadows the field, and the result adapter below is built with it.
        SearchResultsCardPresenter cardPresenter = new SearchResultsCardPresenter();

        apiInterface.getListingData(searchUrl)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Response<ListingDataResponseModel>>() {
                    @Override
                    public void onSubscribe(Disposable mDisposable) {
                        // Stored so that the next text change or onDestroy can dispose this
                        // request before its result arrives.
                        searchRequest = mDisposable;
                    }

                    @Override
                    public void onSuccess(@NonNull Response<ListingDataResponseModel> loginModelHttpResponse) {
                        ArrayList<ListingDataItem> results;
                        if (loginModelHttpResponse.isSuccessful()) {
                            if (loginModelHttpResponse.body() != null) {
                                // The cast requires getData to return an ArrayList at runtime.
                                results = (ArrayList<ListingDataItem>) loginModelHttpResponse.body().getData();
                                // A null or empty list is handled like a failure and shows the
                                // no-results text.
                                if (results != null && results.size() > 0) {
                                    results.forEach(listingDataItem -> {
                                        LogUtil.e("Show Data: ", listingDataItem.toString());
                                        show = new ShowDetailsItem();
                                        show.setShowID(listingDataItem.getId());
                                        show.setId(listingDataItem.getId());
                                        show.setTitle(listingDataItem.getTitle());
                                        show.setDescription(listingDataItem.getSynopsis());
                                        show.setBroadcaster(listingDataItem.getBroadcaster());
                                        // A category containing "content_type/movie" marks a
                                        // movie. Otherwise, one containing "classification"
                                        // becomes the rating with its "classification/" prefix
                                        // stripped, so "classification/PG" gives "PG"; with
                                        // several classifications the last one wins.
                                        if (listingDataItem.getCategories() != null && !listingDataItem.getCategories().isEmpty()) {
                                            for (String category : listingDataItem.getCategories()) {
                                                if (category.contains("content_type/movie")) {
                                                    show.setIsMovie(true);
                                                } else if (category.contains("classification")) {
                                                    show.setRating(StringsKt.removePrefix(category, "classification/"));
                                                }
                                            }
                                        }

                                        // Becomes true at the first image chosen, so later images
                                        // never replace it.
                                        boolean isImageAssigned = false;
                                        if (listingDataItem.getRelated() != null && listingDataItem.getRelated().getEpgs() != null) {
                                            // Each EPG entry overwrites the channel id and episode
                                            // id, so the last entry's values remain. Each entry
                                            // also starts a logo request for its own channel on
                                            // this same show.
                                            for (int i = 0; i < listingDataItem.getRelated().getEpgs().size(); i++) {
                                                EPGData epg = listingDataItem.getRelated().getEpgs().get(i);
                                                show.setChannelId(epg.getChannel_id());
                                                getChannelLogo(show, epg.getChannel_id());
                                                show.setEpisodeID(epg.getEpisode_id());

                                                // Starts are parsed as UTC, and a start after now
                                                // becomes nextAiring, so with several future airings
                                                // the last one in list order is kept. A start that
                                                // does not parse is rethrown unchecked.
                                                final DateFormat format3 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
                                                format3.setTimeZone(TimeZone.getTimeZone("UTC"));
                                                try {
                                                    Date date = format3.parse(epg.getStart());
                                                    if (Objects.requireNonNull(date).after(new Date())) {
                                                        show.setNextAiring(epg.getStart());
                                                    }
                                                } catch (ParseException e) {
                                                    throw new RuntimeException(e);
                                                }
                                            }
                                        }

                                        // The URL comes from the first image, in list order, that
                                        // either has a tag containing "show-image-titled" or has
                                        // no tags and a non-null URL. For example, [untagged A
                                        // with a URL, B tagged show-image-titled] picks A.
                                        if (listingDataItem.getRelated() != null && listingDataItem.getRelated().getImages() != null) {
                                            for (ListingImages image : listingDataItem.getRelated().getImages()) {
                                                if (image.getTags() != null) {
                                                    for (String tag : image.getTags()) {
                                                        if (tag.contains("show-image-titled") && !isImageAssigned) {
                                                            show.setCardImageUrl(image.getUrl());
                                                            isImageAssigned = true;
                                                        }
                                                    }
                                                } else {
                                                    if (image.getUrl() != null && !isImageAssigned) {
                                                        show.setCardImageUrl(image.getUrl());
                                                        isImageAssigned = true;
                                                    }
                                                }
                                            }
                                        }
                                        // The item is added even when no image, EPG or category
                                        // data was found.
                                        homepageList.add(show);
                                    });
                                    // A new adapter replaces the one the text watcher installed,
                                    // so the grid shows exactly this call's list.
                                    listRowAdapter = new ArrayObjectAdapter(cardPresenter);
                                    listRowAdapter.addAll(0, homepageList);
                                    setAdapter(listRowAdapter);
                                    verticalFrame.setVisibility(View.VISIBLE);
                                    numberOfShows.setVisibility(View.VISIBLE);
                                    String total;
                                    // Totals under 100 are shown as they are; otherwise the
                                    // response's page limit is shown, and the request asks for
                                    // 100. A total of 42 shows "42 shows found", while 250 with a
                                    // limit of 100 shows "100 shows found".
                                    if (loginModelHttpResponse.body().getMeta().getPagination().getTotal() < 100) {
                                        total = String.valueOf(loginModelHttpResponse.body().getMeta().getPagination().getTotal());
                                    } else {
                                        total = String.valueOf(loginModelHttpResponse.body().getMeta().getPagination().getLimit());
                                    }
                                    numberOfShows.setText(total + " " + getString(R.string.shows_found));
                                } else {
                                    setNoResults();
                                }
                            }
                        } else {
                            // Reached for a non-successful HTTP status. A successful response with
                            // a null body changes nothing, leaving the grid as the text watcher
                            // emptied it.
                            setNoResults();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network and conversion failures show the same no-results text.
                        setNoResults();
                    }
                });
    }

    private void setNoResults() {
        // The counter line doubles as the no-results message while the grid is hidden.
        verticalFrame.setVisibility(View.GONE);
        numberOfShows.setVisibility(View.VISIBLE);
        numberOfShows.setText("No Result Found");
    }

    private void setupEventListeners() {
        setOnItemViewClickedListener(new ItemViewClickedListener());
        setOnItemViewSelectedListener(new ItemViewSelectedListener());
    }

    private final class ItemViewClickedListener implements OnItemViewClickedListener {

        @Override
        public void onItemClicked(Presenter.ViewHolder itemViewHolder, Object item, RowPresenter.ViewHolder rowViewHolder, Row row) {
            // Only ShowDetailsItem cards open details. The extras mark the launch as coming from
            // search with online data and pass "Grid" and "Search results" as the screen location.
            if (item instanceof ShowDetailsItem) {
                ShowDetailsItem show = (ShowDetailsItem) item;
                Intent intent = new Intent(getActivity(), ShowDetailsActivity.class);
                intent.putExtra("showDetails", show);
                intent.putExtra("FromSearch", true);
                intent.putExtra("onlineData", true);
                intent.putExtra(AppUtils.Companion.getSCREEN_LOCATION(), "Grid");
                intent.putExtra(AppUtils.Companion.getSCREEN_LOCATION_NAME(), "Search results");
                requireActivity().startActivity(intent);
            }
        }
    }

    private final class ItemViewSelectedListener implements OnItemViewSelectedListener {
        @Override
        public void onItemSelected(Presenter.ViewHolder itemViewHolder, Object item, RowPresenter.ViewHolder rowViewHolder, Row row) {
        }
    }
}
