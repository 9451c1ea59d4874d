/*
 * Turns the tracking events of a MediaConfig into ad cues, ad-break markers, beacons and
 * interaction events, then follows playback to find which ad is showing. The constructor runs the
 * whole setup once, in a fixed order, because grouping needs the cues and every group lookup needs
 * the groups. onPlaybackPosition updates the shared currentAd, currentGroup and inAdGroup state,
 * which drives the pod start and end callbacks and the overlay. Beacons go out as asynchronous
 * OkHttp requests. In live mode, a Handler-posted runnable repeats progress beacons until it is
 * paused or reset.
 */
package app.ads;

import android.os.Handler;
import android.util.Log;
import android.view.View;

import com.google.android.gms.cast.AdBreakInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

import events.AdPosition;
import tv.privatix.switchplayerlibrary.SwitchPlayerFragment;
import util.BeaconClient;

public class AdBreakTracker {
    private SwitchPlayerFragment player = null;
    private MediaConfig focusHelper = null;
    public List sentEvents;
    public List pendingClicks;
    public List pendingQuartiles;
    public AdCue currentAd = null;
    /**
     * Pod start and end only fire when playback has moved past this value. It is set at pod start
     * and cleared by resetPendingEvents.
     */
    private float lastPlaybackMillis = 0;
    private List currentGroup = null;
    /**
     * True from onAdPodStarting until onAdPodEnding or clearCurrentAd, so a pod is not announced
     * twice.
     */
    private boolean inAdGroup = false;
    public boolean isLive = false;
    /**
     * The running offset reported by live progress beacons. Pausing keeps it, and
     * resetLiveTracking zeroes it.
     */
    private Double liveOffsetMs = 0.0;
    private int liveIntervalSeconds = 10;
    public AdPod liveBeaconTemplate = null;
    /**
     * The no-argument Handler binds to the Looper of the thread that builds this tracker, so the
     * live runnable runs on that thread.
     */
    private Handler handler = new Handler();
    private Runnable liveTracker;
    public AdCue pendingAd;
    public boolean sentinelFlag;
    public List adItems;
    public List beaconEvents;
    public List interactionEvents;
    public List adGroups;
    /**
     * markCurrentGroupUnwatched adds a group index here once an ad in that group is marked
     * watched. isGroupWatched tests membership in this list.
     */
    public List unwatchedGroupIndexes;

    public String currentAdId;
    public List watchedAdIds; // Unique ids of watched ads
    public long seekTime;
    /**
     * findSeekOverride sets this to 50 ms after the end of the group it chooses.
     */
    public float seekOverrideTime;
    private List adBreakInfos;

    public AdBreakTracker(SwitchPlayerFragment owner, MediaConfig focusHelper, boolean isLive) {
        this.player = owner;
        this.focusHelper = focusHelper;
        this.sentEvents = new ArrayList();
        this.pendingClicks = new ArrayList();
        this.pendingQuartiles = new ArrayList();
        this.watchedAdIds = new ArrayList();
        this.unwatchedGroupIndexes = new ArrayList();
        // adBreakInfos must exist before initialize, because buildAdBreaks appends to it.
        this.adBreakInfos = new ArrayList();
        this.isLive = isLive;
        this.initialize();
    }

    public void resumeAfterAd() {
        if (player == null)
            return;
        player.seekToPosition(seekTime, true);
        Log.d("AdEase", "jump back to seek time: " + seekTime);
    }

    public void clearCurrentAd() {
        this.currentAd = null;
        this.inAdGroup = false;
    }

    /**
     * After this call, startLiveTracking does nothing until collectBeacons builds a new template
     * and runnable.
     */
    public void resetLiveTracking() {
        Log.d("AdEase", "Reset live stream tracking");
        this.liveOffsetMs = 0.0;
        this.liveBeaconTemplate = null;
        if (this.liveTracker == null) return;
        this.handler.removeCallbacks(this.liveTracker);
        this.liveTracker = null;
    }

