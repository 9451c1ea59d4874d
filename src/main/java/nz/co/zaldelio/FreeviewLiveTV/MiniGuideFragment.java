/*
 * Shows a compact on-screen guide for one channel. The fragment reads guide JSON and a channel
 * index that MainPlayerActivity holds in static fields, turns the JSON into up to seven GuideEvent
 * rows and hands them to a GuideAdapter in a horizontal list. onViewCreated drives the work: it
 * loads a shared-preferences flag, fills the list through populateGuide, then sets the exit labels
 * and the channel badge. populateGuide must run before the now-playing logo check, because that
 * check reads nowPlayingTitle. While parsing, the event on now can be written back into
 * MainPlayerActivity's static current-programme fields, and the exit icon closes the guide through
 * the activity.
 */
package nz.co.zaldelio.FreeviewLiveTV;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.leanback.widget.HorizontalGridView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import app.analytics.AnalyticsTracker;
import app.analytics.AppLogger;

import com.google.gson.Gson;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.TimeZone;

import app.epg.GuideEvent;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MiniGuideFragment extends Fragment {
    private TextView firstLabel, secondLabel;
    private MiniGuideListener listener;
    /**
     * Captured once when the fragment is constructed, so later changes to the activity's static
     * index do not reach this instance; it selects the channel row used for the badge and for
     * every event's position.
     */
    private int channelIndex = MainPlayerActivity.miniGuideChannelIndex;
    public ImageView exitImage;
    /**
     * Static, so the value loaded from preferences in onViewCreated is shared by every instance
     * and is what the click and focus handlers read.
     */
    public static Boolean odExitDisplayed;

    /**
     * Read at construction and again in onCreateView, so the guide uses the JSON the activity
     * holds when the view is built.
     */
    String guideJson = MainPlayerActivity.miniGuideJson;
    /**
     * Set by populateGuide to the title of the first kept event; it stays null when the JSON is
     * empty or no event is kept, and that skips the logo refresh in onViewCreated.
     */
    private String nowPlayingTitle;

    /**
     * Implemented by the host activity and passed into each GuideAdapter.
     */
    public interface MiniGuideListener {
        void onGuideClosed();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        AppLogger.logError("Firebase: ", "MiniGuide No OD");
        // Runs once the host activity exists, since requireContext needs an attached fragment.
        AnalyticsTracker tracker = new AnalyticsTracker(requireContext());
        tracker.logScreenView("Mini-guide");
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host activity must implement MiniGuideListener; any other host makes this cast throw
        // ClassCastException when the fragment attaches.
        listener = (MiniGuideListener) getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        guideJson = MainPlayerActivity.miniGuideJson;
        return inflater.inflate(R.layout.mini_guide_layout, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        // Private preferences file whose odExitDisplayed key records whether the exit hint has
        // been shown; a missing key counts as false.
        SharedPreferences prefs = requireActivity()
                .getSharedPreferences("ondemandfirst", Context.MODE_PRIVATE);

        // Read exit flag
        odExitDisplayed = prefs.getBoolean("odExitDisplayed", false);
        exitImage = view.findViewById(R.id.exitImage);
        firstLabel = view.findViewById(R.id.firstLabel);
        secondLabel = view.findViewById(R.id.secondLabel);
        ImageView exitImage2 = view.findViewById(R.id.exitImage2);

        // Load guide events
        populateGuide();

        // Show/hide exit label based on flag
        if (odExitDisplayed) {
            // Once the hint has been shown, both text labels are hidden and the second exit image
            // replaces them.
            firstLabel.setVisibility(View.GONE);
            secondLabel.setVisibility(View.GONE);
            exitImage2.setVisibility(View.VISIBLE);
        } else {
            // Before that, the first label shows, and secondLabel keeps its layout visibility
            // until the focus handler changes it.
            exitImage2.setVisibility(View.GONE);
            firstLabel.setVisibility(View.VISIBLE);
        }

        TextView channelLabel = view.findViewById(R.id.channelLabel);
        ImageView channelIcon = view.findViewById(R.id.channelIcon);

        // The row's position is shown as the channel number in the badge.
        int pos = MainPlayerActivity.channelList.get(channelIndex).position;
        // Channel logo URL
        String logo = MainPlayerActivity.channelList.get(channelIndex).rating;

        bindChannelInfo(pos, logo, channelLabel, channelIcon);

        // Needs nowPlayingTitle, so it runs only after populateGuide kept at least one event. It
        // refreshes the activity's own logo view for the channel that is playing
        // (readyChannelIndex), not the one the guide shows, and only for a favourite at position
        // 50 or 51.
        if (nowPlayingTitle != null && MainPlayerActivity.channelList.get(MainPlayerActivity.readyChannelIndex).isFavourite) {
            ImageView logoPlaying = requireActivity().findViewById(R.id.logo);
            if (MainPlayerActivity.channelList.get(MainPlayerActivity.readyChannelIndex).position == 50 ||
                    MainPlayerActivity.channelList.get(MainPlayerActivity.readyChannelIndex).position == 51) {
                AppLogger.logError("Miniguide Logo", MainPlayerActivity.channelList.get(MainPlayerActivity.readyChannelIndex).rating);
                Glide.with(requireContext())
                        .load(MainPlayerActivity.channelList.get(MainPlayerActivity.readyChannelIndex).rating)
                        .into(logoPlaying);
            }
        }

        // Both handlers read the static odExitDisplayed, so they follow whatever value was last
        // loaded.
        exitImage.setOnClickListener(v -> handleExitClick(prefs, v));
        exitImage.setOnFocusChangeListener((v, hasFocus) -> {
            // use the View param (v), not the `exitImage` field
            onGuideFocusChanged(v, hasFocus);
        });
    }

    /**
     * Builds the rows for channelIndex from guideJson. An empty string yields seven placeholder
     * rows. Otherwise each event in the data array is parsed and kept if it has not ended, up to
     * seven rows. A JSONException stops parsing and is only logged, so on that path no adapter is
     * set.
     */
    private void populateGuide() {
            Date myDate = new Date();
            // Current instant formatted in UTC; the slash is swapped for T below so the string
            // matches the pattern toGmtTime parses.
            SimpleDateFormat temp = new SimpleDateFormat("yyyy-MM-dd/HH:mm:ss");
            temp.setTimeZone(TimeZone.getTimeZone("UTC"));
            final String strDate = temp.format(myDate);
            String modifiedDate = strDate.replace("/", "T");

            ArrayList<GuideEvent> guideEvents = new ArrayList<>();
            AppLogger.logError("TESTING",guideJson);
            try{
                // Expects guideJson to be non-null; an empty string means there is no guide data.
                if(guideJson.equalsIgnoreCase("")){
                    // Seven rows, the same count as the cap in the parsed branch.
                    for (int i = 0; i < 7; i++) {
                        GuideEvent event = new GuideEvent();
                        event.setTitle("No Event Information");
                        event.setStart("NA");
                        event.setEnd("NA");
                        event.setDescription("No Event Information");
                        event.setLabel("ON NOW");
                        event.setClassification("NA");
                        event.setPosition(MainPlayerActivity.channelList.get(channelIndex).position);

                        event.setShowId("No Event");
                        guideEvents.add(event);

                        // Adapter and layout manager are rebuilt on each pass, so the list ends up
                        // showing all seven placeholders; nothing is attached when getView()
                        // returns null.
                        LinearLayoutManager linearLayoutManager= new LinearLayoutManager(getContext(),
                                RecyclerView.HORIZONTAL, false);
                        if(getView() != null){
                            RecyclerView recyclerView =  getView().findViewById(R.id.passengers_list);
                            GuideAdapter adapter= new GuideAdapter(getContext(), guideEvents, listener);
                            recyclerView.setAdapter(adapter);
                            recyclerView.setLayoutManager(linearLayoutManager);
                        }

                    }
                }else {
                    // Expects a root object with a data array of events; each event may carry
                    // categories and a related object with episodes and shows.
                    JSONObject rootObject = new JSONObject(guideJson);
                    JSONArray jsonArray = rootObject.optJSONArray("data");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        // Declared inside the event loop, so an event with no related episodes or
                        // shows has no description or show id of its own.
                        String showDescription = null, showId = null;
                        JSONObject eventObject = jsonArray.optJSONObject(i);
                        GuideEvent event = new GuideEvent();

                        String startTime = eventObject.optString("start");
                        String endTime = eventObject.optString("end");
                        String title = eventObject.optString("title");

                        // ---- Extract channel_id from categories or root ----
                        String rawChannelId = eventObject.optString("channel_id");
                        // The root channel_id wins; category strings are used only when it is
                        // empty, because every category check also requires rawChannelId to be
                        // empty.
                        event.setChannelId(rawChannelId);
                        event.setBroadcaster(eventObject.optString("broadcaster_code"));
                        String channelName = eventObject.optString("channel_name");

                        // Falls back to the raw id when channel_name is absent, since optString
                        // returns an empty string for a missing key.
                        event.setChannelName(!channelName.isEmpty() ? channelName : rawChannelId);


                        JSONArray categoriesArr = eventObject.optJSONArray("categories");
                        String channelIdFromCategory = null;

                        //extract categories list
                        AppLogger.logError("Event", new Gson().toJson(eventObject));
                        String genres = null;
                        if (categoriesArr != null) {
                            for (int j = 0; j < categoriesArr.length(); j++) {
                                String category = categoriesArr.optString(j);

                                // Extract channel_id if present
                                if (category.contains("channel_id") && rawChannelId.isEmpty()) {
                                    channelIdFromCategory = category;
                                    event.setChannelId(channelIdFromCategory);
                                }
                                // Extract genre
                                if(category.contains("genres/")){
                                    // Only the last genres/ category survives: categories genres/a
                                    // then genres/b leave genre b. The genre is set only when a
                                    // categories array exists.
                                    genres = category.replaceAll("genres/","");
                                }

                            }
                            event.setGenre(genres);
                        }

                        JSONObject relatedObject = eventObject.optJSONObject("related");
                        // Both sides go through toGmtTime, so they compare as 14-digit
                        // yyyyMMddHHmmss numbers, where a later time is always larger because the
                        // fields run from year down to second. An end time that fails to parse
                        // becomes 0, and the event is dropped.
                        long systemTime = Long.parseLong(toGmtTime(modifiedDate));
                        long endTimeInGMT = Long.parseLong(toGmtTime(endTime));

                        // Stays null unless an episode category holds classification; a kept event
                        // then gets an empty string instead.
                        String classification = null;
                        if (relatedObject != null) {
                            JSONArray episodesArr = relatedObject.optJSONArray("episodes");
                            JSONArray showsArr = relatedObject.optJSONArray("shows");

                            // Episodes take priority for the description and event id; with
                            // several entries, the last one wins.
                            if (episodesArr != null) {
                                for (int j = 0; j < episodesArr.length(); j++) {
                                    JSONObject episodeObj = episodesArr.optJSONObject(j);
                                    showDescription = episodeObj.optString("synopsis");
                                    event.setEventId(episodeObj.optString("id"));
                                }
                            } else if (showsArr != null) {
                                for (int j = 0; j < showsArr.length(); j++) {
                                    JSONObject showObj = showsArr.optJSONObject(j);
                                    showDescription = showObj.optString("synopsis");
                                }

                            }

                            // ---- Extract channel_id from shows categories if not found yet ----
                            if (showsArr != null) {
                                // When shows exist, showId comes from the last show. The episode
                                // categories below are scanned for a channel id only when there is
                                // no shows array.
                                for (int j = 0; j < showsArr.length(); j++) {
                                    JSONObject showObj = showsArr.optJSONObject(j);
                                    showId = showObj.optString("id");
                                    // Category scanning only happens while the event still has no
                                    // channel id, so genre from show categories is set only on that path.
                                    if(event.getChannelId() == null || event.getChannelId().isEmpty()) {
                                        JSONArray showCategoriesArr = showObj.optJSONArray("categories");

                                        //extract categories list
                                        AppLogger.logError("Event", new Gson().toJson(eventObject));
                                        if (showCategoriesArr != null) {
                                            for (int k = 0; k < showCategoriesArr.length(); k++) {
                                                String category = showCategoriesArr.optString(k);

                                                // Extract channel_id if present
                                                if (category.contains("channel_id") && rawChannelId.isEmpty()) {
                                                    channelIdFromCategory = category;
                                                    event.setChannelId(channelIdFromCategory);
                                                }
                                                // Extract genre
                                                if (category.contains("genres/")) {
                                                    genres = category.replaceAll("genres/", "");
                                                }
                                                event.setGenre(genres);
                                            }
                                        }
                                    }
                                }
                            }else if (episodesArr != null) {
                                // Repeats the episode read above, and also scans each episode's
                                // categories for a channel id and genre while none is set.
                                for (int j = 0; j < episodesArr.length(); j++) {
                                    JSONObject episodeObj = episodesArr.optJSONObject(j);
                                    showDescription = episodeObj.optString("synopsis");
                                    event.setEventId(episodeObj.optString("id"));
                                    if(event.getChannelId() == null || event.getChannelId().isEmpty()) {
                                        JSONArray showCategoriesArr = episodeObj.optJSONArray("categories");

                                        //extract categories list
                                        AppLogger.logError("Event", new Gson().toJson(eventObject));
                                        if (showCategoriesArr != null) {
                                            for (int k = 0; k < showCategoriesArr.length(); k++) {
                                                String category = showCategoriesArr.optString(k);

                                                // Extract channel_id if present
                                                if (category.contains("channel_id") && rawChannelId.isEmpty()) {
                                                    channelIdFromCategory = category;
                                                    event.setChannelId(channelIdFromCategory);
                                                }
                                                // Extract genre
                                                if (category.contains("genres/")) {
                                                    genres = category.replaceAll("genres/", "");
                                                }
                                                event.setGenre(genres);
                                            }
                                        }
                                    }
                                }
                            }

                            // Retries the description from episodes when the first pass left it
                            // null or empty.
                            if ((showDescription == null || showDescription.isEmpty()) && relatedObject != null) {
                                JSONArray episodesArray = relatedObject.optJSONArray("episodes");

                                if (episodesArray != null) {
                                    for (int j = 0; j < episodesArray.length(); j++) {
                                        JSONObject episodeObject = episodesArray.optJSONObject(j);
                                        showDescription = episodeObject.optString("synopsis");
                                    }
                                }
                            }


                            // Extract classification
                            JSONArray episodesArray = relatedObject.optJSONArray("episodes");

                            // Every episode's categories are scanned, and the last category
                            // containing classification wins.
                            if (episodesArray != null) {
                                for (int j = 0; j < episodesArray.length(); j++) {
                                    JSONObject episodeObject = episodesArray.optJSONObject(j);

                                    if (episodeObject != null) {
                                        JSONArray categories = episodeObject.optJSONArray("categories");

                                        if (categories != null) {
                                            for (int k = 0; k < categories.length(); k++) {

                                                if (categories.optString(k).contains("classification")) {

                                                    classification = categories.optString(k);
                                                    //to clean up the classification value
                                                    if (classification.contains("classification/")) {
                                                        // For example, classification/vod_X becomes X, and
                                                        // classification/X also becomes X.
                                                        classification = classification.replaceAll("classification/", "");
                                                        if (classification.contains("vod_")) {
                                                            classification = classification.replace("vod_", "");
                                                        }
                                                    }
                                                }
                                                // A movie category marks the event as a movie,
                                                // stores the media id and overwrites the channel id
                                                // with the episode id.
                                                if (categories.optString(k).contains("content_type/movie")) {
                                                    event.setMovie(true);
                                                    event.setMediaId(episodeObject.optString("media_id"));
                                                    event.setChannelId(episodeObject.optString("id"));
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Every event gets the guide channel's position, whichever channel the
                        // JSON names.
                        int position_cd = MainPlayerActivity.channelList.get(channelIndex).position;

                        // Add the event to the list only if the end time is after or equal to the current time
                        if (endTimeInGMT >= systemTime && guideEvents.size() <= 6) {
                            //Set Classification into event object.
                            if (classification != null)
                                event.setClassification(classification);
                            else
                                event.setClassification("");


                            // Labels follow list order, not times: the first kept row is ON NOW,
                            // the second UP NEXT, and later rows show their raw start string. The
                            // guard above adds rows only while the list holds six or fewer, so at
                            // most seven are kept and later events are skipped.
                            if (guideEvents.size() == 0) {
                                event.setLabel("ON NOW");
                            } else if (guideEvents.size() == 1) {
                                event.setLabel("UP NEXT");
                            } else {
                                event.setLabel(startTime);
                            }
                            event.setTitle(title);
                            event.setStart(startTime);
                            event.setEnd(endTime);
                            event.setDescription(showDescription);

                            // Add the position to the event
                            event.setPosition(position_cd);
                            event.setShowId(showId);
                            guideEvents.add(event);

                            // Only the first kept event reaches this; its title feeds the
                            // now-playing logo check in onViewCreated.
                            if(event.getLabel().equalsIgnoreCase("ON NOW")){
                                String tempString = event.getTitle();
                                nowPlayingTitle = tempString;
                                // The activity's current programme is updated only when the guide
                                // shows the channel that is playing.
                                if(MainPlayerActivity.readyChannelIndex == MainPlayerActivity.miniGuideChannelIndex){
                                    MainPlayerActivity.currentProgrammeTitle = tempString;
                                    MainPlayerActivity.currentGuideEvent = event;
                                }
                            }
                        }
                    }

                    // Found through the activity rather than this fragment's view. Zero-percent
                    // window and item offsets align the focused item to the left edge, and
                    // both-edge alignment keeps the first and last items against the edges.
                    HorizontalGridView recyclerView =  getActivity().findViewById(R.id.passengers_list);
                    AppLogger.logError("CompleteData", new Gson().toJson(guideEvents));
                    GuideAdapter adapter = new GuideAdapter(getContext(), guideEvents, listener);

                    adapter.notifyDataSetChanged();
                    recyclerView.setWindowAlignment(HorizontalGridView.WINDOW_ALIGN_BOTH_EDGE);
                    recyclerView.setWindowAlignmentOffsetPercent(0F);
                    recyclerView.setItemAlignmentOffsetPercent(0F);
                    recyclerView.setAdapter(adapter);
                }
            }
            catch (JSONException e) {
                // Malformed JSON leaves the list without a new adapter; only a warning is logged.
                Log.w("miniGuideFrag", e.toString());
            }
    }

    // Helper method to convert a date and time string to GMT format.
    private String toGmtTime (String date){
        SimpleDateFormat inputFormatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        String formattedDate="";
        try {
            Date inputDate = inputFormatter.parse(date);
            SimpleDateFormat outputFormatter = new SimpleDateFormat("yyyyMMddHHmmss");
            outputFormatter.setTimeZone(TimeZone.getTimeZone("GMT"));
            formattedDate = outputFormatter.format(inputDate);
        } catch (ParseException e) {
            e.printStackTrace();
            formattedDate = "0";
        }

        return formattedDate;
    }
    /**
     * Both branches log the option and close the guide through MainPlayerActivity, so the host
     * must be that class. Only the already-shown branch writes the preference; the first-time
     * branch passes the key and the clicked view to OnDemandExitHelper.
     */
    private void handleExitClick(SharedPreferences prefs, View v) {
        // Exit message already shown before
        if (odExitDisplayed) {
            AnalyticsTracker tracker = new AnalyticsTracker(requireActivity());
            tracker.logOptionSelected("TV Guide");
            ((MainPlayerActivity) requireActivity()).onGuideClosed();
            prefs.edit().putBoolean("odExitDisplayed", true).apply();
        } else {
            // First click shows the exit message
            AnalyticsTracker tracker = new AnalyticsTracker(requireActivity());
            tracker.logOptionSelected("TV Guide");
            ((MainPlayerActivity) requireActivity()).onGuideClosed();
            OnDemandExitHelper.INSTANCE.show(requireActivity(), v, "odExitDisplayed");
        }
    }

    /**
     * Checks v.hasFocus() rather than the hasFocus argument. On focus gain the first label hides,
     * and the second label appears only if the hint has not been shown. On focus loss, a leftward
     * focus search that lands on exitImage keeps the focused icon; otherwise the labels return to
     * their resting state and the drag icon comes back.
     */
    private void onGuideFocusChanged(View v, boolean hasFocus) {
        Log.e("Focus: ", "TV Guide Focus " + hasFocus);
        if (v.hasFocus()) {
            if (odExitDisplayed) {
                firstLabel.setVisibility(View.GONE);
                secondLabel.setVisibility(View.GONE);
                exitImage.setImageResource(R.drawable.icon_exit_foc);
            } else {
                firstLabel.setVisibility(View.GONE);
                secondLabel.setVisibility(View.VISIBLE);
                exitImage.setImageResource(R.drawable.icon_exit_foc);
            }
        } else {
            View nextFocus = v.focusSearch(View.FOCUS_LEFT);
            if (nextFocus == exitImage) {
                exitImage.setImageResource(R.drawable.icon_exit_foc);
            } else {

                if (!odExitDisplayed) {

                    firstLabel.setVisibility(View.VISIBLE);
                    secondLabel.setVisibility(View.GONE);

                } else {
                    firstLabel.setVisibility(View.GONE);
                    secondLabel.setVisibility(View.GONE);
                }
                exitImage.setImageResource(R.drawable.icon_exit_drag);
            }
        }
    }

    /**
     * Bind channel logo + number into the label and icon views.
     */
    private void bindChannelInfo(int channelNumber,
                                 String logoUrl,
                                 TextView channelLabel,
                                 ImageView channelIcon) {
        // The channel position is shown as plain digits, while Glide loads the logo URL into the
        // icon asynchronously.
        String label = String.valueOf(channelNumber);
        channelLabel.setText(label);

        com.bumptech.glide.Glide.with(requireContext())
                .load(logoUrl)
                .into(channelIcon);
    }
}
