package playback;

import android.view.Surface;

import com.google.android.exoplayer.ExoPlaybackException;
import com.google.android.exoplayer.ExoPlayer;
import com.google.android.exoplayer.MediaFormat;
import com.google.android.exoplayer.TimeRange;
import com.google.android.exoplayer.chunk.Format;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import media.MediaPlayerControl;
import metrics.AnalyticsTracker;

/**
 * The player of the player library: an ExoPlayer fed by a data source factory (HTTP, or DASH with DRM), with
 * listeners for its state and errors, its captions, its metadata and its loading, a MediaPlayerControl for the
 * on-screen controls, the bitrate measured while loading, and a background mode without video.
 */
public class MediaPlayerWrapper implements ExoPlayer.Listener {
    public static final int TYPE_VIDEO = 0;
    /** The content type of a DASH stream; any other is HLS. */
    public static final int CONTENT_TYPE_DASH = 2;

    /** Opens a stream for the player. */
    public interface DataSourceFactory {
        /** Loads the stream's manifest; blocking, called off the main thread. */
        String open() throws Exception;

        /** Loads a playlist that the manifest names (an HLS master playlist's variant), by its URI relative to it. */
        String open(String uri) throws Exception;
    }

    public interface StateListener {
        void onStateChanged(boolean playWhenReady, int playbackState);

        void onError(Exception e);

        void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio);
    }

    public interface CaptionListener {
        void onCues(List cues);
    }

    public interface MetadataListener {
        void onId3Metadata(List frames);
    }

    public interface InfoListener {
        void onVideoFormatEnabled(Format format, int trigger, long mediaTimeMs);

        void onAudioFormatEnabled(Format format, int trigger, long mediaTimeMs);

        void onDroppedFrames(int count, long elapsed);

        void onBandwidthSample(int elapsedMs, long bytes, long bitrateEstimate);

        void onLoadStarted(int sourceId, long length, int type, int trigger, Format format, long mediaStartTimeMs,
                           long mediaEndTimeMs);

        void onLoadCompleted(int sourceId, long bytesLoaded, int type, int trigger, Format format,
                             long mediaStartTimeMs, long mediaEndTimeMs, long elapsedRealtimeMs, long loadDurationMs);

        void onDecoderInitialized(String decoderName, long elapsedRealtimeMs, long initializationDurationMs);

        void onAvailableRangeChanged(int sourceId, TimeRange availableRange);
    }

    /** Hears of each jump of the position. */
    public interface ProgressListener {
        void onPositionChanged(long positionMs);
    }

    /** The bitrate seen while the stream loaded, in bits per second, or -1 before. */
    public static class BandwidthMeter {
        private volatile long bitrateEstimate = -1L;

        public long getBitrateEstimate() {
            return bitrateEstimate;
        }
    }

    private final DataSourceFactory dataSourceFactory;
    private final ExoPlayer player = new ExoPlayer(this);
    private final MediaPlayerControl playerControl = new MediaPlayerControl(this);
    private final BandwidthMeter bandwidthMeter = new BandwidthMeter();
    private final List<StateListener> listeners = new CopyOnWriteArrayList<>();
    private CaptionListener captionListener;
    private MetadataListener metadataListener;
    private InfoListener infoListener;
    private ProgressListener progressListener;
    private int contentType;
    private boolean formatsEnabled;
    /** Whether the player has left the idle state it is made in (prepare() takes it on). */
    private boolean started;
    private boolean backgrounded;
    private int videoTrackToRestore;

    public MediaPlayerWrapper(DataSourceFactory dataSourceFactory) {
        this.dataSourceFactory = dataSourceFactory;
    }

    public MediaPlayerControl getPlayerControl() {
        return playerControl;
    }

    public BandwidthMeter getBandwidthMeter() {
        return bandwidthMeter;
    }

    public void setAnalytics(AnalyticsTracker analytics) {
        playerControl.analytics = analytics;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public void addListener(StateListener listener) {
        listeners.add(listener);
    }

    public void setCaptionListener(CaptionListener listener) {
        captionListener = listener;
    }

    public void setMetadataListener(MetadataListener listener) {
        metadataListener = listener;
    }

    public void setInfoListener(InfoListener listener) {
        infoListener = listener;
    }

    public void setProgressListener(ProgressListener listener) {
        progressListener = listener;
    }

    public void prepare() {
        formatsEnabled = false;
        player.prepare(new ExoPlayer.ManifestLoader() {
            @Override
            public String load(String uri) throws Exception {
                if (uri != null) {
                    return dataSourceFactory.open(uri);
                }
                long start = System.nanoTime();
                String manifest = dataSourceFactory.open();
                long elapsedNs = Math.max(1L, System.nanoTime() - start);
                bandwidthMeter.bitrateEstimate = manifest.length() * 8L * 1_000_000_000L / elapsedNs;
                return manifest;
            }
        }, contentType == CONTENT_TYPE_DASH);
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // playWhenReady set on a new player before its prepare() reports the idle it is made in: no stop to tell.
        started |= playbackState != ExoPlayer.STATE_IDLE;
        if (!started) {
            return;
        }
        for (StateListener listener : listeners) {
            listener.onStateChanged(playWhenReady, playbackState);
        }
        // The tracks' formats are known once the stream has loaded, before it is ready.
        if (!formatsEnabled && (playbackState == ExoPlayer.STATE_BUFFERING || playbackState == ExoPlayer.STATE_READY)) {
            formatsEnabled = true;
            if (infoListener != null) {
                infoListener.onVideoFormatEnabled(null, 0, getCurrentPosition());
                infoListener.onAudioFormatEnabled(null, 0, getCurrentPosition());
            }
        }
    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {
        for (StateListener listener : listeners) {
            listener.onError(error);
        }
    }

    public void setSurface(Surface surface) {
        player.setSurface(surface);
    }

    public void blockingClearSurface() {
        player.setSurface(null);
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        player.setPlayWhenReady(playWhenReady);
    }

    public boolean getPlayWhenReady() {
        return player.getPlayWhenReady();
    }

    public void pause() {
        player.setPlayWhenReady(false);
    }

    public void seekTo(long positionMs) {
        player.seekTo(positionMs);
        if (progressListener != null) {
            progressListener.onPositionChanged(player.getCurrentPosition());
        }
    }

    public void seekAndPlay(long positionMs, boolean play) {
        seekTo(positionMs);
        player.setPlayWhenReady(play);
    }

    public long getCurrentPosition() {
        return player.getCurrentPosition();
    }

    public long getDuration() {
        return player.getDuration();
    }

    public int getBufferedPercentage() {
        return player.getBufferedPercentage();
    }

    public int getTrackCount(int type) {
        return player.getTrackCount(type);
    }

    public MediaFormat getTrackFormat(int type, int index) {
        return player.getTrackFormat(type, index);
    }

    public int getSelectedTrack(int type) {
        return player.getSelectedTrack(type);
    }

    public void setSelectedTrack(int type, int index) {
        player.setSelectedTrack(type, index);
    }

    /** In the background the video track is off; it comes back as it was. */
    public void setBackgrounded(boolean backgrounded) {
        if (this.backgrounded == backgrounded) {
            return;
        }
        this.backgrounded = backgrounded;
        if (backgrounded) {
            videoTrackToRestore = getSelectedTrack(TYPE_VIDEO);
            setSelectedTrack(TYPE_VIDEO, -1);
        } else {
            setSelectedTrack(TYPE_VIDEO, videoTrackToRestore);
        }
    }

    public boolean getBackgrounded() {
        return backgrounded;
    }

    public void release() {
        player.release();
    }
}