    /**
     * Resetting lastPlaybackMillis lets the next break start at any position.
     */
    public void resetPendingEvents() {
        this.sentEvents = new ArrayList();
        this.pendingClicks = new ArrayList();
        this.pendingQuartiles = new ArrayList();
        this.lastPlaybackMillis = 0;
    }
    /**
     * Needs adItems to be built before a "complete" event arrives. The request runs on OkHttp's
     * background thread, and failures are only printed.
     */
    public void sendBeacon(AdPod ad) {
        Log.d("AdEase", "******* sendingBeacon *******");
        Log.d("AdEase", "adID: " + ad.adId);
        Log.d("AdEase", "event: " + ad.event);
        Log.d("AdEase", "start time: " + ad.startTime);
        Log.d("AdEase", "*****************************");

        if (player == null) {
            Log.d("AdEase", "Exterminate Exterminate");
            return;
        }


        if (ad.event.equals("complete")) {
            // The completed cue is found by matching adId and endTime. Its uniqueId, not its adId,
            // is recorded as watched.
            for (AdCue item: (List<AdCue>)adItems) {
                if (item.endTime.equals(ad.endTime) && item.adId.equals(ad.adId)) {
                    markAdWatched(item.uniqueId);
                    break;
                }
            }
        }

        // HttpUrl.parse returns null for a malformed URL, so no request is made.
        HttpUrl address = HttpUrl.parse(ad.url);
        if (address == null) {
            Log.d("AdEase", "Beacon URL is invalid: " + ad.url);
            return;
        }
        Request request = new Request.Builder().url(address).build();
        new BeaconClient().createClient().newCall(request).enqueue(new Callback() {
            @Override public void onFailure(Call ignored, IOException e) {
                e.printStackTrace();
            }

            @Override public void onResponse(Call ignored, Response response) throws IOException {
                // The body is closed before the status check, so it is released on both outcomes.
                response.close();
                if (!response.isSuccessful()) throw new IOException("Unexpected code " + response);


            }
        });
    }

    /**
     * Pending posts are removed first, so repeated calls never stack ticks. Only live mode in
     * collectBeacons creates the runnable. The first beacon comes one interval after the start.
     */
    public void startLiveTracking() {
        if (this.liveTracker != null) {
            this.handler.removeCallbacks(this.liveTracker);
        }
        if (this.liveBeaconTemplate == null || this.liveTracker == null) return;
        Log.d("AdEase", "Start live stream tracking");
        this.handler.postDelayed(this.liveTracker, this.liveIntervalSeconds * 1000);
    }

    public void pauseLiveTracking() {
        if (this.liveTracker == null) return;
        Log.d("AdEase","Pause live stream tracking");
        this.handler.removeCallbacks(this.liveTracker);
    }

    /**
     * Shows the ad UI and hides the control highlight while currentAd is set, and does the reverse
     * otherwise. Each view is null-checked.
     */
    public void updateOverlayVisibility() {
        if (player == null)
            return;
        if (isAdPlaying()) {
            if (this.player.adUiContainer != null)
                this.player.adUiContainer.setVisibility(View.VISIBLE);
            if (this.player.playerControls != null)
                this.player.playerControls.hideHighlight();
        } else {
            if (this.player.adUiContainer != null)
                this.player.adUiContainer.setVisibility(View.GONE);
            if (this.player.playerControls != null)
                this.player.playerControls.showHighlight();
        }
    }


    /**
     * Takes the position in microseconds. Pod start needs: no current ad, a covering ad, no
     * scrubbing, forward progress and no open pod. Pod end needs the mirror of that. For example,
     * with A(0-15000) and B(15000-30000) in one group, 5000 ms starts the pod, 20000 ms switches
     * currentAd to B silently, and 31000 ms ends it.
     */
    public void onPlaybackPosition(final long microseconds) {
        if (this.adItems == null) {
            this.currentAd = null;
            return;
        }
        // The division is done on long values, so it truncates before the float conversion. For
        // example, 12999999 microseconds give 12999.0 ms.
        float playbackMillis = microseconds / 1000;
        // find the ad that covers the current playback millisecond
        AdCue nextAd = null;
        for (AdCue ad: (List<AdCue>)adItems) {
            // An ad covers a millisecond when start < millisecond <= end. The first match in list
            // order is taken.
            if ((playbackMillis > ad.startTime) && (playbackMillis <= ad.endTime)) {
                nextAd = ad;
                break;
            }
        }
        Boolean isTracking = this.player.playerControls != null && this.player.playerControls.isTracking();
        if (this.currentAd == null && nextAd != null && !isTracking && playbackMillis > this.lastPlaybackMillis && !this.inAdGroup) {
            Integer groupIndex = findGroupIndex(nextAd);
            // Each cue built by initialize sits in some group, so the index is found.
            this.currentGroup = (List)adGroups.get(groupIndex);
            this.player.adEventListener.onAdPodStarting(getGroupDurationSeconds(this.currentGroup), getBreakTypeName(this.currentGroup), groupIndex, this.unwatchedGroupIndexes.size());
            this.lastPlaybackMillis = playbackMillis;
            this.inAdGroup = true;
        } else if (this.currentAd != null && nextAd == null && this.currentGroup != null && !isTracking && playbackMillis > this.lastPlaybackMillis && this.inAdGroup) {
            // The end branch does not move lastPlaybackMillis, so its forward check compares
            // against the pod start position.
            this.player.adEventListener.onAdPodEnding(getGroupDurationSeconds(this.currentGroup), getBreakTypeName(this.currentGroup), findGroupIndex(this.currentAd), this.unwatchedGroupIndexes.size() - 1);
            this.currentGroup = null;
            this.inAdGroup = false;
        }
        // Updated on every call, even when neither branch fires, so a switch between ads within a
        // pod stays silent.
        this.currentAd = nextAd;

    }

