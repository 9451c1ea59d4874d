package media;

import analytics.AnalyticsProvider;
import playback.MediaPlayerWrapper;

/**
 * Player control used by the on-screen controls, in int milliseconds as a media controller uses, plus the
 * analytics they report to. Playing means play-when-ready. Full screen is set while playing;
 * SwitchPlayerFragment.onPlayerDetach clears it and refreshCastState sets it again.
 */
public class MediaPlayerControl {
    public AnalyticsProvider analytics;

    private final MediaPlayerWrapper player;

    public MediaPlayerControl(MediaPlayerWrapper player) {
        this.player = player;
    }

    public void start() {
        player.setPlayWhenReady(true);
    }

    public void pause() {
        player.setPlayWhenReady(false);
    }

    public boolean isPlaying() {
        return player.getPlayWhenReady();
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        player.setPlayWhenReady(playWhenReady);
    }

    public boolean getPlayWhenReady() {
        return player.getPlayWhenReady();
    }

    public boolean isFullscreen() {
        return player.getPlayWhenReady();
    }

    /** The duration, or -1 while it is unknown (a live stream). */
    public int getDuration() {
        return (int) player.getDuration();
    }

    public int getCurrentPosition() {
        return (int) player.getCurrentPosition();
    }

    public int getBufferPercentage() {
        return player.getBufferedPercentage();
    }

    public void seekTo(int positionMs) {
        player.seekTo(positionMs);
    }

    public void seekAndPlay(int positionMs, boolean play) {
        player.seekAndPlay(positionMs, play);
    }

    public boolean canPause() {
        return true;
    }

    /** Only a stream of known duration can be sought in. */
    public boolean canSeekBackward() {
        return player.getDuration() > 0;
    }

    public boolean canSeekForward() {
        return player.getDuration() > 0;
    }
}
