package media;

import analytics.AnalyticsProvider;
import playback.MediaPlayerWrapper;

/**
 * The on-screen controls' hold on a player, in the int milliseconds of a media controller, with the analytics
 * that the controls report to. Playing means set to play when ready. The player is full screen while it is set
 * to play: SwitchPlayerFragment.onPlayerDetach clears that and refreshCastState sets it again.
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