    /**
     * Uses currentAd rather than the completed cue. With currentAd null, no entry matches, so -1
     * is recorded.
     */
    private void markCurrentGroupUnwatched() {
        int groupIndex = findGroupIndex(currentAd);
        if (!isGroupWatched(groupIndex)) {
            unwatchedGroupIndexes.add(groupIndex);
        }
    }

    private boolean isGroupWatched(Integer group) {
        return unwatchedGroupIndexes.contains(group);
    }

    /**
     * Repeat ids are ignored, so each ad counts once.
     */
    public void markAdWatched(String adId) {
        if (watchedAdIds.contains(adId)) {
            return;
        }
        watchedAdIds.add(adId);
        markCurrentGroupUnwatched();
    }

    private boolean isAdGroupWatched(AdCue ad) {
        int groupIndex = findGroupIndex(ad);
        return isGroupWatched(groupIndex);
    }

    /**
     * Matches by identity, so only the very cue objects held in adGroups are found. An equal copy
     * or null gives -1.
     */
    private Integer findGroupIndex(AdCue target) {
        Integer group = 0;
        Integer result = -1;
        for (List groups: (List<List>) adGroups) {
            for (AdCue entry: (List<AdCue>) groups) {
                if (entry == target) {
                    result = group;
                    return result;
                }
            }
            group += 1;
        }
        return result;
    }

    /**
     * Only the first entry decides. A start of 0 means pre-roll. An end within 5 seconds of
     * player.getDuration(), both in seconds, means post-roll. An empty group gives UNKNOWN.
     */
    private AdPosition resolveBreakType(List adGroup) {
        for (AdCue entry: (List<AdCue>) adGroup) {
            if (entry.startTime == 0)
                return AdPosition.PRE_ROLL;
            else {
                // endTime is cut to whole seconds. For example, with a duration of 600000 the
                // threshold is 595.0, so an ad ending at 598000 gives 598 > 595, which is
                // post-roll.
                return entry.endTime / 1000 > (player.getDuration() / 1000.0 - 5.0) ? AdPosition.POST_ROLL : AdPosition.MID_ROLL;
            }
        }
        return AdPosition.UNKNOWN;
    }

    private String getBreakTypeName(List adGroup) {
        AdPosition breakType = resolveBreakType(adGroup);

        switch (breakType) {
            case PRE_ROLL:
                return "Pre-roll";
            case MID_ROLL:
                return "Mid-roll";
            case POST_ROLL:
                return "Post-roll";
            default:
                return "Unknown";
        }
    }

    /**
     * Searches the whole list, not just the ad before this one, and returns the first cue whose
     * end equals this start.
     */
    private AdCue findAdEndingAt(AdCue entry) {
        Integer position = entry.startTime;
        for (AdCue item: (List<AdCue>)adItems) {
            if (item.endTime.equals(position))
                return item;
        }
        return null;
    }

    /**
     * For example, a start of 15500 and an end of 45900 truncate to 15 and 45, giving 30. Gaps
     * inside the group are counted.
     */
    private double getGroupDurationSeconds(List group) {
        if (group == null || group.size() == 0)
            return 0;
        int endTime = ((AdCue)group.get(group.size() - 1)).endTime;
        int startTime = ((AdCue)group.get(0)).startTime;
        return endTime / 1000 - startTime / 1000;
    }

    /**
     * Both bounds are strict. Every matching entry fires, and for each one the host gets the
     * player position.
     */
    public void fireEventsAt(String event, Number milliseconds) {
        int millis = milliseconds.intValue();

        for (AdPod entry: (List<AdPod>)this.interactionEvents) {
            if (entry.startTime < millis && entry.endTime > millis && entry.event.equals(event)) {
                sendBeacon(entry);
                if (player != null){
                    this.player.host.onPlaybackStateChanged(entry.event, this.player.getPosition());
                }
            }
        }
    }

