/*
 * Stand-in for the Cast framework (a device, served by no registry; README, "Stand-ins"): no receiver is found unless a
 * test adds one. The media client of a session: what was loaded on the receiver, and at which position. The
 * receiver answers a load on the main looper's next turn, as a device answers a request: until then the client
 * has no media session.
 */
package com.google.android.gms.cast.framework.media;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.MediaStatus;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public final class RemoteMediaClient {
    public interface Listener {
        void onStatusUpdated();

        void onMetadataUpdated();

        void onQueueStatusUpdated();

        void onPreloadStatusUpdated();

        void onSendingRemoteMediaRequest();

        void onAdBreakStatusUpdated();
    }

    public interface ParseAdsInfoCallback {
        boolean parseIsPlayingAdFromMediaStatus(MediaStatus mediaStatus);

        List parseAdBreaksFromMediaStatus(MediaStatus mediaStatus);
    }

    public interface ProgressListener {
        void onProgressUpdated(long progressMs, long durationMs);
    }

    private final List<Listener> listeners = new ArrayList<>();
    private final List<ProgressListener> progressListeners = new ArrayList<>();
    private ParseAdsInfoCallback parseAdsInfoCallback;
    private MediaInfo mediaInfo;
    private MediaQueueItem currentItem;
    private long position;
    private boolean playing;

    public RemoteMediaClient() {
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    /**
     * updateIntervalMs is ignored and no progress listener is ever called in this stub, whereas
     * the Cast library calls each one at about that interval while media plays.
     */
    public void addProgressListener(ProgressListener listener, long updateIntervalMs) {
        progressListeners.add(listener);
    }

    public void removeProgressListener(ProgressListener listener) {
        progressListeners.remove(listener);
    }

    public void setParseAdsInfoCallback(ParseAdsInfoCallback callback) {
        parseAdsInfoCallback = callback;
    }

    public void load(MediaInfo mediaInfo, boolean autoplay, long playPosition) {
        load(mediaInfo, autoplay, playPosition, null);
    }

    public void load(final MediaInfo mediaInfo, final boolean autoplay, final long playPosition,
                     final JSONObject customData) {
        for (Listener listener : listeners) {
            listener.onSendingRemoteMediaRequest();
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                RemoteMediaClient.this.mediaInfo = mediaInfo;
                currentItem = new MediaQueueItem(mediaInfo, customData);
                position = playPosition;
                playing = autoplay;
                for (Listener listener : listeners) {
                    listener.onMetadataUpdated();
                    listener.onStatusUpdated();
                }
            }
        });
    }

    public void play() {
        playing = mediaInfo != null;
        for (Listener listener : listeners) {
            listener.onStatusUpdated();
        }
    }

    public MediaQueueItem getCurrentItem() {
        return currentItem;
    }

    public boolean hasMediaSession() {
        return mediaInfo != null;
    }

    public MediaInfo getMediaInfo() {
        return mediaInfo;
    }

    /**
     * Stays at the position the last load gave, even while playing, whereas the Cast library
     * extrapolates it from the last status as playback advances.
     */
    public long getApproximateStreamPosition() {
        return position;
    }

    public MediaStatus getMediaStatus() {
        if (mediaInfo == null) {
            return null;
        }
        MediaStatus status = new MediaStatus(position, false);
        return parseAdsInfoCallback == null ? status
                : new MediaStatus(position, parseAdsInfoCallback.parseIsPlayingAdFromMediaStatus(status));
    }
}
