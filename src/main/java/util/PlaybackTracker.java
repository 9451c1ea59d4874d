/*
 * Turns the player wrapper's callbacks into calls on the fragment's host. onStateChanged maps
 * ExoPlayer's state plus playWhenReady onto a PlaybackState and reports only when that value
 * changes. The progress loop runs on the main looper between start() and stop(), but it reports
 * only while the last mapped state is PLAYING, so it stays silent until onStateChanged has run.
 */
package util;

import android.os.Handler;
import android.os.Looper;

import com.google.android.exoplayer.ExoPlayer;

import playback.MediaPlayerWrapper;
import tv.privatix.switchplayerlibrary.SwitchPlayerFragment;

/**
 * Reports a fragment's player to the fragment's host: the media once loaded, each playback state change
 * (playing, paused, buffering, idle) and, once a second while playing, the progress in seconds. A position jump
 * (seek) goes to the fragment at once.
 */
public class PlaybackTracker implements MediaPlayerWrapper.StateListener, MediaPlayerWrapper.ProgressListener {
    private static final long INTERVAL_MS = 1000L;

    private final SwitchPlayerFragment fragment;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private SwitchPlayerFragment.PlaybackState state;
    private boolean loaded;
    /**
     * Reposts itself after each report, so it repeats until stop() removes it.
     */
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            reportProgress();
            handler.postDelayed(this, INTERVAL_MS);
        }
    };

    public PlaybackTracker(SwitchPlayerFragment fragment) {
        this.fragment = fragment;
    }

    public void start() {
        // Removing first keeps a repeated start() from queuing a second loop that would report
        // twice a second.
        handler.removeCallbacks(tick);
        handler.postDelayed(tick, INTERVAL_MS);
    }

    public void stop() {
        handler.removeCallbacks(tick);
    }

    private void reportProgress() {
        if (state == SwitchPlayerFragment.PlaybackState.PLAYING) {
            // Milliseconds become seconds as doubles, for example 12500 ms gives 12.5.
            fragment.host.onProgressUpdate(fragment.getPosition() / 1000.0, fragment.getDuration() / 1000.0);
        }
    }

    @Override
    public void onStateChanged(boolean playWhenReady, int playbackState) {
        SwitchPlayerFragment.PlaybackState now;
        if (playbackState == ExoPlayer.STATE_READY) {
            // READY with playWhenReady false counts as PAUSED, and any state other than READY,
            // PREPARING or BUFFERING counts as IDLE.
            now = playWhenReady ? SwitchPlayerFragment.PlaybackState.PLAYING : SwitchPlayerFragment.PlaybackState.PAUSED;
        } else if (playbackState == ExoPlayer.STATE_PREPARING || playbackState == ExoPlayer.STATE_BUFFERING) {
            now = SwitchPlayerFragment.PlaybackState.BUFFERING;
        } else {
            now = SwitchPlayerFragment.PlaybackState.IDLE;
        }
        // loaded is never set back to false, so onMediaLoaded fires once per tracker.
        if (playbackState == ExoPlayer.STATE_READY && !loaded) {
            loaded = true;
            fragment.host.onMediaLoaded(String.valueOf(fragment.contentUri), fragment.getDuration() / 1000.0);
        }
        // state starts as null, so the first callback always reports.
        if (now != state) {
            state = now;
            fragment.host.onPlaybackStateChanged(now.name(), fragment.getPosition() / 1000.0);
        }
    }

    @Override
    public void onPositionChanged(long positionMs) {
        // Seeks report progress at once, outside the one-second ticks, though still only while
        // PLAYING.
        fragment.onBufferedPosition((int) positionMs);
        reportProgress();
    }

    @Override
    public void onError(Exception e) {
    }

    @Override
    public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
    }
}