    /**
     * Bounds are inclusive here, unlike onPlaybackPosition. Returns true for a covering ad whose
     * group has no watched ad recorded.
     */
    public boolean hasUnwatchedAdAt(long milliseconds) {
        for (AdCue ad: (List<AdCue>)this.adItems) {
            if (milliseconds < ad.startTime || milliseconds > ad.endTime)
                continue;
            if (!isAdGroupWatched(ad))
                return true;
        }
        return false;
    }

    public List getAdBreakInfos() {
        return this.adBreakInfos;
    }

    /**
     * For example, seeking to 700000 with qualifying ads ending at 30000 and 615000 gives
     * distances of 670000 and 85000. The later ad wins, and its group's first cue is returned. An
     * ad ending at 0 never qualifies, because its distance equals the starting shortest distance.
     * On a tie, the earlier index is kept.
     */
    public Object findSeekOverride(double seekPosition) {
        // find the unwatched ad that ends closest before the seek location;
        // its group's first ad is returned, or null if there is none.
        Boolean seekOverride = false;
        double shortestDistance = seekPosition;
        int adOverrideIndex = 0;
        for (int i = 0; i < this.adItems.size(); i += 1) {
            AdCue ad = (AdCue)this.adItems.get(i);
            if ((double)ad.endTime < seekPosition) {
                double distance = seekPosition - (double)ad.endTime;
                if (!isAdGroupWatched(ad) && distance < shortestDistance) {
                    shortestDistance = distance;
                    adOverrideIndex = i;
                    seekOverride = true;
                }
            }
        }

        if (!seekOverride) return null;

        if (shortestDistance < seekPosition) {
            // cue up the ad
            AdCue override = (AdCue)this.adItems.get(adOverrideIndex);
            Integer groupIndex = findGroupIndex(override);
            List adGroup = (List)this.adGroups.get(groupIndex);
            AdCue firstItem = (AdCue)adGroup.get(0);
            AdCue lastItem = (AdCue)adGroup.get(adGroup.size() - 1);
            this.seekOverrideTime = lastItem.endTime + 50;
            Log.d("AdEase", "seek override, watching unwatched ad from group: " + findGroupIndex(override));

            return (Object)firstItem;
        }

        // else, do not seek, just return null
        return null;
    }

    /**
     * An ad joins the last group when some ad ends at its start. Otherwise it opens a new group.
     * For ads A(0-15000), B(15000-30000) and C(600000-615000), the ids are A_0 and B_1 in group 0,
     * and C_2 in group 1.
     */
    private void groupAdsByBreak() {
        this.adGroups = new ArrayList();
        int index = 0;

        for (AdCue entry: (List<AdCue>)this.adItems) {
            // The index runs across all ads, not per group, so uniqueIds stay distinct even when
            // adIds repeat.
            entry.uniqueId = entry.adId + "_" + index++;
            List group = new ArrayList();
            AdCue previousItem = this.findAdEndingAt(entry);

            if (previousItem != null && this.adGroups.size() > 0) {
                try {
                    ((List)this.adGroups.get(this.adGroups.size() - 1)).add(entry);
                } catch (ArrayIndexOutOfBoundsException e) {
                    player.host.showError(e.toString());
                }
            } else {
                group.add(entry);
                this.adGroups.add(group);
            }
        }
    }

