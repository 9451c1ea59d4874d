/*
 * Records playback analytics as log lines. Setters put content, player and network values into one
 * session JSONObject. Each track call writes an info line with the event, its details, and the
 * session's contentName and contentUrl. A flag set by endSession, and by release through it,
 * silences track until resumeSession clears it, while the setters keep working. getCustomData
 * copies the session and adds the bandwidth meter's estimate.
 */
package metrics;

import android.util.Log;

import com.google.android.exoplayer.MediaFormat;
import com.google.android.exoplayer.metadata.id3.Id3Frame;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;

import analytics.AnalyticsProvider;
import events.AdPlayerType;
import events.AdPosition;
import events.AdStreamType;
import playback.MediaPlayerWrapper;

/**
 * Playback analytics of the player. A session keeps the content, player and network data set by the player and
 * logs each playback, ad and cast event with it. Events are dropped between endSession and resumeSession and
 * after release. getCustomData returns the session data with the measured bitrate.
 */
public class AnalyticsTracker implements AnalyticsProvider {
    private static final String TAG = "PlaybackAnalytics";

    /**
     * Every setter writes here, and track and getCustomData read it. A key's latest value wins,
     * and JSONObject.put with a null value removes the key.
     */
    private final JSONObject session = new JSONObject();
    private MediaPlayerWrapper.BandwidthMeter bandwidthMeter;
    /**
     * True from endSession until resumeSession; it starts false, so tracking works before any
     * session call.
     */
    private boolean ended;

    /**
     * JSONObject.put throws for a non-finite number. The failure is logged and the value dropped,
     * so callers see no exception.
     */
    private void set(String key, Object value) {
        try {
            session.put(key, value);
        } catch (JSONException e) {
            Log.w(TAG, "Not recorded: " + key, e);
        }
    }

    private void track(String event, Object... details) {
        if (ended) {
            return;
        }
        // Example: trackAdStart(CONTENT, SEPARATE, PRE_ROLL) logs "adStart CONTENT SEPARATE
        // PRE_ROLL [name url]". A null detail prints as null, and an unset name or URL prints as
        // an empty string.
        StringBuilder line = new StringBuilder(event);
        for (Object detail : details) {
            line.append(' ').append(detail);
        }
        Log.i(TAG, line.append(" [").append(session.optString("contentName")).append(' ')
                .append(session.optString("contentUrl")).append(']').toString());
    }

    public void setContentUrl(String contentUrl) {
        set("contentUrl", contentUrl);
    }

    public void setContentName(String contentName) {
        set("contentName", contentName);
    }

    public void setBandwidthMeter(MediaPlayerWrapper.BandwidthMeter bandwidthMeter) {
        this.bandwidthMeter = bandwidthMeter;
    }

    public void setStartPosition(long startPositionMs) {
        set("startPosition", startPositionMs);
    }

    public void setExtraInfo(String extraInfo) {
        set("extraInfo", extraInfo);
    }

    public void setLive(boolean live) {
        set("live", live);
    }

    public void setPlayerName(String playerName) {
        set("playerName", playerName);
    }

    public void setPlayerVersion(String playerVersion) {
        set("playerVersion", playerVersion);
    }

    public void setNetworkOperator(String networkOperator) {
        set("networkOperator", networkOperator);
    }

    public void setDuration(int durationSeconds) {
        set("duration", durationSeconds);
    }

    public void setAdDuration(int durationSeconds) {
        set("adDuration", durationSeconds);
    }

    public void clearAdDuration() {
        session.remove("adDuration");
    }

    /**
     * The map is wrapped in a new JSONObject, so later changes to the map are not seen in the
     * session.
     */
    public void setMetadata(HashMap metadata) {
        set("metadata", new JSONObject(metadata));
    }

    /** The session's data, with the bitrate measured so far. */
    public JSONObject getCustomData() {
        // A new object is returned so callers can add to it without changing the session, but the
        // values are the same objects, for example the metadata JSONObject.
        JSONObject data = new JSONObject();
        try {
            for (Iterator<String> keys = session.keys(); keys.hasNext(); ) {
                String key = keys.next();
                data.put(key, session.get(key));
            }
            // bitrate is added only for a positive estimate, so it is absent while the estimate is
            // zero or below.
            if (bandwidthMeter != null && bandwidthMeter.getBitrateEstimate() > 0) {
                data.put("bitrate", bandwidthMeter.getBitrateEstimate());
            }
        } catch (JSONException e) {
            Log.w(TAG, "Custom data incomplete", e);
        }
        return data;
    }

    public void resumeSession() {
        ended = false;
        // The flag is cleared before tracking so that the resume line itself is logged.
        track("sessionResume");
    }

    public void endSession() {
        // The end line is tracked before the flag is set so that it is still logged; a second
        // endSession logs nothing.
        track("sessionEnd");
        ended = true;
    }

    public void release() {
        endSession();
        // Dropping the meter stops getCustomData from reporting a bitrate; the session values
        // stay.
        bandwidthMeter = null;
    }

    @Override
    public void trackPause() {
        track("pause");
    }

    @Override
    public void trackResume() {
        track("resume");
    }

    @Override
    public void onScrubStart() {
        track("scrubStart");
    }

    @Override
    public void onScrubEnd() {
        track("scrubEnd");
    }

    public void trackBackground() {
        track("background");
    }

    public void trackDetach() {
        track("detach");
    }

    public void trackEvent(String event) {
        track("event", event);
    }

    public void trackBufferedPosition(long positionSeconds) {
        track("bufferedPosition", positionSeconds);
    }

    public void trackVolume(int volume) {
        track("volume", volume);
    }

    public void trackId3Frame(Id3Frame frame) {
        track("id3", frame);
    }

    public void trackTrackSelected(String track) {
        track("trackSelected", track);
    }

    public void trackFormatChange(MediaFormat oldFormat, MediaFormat newFormat) {
        // A null format is logged as null rather than dereferenced.
        track("formatChange", oldFormat == null ? null : oldFormat.trackId, newFormat == null ? null : newFormat.trackId);
    }

    public void trackStreamChange(String url) {
        track("streamChange", url);
    }

    public void trackPlayerError(String error) {
        track("playerError", error);
    }

    public void trackJsonError(String error) {
        track("jsonError", error);
    }

    public void trackWarning(String warning) {
        track("warning", warning);
    }

    public void trackCastEvent(String event) {
        track("cast", event);
    }

    public void trackCastStateChanged() {
        track("castStateChanged");
    }

    public void trackAdStart(AdStreamType streamType, AdPlayerType playerType, AdPosition position) {
        track("adStart", streamType, playerType, position);
    }

    public void trackAdCompleted() {
        track("adCompleted");
    }

    public void trackAdClick(String adId, String clickUrl) {
        track("adClick", adId, clickUrl);
    }

    /**
     * The boxed count and index may be null, and then they print as null.
     */
    public void trackAdPodStarting(double podDuration, String podPosition, Integer podCount, Integer podIndex) {
        track("adPodStarting", podDuration, podPosition, podCount, podIndex);
    }

    public void trackAdPodEnding(double podDuration, String podPosition, Integer podCount, Integer podIndex) {
        track("adPodEnding", podDuration, podPosition, podCount, podIndex);
    }
}
