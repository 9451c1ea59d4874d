package app.ads;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.exoplayer.ExoPlayer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import tv.privatix.switchplayerlibrary.SwitchPlayerFragment;
import util.BeaconClient;

/**
 * Loads a stream config from the stream API, plays its first stream option in the fragment and tracks its ads.
 * Once a second while playing, the position goes to the AdBreakTracker, due tracking beacons are sent, the ad
 * overlay is updated, and a seek held back at a break is resumed once that break has played.
 */
public class AdManager {
    public SwitchPlayerFragment fragment;
    public MediaConfig config;
    public AdBreakTracker breakTracker;
    public String sessionDataUrl;
    public boolean skipAds;
    public Boolean live = Boolean.FALSE;

    private static final long TICK_MS = 1000L;
    /** Max delay for sending a due beacon; older ones were skipped by a seek. */
    private static final long LATE_MS = 2 * TICK_MS;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Call configCall;
    private final Runnable followPlayback = new Runnable() {
        @Override
        public void run() {
            if (fragment != null && breakTracker != null) {
                onPosition((long) fragment.getPosition());
                handler.postDelayed(this, TICK_MS);
            }
        }
    };

    public AdManager(SwitchPlayerFragment fragment) {
        this.fragment = fragment;
    }

    /** Config only, no player (used by the cast controller). */
    public AdManager() {
        this(null);
    }

    /**
     * Loads the stream config at url, then plays its first stream option in the fragment (if any) and calls
     * onAdsComplete on the callback (if any). A load or parse error goes to the fragment's host, or to the log.
     */
    public void loadConfig(String url, final AdEventListener callback) {
        if (configCall != null) {
            configCall.cancel();
        }
        final Call call = new BeaconClient().createClient().newCall(new Request.Builder().url(url).build());
        configCall = call;
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call ignored, IOException e) {
                fail(call, "Stream config not loaded: " + e.getMessage());
            }

            @Override
            public void onResponse(Call ignored, Response response) throws IOException {
                try (Response closed = response) {
                    final String body = closed.body().string();
                    if (!closed.isSuccessful()) {
                        fail(call, "Stream config not loaded: HTTP " + closed.code());
                        return;
                    }
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            apply(call, body, callback);
                        }
                    });
                }
            }
        });
    }

    private void fail(final Call call, final String error) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (call == configCall) {
                    report(error);
                }
            }
        });
    }

    private void report(String error) {
        if (fragment != null) {
            fragment.host.showError(error);
        } else {
            Log.e("AdManager", error);
        }
    }

    private void apply(Call call, String body, AdEventListener callback) {
        if (call != configCall) {
            return;
        }
        configCall = null;
        try {
            JSONObject json = new JSONObject(body);
            MediaConfig next = MediaConfig.fromJson(json);
            // The playing stream's session ends (its FINISHED beacon) before the new config replaces it.
            if (fragment != null) {
                fragment.releasePlayer();
            }
            config = next;
            sessionDataUrl = json.optString("sessionDataURL", null);
            skipAds = json.optBoolean("skipAds");
            live = json.optBoolean("live");
        } catch (JSONException e) {
            if (fragment != null) {
                fragment.reportJsonError(e);
            }
            report("Stream config not read: " + e.getMessage());
            return;
        }
        // A new config gets its own ad break tracker once it plays; the old one's ad overlay goes with it.
        if (breakTracker != null) {
            breakTracker.resetLiveTracking();
            breakTracker.clearCurrentAd();
            breakTracker.updateOverlayVisibility();
            breakTracker = null;
        }
        handler.removeCallbacks(followPlayback);
        if (fragment != null && !config.streamOptions.isEmpty()) {
            fragment.isLive = live;
            StreamOption option = (StreamOption) config.streamOptions.get(0);
            fragment.openStreamUrl(option.url, option.streamType, option.licenseUrl);
        }
        if (callback != null) {
            callback.onAdsComplete();
        }
    }

    public void initAdTracker() {
        if (config != null) {
            breakTracker = new AdBreakTracker(fragment, config, live);
            // The controls' seek bar marks the breaks.
            if (fragment != null && fragment.playerControls != null && fragment.playerControls.getMediaPlayer() != null
                    && !breakTracker.adGroups.isEmpty()) {
                fragment.playerControls.setHighlightBitmap();
            }
        }
    }

    /** Tracks the ads only while the player is playing. */
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        handler.removeCallbacks(followPlayback);
        if (breakTracker == null) {
            return;
        }
        if (playWhenReady && playbackState == ExoPlayer.STATE_READY) {
            breakTracker.startLiveTracking();
            handler.postDelayed(followPlayback, TICK_MS);
        } else {
            breakTracker.pauseLiveTracking();
        }
    }

    private void onPosition(long positionMs) {
        AdBreakTracker tracker = breakTracker;
        AdCue playing = tracker.currentAd;
        // The due beacons go first: a "complete" marks the break of the ad that was playing as watched.
        for (AdPod event : (List<AdPod>) tracker.beaconEvents) {
            if (event.startTime != null && event.startTime <= positionMs && positionMs - event.startTime < LATE_MS
                    && !tracker.sentEvents.contains(event)) {
                tracker.sentEvents.add(event);
                tracker.sendBeacon(event);
            }
        }
        // In the unit that the fragment and the controls hand the tracker: the position in ms times 1000.
        tracker.onPlaybackPosition(positionMs * 1000L);
        tracker.updateOverlayVisibility();
        if (tracker.currentAd != playing) {
            if (playing != null) {
                fragment.adEventListener.onAdPodCompleted(playing);
            }
            if (tracker.currentAd != null) {
                fragment.adEventListener.onAdPodStarted(tracker.currentAd);
            }
        }
        // A seek was held back at this break; resume it once the break has played.
        if (tracker.sentinelFlag && tracker.pendingAd != null && !tracker.isAdPlaying()) {
            tracker.sentinelFlag = false;
            tracker.pendingAd = null;
            tracker.resumeAfterAd();
        }
    }

    /** The ad break (its ads) that the position in ms falls in, or null. */
    public List getAdBreaksAt(int positionMs) {
        if (breakTracker == null) {
            initAdTracker();
        }
        for (List<AdCue> adBreak : (List<List<AdCue>>) breakTracker.adGroups) {
            if (positionMs >= adBreak.get(0).startTime && positionMs <= adBreak.get(adBreak.size() - 1).endTime) {
                return adBreak;
            }
        }
        return null;
    }

    public boolean hasContentAds() {
        return breakTracker != null && !breakTracker.adItems.isEmpty();
    }

    public void release() {
        handler.removeCallbacks(followPlayback);
        if (configCall != null) {
            configCall.cancel();
            configCall = null;
        }
        if (breakTracker != null) {
            breakTracker.resetLiveTracking();
        }
    }
}