    /**
     * The beacon lists are rebuilt from focusHelper.trackingEvents.
     */
    private void collectBeacons() {
        this.beaconEvents = new ArrayList();
        List eventTypes = Arrays.asList(
            "start",
            "impression",
            "firstQuartile",
            "midpoint",
            "thirdQuartile",
            "complete",
            "begin",
            "finished",
            "chapter"
        );

        for (AdPod item: (List<AdPod>)this.focusHelper.trackingEvents) {
            if (!eventTypes.contains(item.event))
                continue;

            if (item.event.equals("chapter")) {
                // Integer division truncates before the float. For example, 12345 gives
                // "12.0&timeMetric=seconds". The URL is rewritten in place on the shared event, so
                // a later pass finds no placeholder.
                float seconds = item.startTime / 1000;
                item.url = item.url.replace("[CURRENTTIME]", String.valueOf(seconds) + "&timeMetric=seconds");
            }
            this.beaconEvents.add(item);
        }

        AdPod liveTemplate = null;
        int liveInterval = 10;

        // Only the first "progress" event is used. Its interval is turned from ms into whole
        // seconds, for example 5000 gives 5, and a non-positive interval keeps 10.
        for (AdPod item: (List<AdPod>)this.focusHelper.trackingEvents) {
            if (!item.event.equals("progress"))
                continue;
            liveTemplate = item;

            if (liveTemplate.interval > 0)
                liveInterval = liveTemplate.interval / 1000;
            break;
        }

        // Stops any older runnable before a new one may replace it.
        this.resetLiveTracking();

        if (this.player == null || liveTemplate == null) return;

        if (this.isLive) {
            this.liveBeaconTemplate = liveTemplate;
            // Live mode uses liveInterval, as do the VOD beacons below.
            this.liveIntervalSeconds = liveInterval;
            final AdBreakTracker context = this;

            this.liveTracker = new Runnable() {
                @Override
                public void run() {
                    if (context.player == null) {
                        context.handler.removeCallbacks(this);
                        return;
                    }
                    // Each tick adds liveIntervalSeconds, in milliseconds, to the reported offset.
                    context.liveOffsetMs = context.liveOffsetMs += context.liveIntervalSeconds * 1000;
                    AdPod beaconItem = new AdPod();
                    beaconItem.event = "progress";
                    beaconItem.url = context.liveBeaconTemplate.url.replace("[CURRENTTIME]", context.liveOffsetMs.toString());
                    context.sendBeacon(beaconItem);
                    Log.d("AdEase", String.format("Sending [%d] live stream beacon at [%s]", context.liveOffsetMs.intValue(), beaconItem.url));
                    context.handler.postDelayed(this, ((context.liveIntervalSeconds) * 1000));
                }
            };
        } else {
            // For example, a duration of 125000 with a 10 s interval gives floor(12.5) = 12
            // beacons, at 0 to 110 seconds.
            int totalTime = (int) Math.floor(this.player.getDuration() / 1000.0 / liveInterval);
            for (int i = 0; i < totalTime; i += 1) {
                AdPod beaconObject = new AdPod();
                double seconds = i * liveInterval;
                beaconObject.url = liveTemplate.url.replace("[CURRENTTIME]", String.valueOf(seconds) + "&timeMetric=seconds");
                beaconObject.startTime = (int)seconds * 1000;
                beaconObject.event = "progress";
                this.beaconEvents.add(beaconObject);
            }
        }

    }

    /**
     * Collects the events that fireEventsAt can match by name and time window.
     */
    private void collectInteractionEvents() {
        this.interactionEvents = new ArrayList();
        List eventTypes = Arrays.asList(
            "clicktracking",
            "clickthrough",
            "mute",
            "unmute",
            "rewind",
            "pause",
            "resume",
            "fullscreen",
            "creativeView",
            "acceptInvitation"
        );
        for (AdPod item:(List<AdPod>) this.focusHelper.trackingEvents) {
            if (!eventTypes.contains(item.event)) continue;
            this.interactionEvents.add(item);
        }

    }

    /**
     * Each "clickthrough" event becomes an ad cue. A break marker is added for the first cue and
     * whenever a start falls at least 1000 ms after the previous end. For A(0-15000),
     * B(15000-30000) and C(600000-615000), the markers are 0 and 600000. The local seekTime
     * shadows the field.
     */
    private void buildAdBreaks() {
        this.adItems = new ArrayList();
        int seekTime = 0;
        for (AdPod item:(List<AdPod>)this.focusHelper.trackingEvents) {

            if (item.event.equals("clickthrough")) {
                AdCue adItem = new AdCue(item.adId, item.startTime, item.endTime, item.url);
                this.adItems.add(adItem);
                if (seekTime == 0 || item.startTime - seekTime >= 1000) {
                    this.adBreakInfos.add(new AdBreakInfo.Builder(item.startTime.intValue()).build());
                }
                seekTime = item.endTime;
            }
        }
    }
    /**
     * uniqueId is assigned in groupAdsByBreak, so this works only after initialize.
     */
    public Boolean isAdWatched(AdCue ad) {
        return this.watchedAdIds.contains(ad.uniqueId);
    }

    /**
     * The order matters: groups need cues, and cue lookup by group needs the groups.
     */
    private void initialize() {
        this.collectBeacons();
        this.collectInteractionEvents();
        this.buildAdBreaks();
        this.groupAdsByBreak();
    }

    /**
     * Sums each cue's own length in ms, so gaps between ads are left out.
     */
    public long getTotalAdDuration() {
        long duration = 0;

        for (AdCue ad:(List<AdCue>)this.adItems) {
            duration += ad.endTime - ad.startTime;
        }
        return duration;
    }
    /**
     * True from pod start until pod end, which are the only places currentGroup is set.
     */
    public boolean hasPendingGroup() {
        return this.currentGroup != null;
    }
    public Boolean isAdPlaying() {
        return this.currentAd != null;
    }
}
