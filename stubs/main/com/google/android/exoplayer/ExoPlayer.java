/*
 * Stand-in for ExoPlayer 1.x's player (the library is served by no registry; README, "Stand-ins"). It renders
 * nothing. prepare() loads the stream's manifest through the caller's loader, off the main thread, and reads its
 * duration and tracks: an HLS media playlist gives its duration from the #EXTINF segments when it ends with
 * #EXT-X-ENDLIST (else it is live), and a video and an audio track; an HLS master playlist a video track for each
 * variant, an audio or text track for each #EXT-X-MEDIA rendition, and its first variant's duration; a DASH manifest
 * its mediaPresentationDuration unless it is dynamic, and a track for each AdaptationSet. The player then goes
 * through its states, reported to its listeners on the looper of the thread that
 * made it: preparing, buffering, ready, and ended once a known duration has played; a seek buffers again. A
 * manifest that can't be loaded or read is an error, after which the player is idle. The position runs on the clock
 * while the player is ready and set to play.
 */
package com.google.android.exoplayer;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Surface;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ExoPlayer {
    public static final int STATE_IDLE = 1;
    public static final int STATE_PREPARING = 2;
    public static final int STATE_BUFFERING = 3;
    public static final int STATE_READY = 4;
    public static final int STATE_ENDED = 5;
    public static final long UNKNOWN_TIME = -1L;

    public interface Listener {
        void onPlayerStateChanged(boolean playWhenReady, int playbackState);

        void onPlayerError(ExoPlaybackException error);
    }

    /** Loads the stream's manifest (uri null), or a playlist that it names (its URI as the manifest gives it). */
    public interface ManifestLoader {
        String load(String uri) throws Exception;
    }

    private static final Pattern MPD_DURATION = Pattern.compile("mediaPresentationDuration=\"([^\"]+)\"");
    private static final Pattern ADAPTATION_SET =
            Pattern.compile("<AdaptationSet([^>]*)>(.*?)</AdaptationSet>", Pattern.DOTALL);
    private static final Pattern XML_ATTRIBUTE = Pattern.compile("([\\w:]+)=\"([^\"]*)\"");
    private static final Pattern REPRESENTATION_ID = Pattern.compile("<Representation[^>]*\\sid=\"([^\"]*)\"");
    private static final Pattern HLS_ATTRIBUTE = Pattern.compile("([A-Z0-9-]+)=(?:\"([^\"]*)\"|([^,]*))");
    private static final int VIDEO = 0, AUDIO = 1, TEXT = 2;

    private final Listener listener;
    private final Handler handler = new Handler(Looper.myLooper());
    private final List<List<MediaFormat>> tracks = new ArrayList<>();
    private final int[] selectedTracks = {0, 0, -1};
    private volatile int generation;
    private int state = STATE_IDLE;
    private boolean playWhenReady;
    private long durationMs = UNKNOWN_TIME;
    private long positionMs;
    /** elapsedRealtime when the position started to run, or -1 while it stands. */
    private long runningSince = -1L;
    private Surface surface;
    private final Runnable end = new Runnable() {
        @Override
        public void run() {
            positionMs = durationMs;
            runningSince = -1L;
            setState(STATE_ENDED);
        }
    };

    public ExoPlayer(Listener listener) {
        this.listener = listener;
        for (int i = 0; i < 3; i++) {
            tracks.add(new ArrayList<MediaFormat>());
        }
    }

    public void prepare(final ManifestLoader manifestLoader, final boolean dash) {
        final int preparation = ++generation;
        setState(STATE_PREPARING);
        new Thread(new Runnable() {
            @Override
            public void run() {
                final List<List<MediaFormat>> found = new ArrayList<>();
                for (int i = 0; i < 3; i++) {
                    found.add(new ArrayList<MediaFormat>());
                }
                long duration = UNKNOWN_TIME;
                Exception failure = null;
                try {
                    duration = read(manifestLoader, dash, found);
                } catch (Exception e) {
                    failure = e;
                }
                final long loadedDuration = duration;
                final Exception error = failure;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (preparation != generation) {
                            return;
                        }
                        if (error != null) {
                            listener.onPlayerError(new ExoPlaybackException(error));
                            setState(STATE_IDLE);
                            return;
                        }
                        durationMs = loadedDuration;
                        for (int i = 0; i < 3; i++) {
                            tracks.get(i).clear();
                            tracks.get(i).addAll(found.get(i));
                        }
                        buffer();
                    }
                });
            }
        }, "ExoPlayer stand-in loader").start();
    }

    /** Reads the manifest's tracks into the lists by type (video, audio, text); returns its duration. */
    private static long read(ManifestLoader loader, boolean dash, List<List<MediaFormat>> tracks) throws Exception {
        String manifest = loader.load(null);
        if (dash) {
            if (!manifest.contains("<MPD")) {
                throw new ExoPlaybackException(new IllegalArgumentException("Not a DASH manifest"));
            }
            Matcher set = ADAPTATION_SET.matcher(manifest);
            while (set.find()) {
                Map<String, String> attributes = attributes(XML_ATTRIBUTE, set.group(1));
                String type = attributes.getOrDefault("contentType", attributes.get("mimeType"));
                int trackType = type == null ? -1 : type.startsWith("video") ? VIDEO : type.startsWith("audio") ? AUDIO
                        : type.startsWith("text") || type.startsWith("application") ? TEXT : -1;
                Matcher id = REPRESENTATION_ID.matcher(set.group(2));
                if (trackType >= 0) {
                    tracks.get(trackType).add(new MediaFormat(id.find() ? id.group(1) : null));
                }
            }
            Matcher duration = MPD_DURATION.matcher(manifest);
            return !manifest.contains("type=\"dynamic\"") && duration.find()
                    ? Duration.parse(duration.group(1)).toMillis() : UNKNOWN_TIME;
        }
        hlsPlaylist(manifest);
        if (manifest.contains("#EXT-X-STREAM-INF")) {
            String variant = null;
            String[] lines = manifest.split("\n");
            for (int i = 0; i < lines.length; i++) {
                if (lines[i].startsWith("#EXT-X-MEDIA:")) {
                    Map<String, String> attributes = attributes(HLS_ATTRIBUTE, lines[i]);
                    String type = attributes.get("TYPE");
                    int trackType = "AUDIO".equals(type) ? AUDIO
                            : "SUBTITLES".equals(type) || "CLOSED-CAPTIONS".equals(type) ? TEXT : -1;
                    if (trackType >= 0) {
                        tracks.get(trackType).add(new MediaFormat(attributes.get("NAME")));
                    }
                } else if (lines[i].startsWith("#EXT-X-STREAM-INF:")) {
                    tracks.get(VIDEO).add(new MediaFormat(null));
                    if (variant == null && i + 1 < lines.length) {
                        variant = lines[i + 1].trim();
                    }
                }
            }
            if (tracks.get(AUDIO).isEmpty()) {
                tracks.get(AUDIO).add(new MediaFormat(null));
            }
            manifest = hlsPlaylist(loader.load(variant));
        } else {
            tracks.get(VIDEO).add(new MediaFormat(null));
            tracks.get(AUDIO).add(new MediaFormat(null));
        }
        double seconds = 0;
        for (String line : manifest.split("\n")) {
            line = line.trim();
            if (line.startsWith("#EXTINF:")) {
                seconds += Double.parseDouble(line.substring(8, line.indexOf(',') < 0 ? line.length() : line.indexOf(',')));
            }
        }
        return manifest.contains("#EXT-X-ENDLIST") ? (long) (seconds * 1000) : UNKNOWN_TIME;
    }

    private static String hlsPlaylist(String text) throws ExoPlaybackException {
        if (!text.startsWith("#EXTM3U")) {
            throw new ExoPlaybackException(new IllegalArgumentException("Not an HLS playlist"));
        }
        return text;
    }

    private static Map<String, String> attributes(Pattern pattern, String text) {
        Map<String, String> attributes = new HashMap<>();
        Matcher attribute = pattern.matcher(text);
        while (attribute.find()) {
            attributes.put(attribute.group(1), attribute.group(2) != null ? attribute.group(2) : attribute.group(3));
        }
        return attributes;
    }

    /** Fills the buffer: buffering now, ready on the looper's next turn. */
    private void buffer() {
        setState(STATE_BUFFERING);
        final int preparation = generation;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (preparation == generation && state == STATE_BUFFERING) {
                    setState(STATE_READY);
                }
            }
        });
    }

    /** Calls the listeners on the player's looper, from any thread. */
    private void setState(final int newState) {
        state = newState;
        updateClock();
        final boolean reportedPlayWhenReady = playWhenReady;
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onPlayerStateChanged(reportedPlayWhenReady, newState);
            }
        });
    }

    private void updateClock() {
        positionMs = getCurrentPosition();
        handler.removeCallbacks(end);
        if (state == STATE_READY && playWhenReady) {
            runningSince = SystemClock.elapsedRealtime();
            if (durationMs != UNKNOWN_TIME) {
                handler.postDelayed(end, Math.max(0L, durationMs - positionMs));
            }
        } else {
            runningSince = -1L;
        }
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        if (this.playWhenReady != playWhenReady) {
            this.playWhenReady = playWhenReady;
            setState(state);
        }
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    public long getDuration() {
        return durationMs;
    }

    public long getCurrentPosition() {
        long position = runningSince < 0 ? positionMs : positionMs + SystemClock.elapsedRealtime() - runningSince;
        return durationMs == UNKNOWN_TIME ? position : Math.min(position, durationMs);
    }

    public int getBufferedPercentage() {
        return state == STATE_READY || state == STATE_ENDED ? 100 : 0;
    }

    public void seekTo(long positionMs) {
        this.positionMs = Math.max(0L, durationMs == UNKNOWN_TIME ? positionMs : Math.min(positionMs, durationMs));
        if (runningSince >= 0) {
            runningSince = SystemClock.elapsedRealtime();
        }
        if (state == STATE_READY || state == STATE_ENDED) {
            buffer();
        }
    }

    public int getTrackCount(int type) {
        return tracks.get(type).size();
    }

    public MediaFormat getTrackFormat(int type, int index) {
        return tracks.get(type).get(index);
    }

    public int getSelectedTrack(int type) {
        return selectedTracks[type];
    }

    public void setSelectedTrack(int type, int index) {
        selectedTracks[type] = index;
    }

    public void setSurface(Surface surface) {
        this.surface = surface;
    }

    /** Stops the player: no more callbacks. Safe from any thread. */
    public void release() {
        generation++;
        handler.removeCallbacksAndMessages(null);
        state = STATE_IDLE;
        surface = null;
    }
}
