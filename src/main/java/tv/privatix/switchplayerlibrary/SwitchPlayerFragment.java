package tv.privatix.switchplayerlibrary;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.CaptioningManager;
import android.webkit.URLUtil;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.mediarouter.media.MediaRouteSelector;
import androidx.mediarouter.media.MediaRouter;

import com.google.ads.interactivemedia.v3.api.Ad;
import com.google.ads.interactivemedia.v3.api.AdDisplayContainer;
import com.google.ads.interactivemedia.v3.api.AdErrorEvent;
import com.google.ads.interactivemedia.v3.api.AdEvent;
import com.google.ads.interactivemedia.v3.api.AdPodInfo;
import com.google.ads.interactivemedia.v3.api.AdsLoader;
import com.google.ads.interactivemedia.v3.api.AdsManager;
import com.google.ads.interactivemedia.v3.api.AdsManagerLoadedEvent;
import com.google.ads.interactivemedia.v3.api.AdsRequest;
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory;
import com.google.ads.interactivemedia.v3.api.player.AdMediaInfo;
import com.google.ads.interactivemedia.v3.api.player.ContentProgressProvider;
import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer;
import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate;
import com.google.android.exoplayer.AspectRatioFrameLayout;
import com.google.android.exoplayer.ExoPlaybackException;
import com.google.android.exoplayer.ExoPlayer;
import com.google.android.exoplayer.MediaCodecTrackRenderer;
import com.google.android.exoplayer.MediaCodecUtil;
import com.google.android.exoplayer.MediaFormat;
import com.google.android.exoplayer.TimeRange;
import com.google.android.exoplayer.audio.AudioCapabilities;
import com.google.android.exoplayer.audio.AudioCapabilitiesReceiver;
import com.google.android.exoplayer.chunk.Format;
import com.google.android.exoplayer.drm.UnsupportedDrmException;
import com.google.android.exoplayer.metadata.id3.Id3Frame;
import com.google.android.exoplayer.text.CaptionStyleCompat;
import com.google.android.exoplayer.text.SubtitleLayout;
import com.google.android.exoplayer.util.Util;
import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.cast.CastMediaControlIntent;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.MediaTrack;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.cast.framework.SessionManager;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import java.io.IOException;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

import config.CastDefaults;

import player.controls.PlayerControls;

import metrics.AnalyticsTracker;

import events.AdPlayerType;
import events.AdPosition;
import events.AdStreamType;

import app.ads.AdBreakTracker;
import app.ads.AdCue;
import app.ads.AdManager;
import app.ads.AdPod;
import app.ads.AdEventListener;
import app.ads.MediaConfig;
import app.ads.StreamOption;

import tv.privatix.switchplayerlibrary.chromecast.SwitchCastActivity;
import tv.privatix.switchplayerlibrary.chromecast.SwitchCastOptionsProvider;

import playback.DrmCallback;
import playback.DrmDataSourceFactory;
import playback.HttpDataSourceFactory;
import playback.MediaPlayerWrapper;

import util.BeaconClient;
import util.CustomDataMerger;
import util.PlaybackTracker;
import util.SettingsObserver;

/**
 * A fragment that centralizes all playback operations with a MediaPlayer instance.
 */

public class SwitchPlayerFragment extends Fragment implements SurfaceHolder.Callback, View.OnClickListener, MediaPlayerWrapper.StateListener, MediaPlayerWrapper.CaptionListener, MediaPlayerWrapper.MetadataListener, MediaPlayerWrapper.InfoListener, AudioCapabilitiesReceiver.Listener, AdErrorEvent.AdErrorListener, AdsLoader.AdsLoadedListener, AdEvent.AdEventListener {


    /**
     * Callbacks the hosting activity must implement
     */
    public interface PlayerHost {
        /**
         * Receives the lower-case state names from onStateChanged ("buffering", "ended", "idle",
         * "preparing", "ready" or "unknown"), and "ended" from endPlayback after a beacon failure.
         */
        void reportStatus(String status);

        void onCastLaunched();

        void onMediaLoaded(String mediaUrl, double mediaDuration);

        /**
         * Called with whole seconds taken from the cast receiver's position and duration, when a
         * cast session ends or when onResume finds a connected session.
         */
        void onProgressUpdate(double position, double duration);

        /**
         * openStreamUri casts every element of this list to MediaTrack, so a list holding any
         * other type fails with a ClassCastException there.
         */
        List getTrackList();

        void onCastActivityResult();

        /**
         * Receives localized DRM and decoder messages from onError, "No internet connection." from
         * checkInternetConnection, and the beacon error codes passed to endPlayback.
         */
        void showError(String error);

        void updateCastState();

        /**
         * May return null; openCastActivity then builds its own intent for the expanded
         * controller.
         */
        Intent getCastLaunchIntent();

        /**
         * Lets the host handle the end of the player stream
         */
        void onPlayerFinished();

        void onPlayerDetached();

        /**
         * Receives the JSON that openStreamUri builds for the receiver: licenseUrl, sessionDataURL
         * and the analytics custom data, merged.
         */
        void setCustomData2(JSONObject json);

        /**
         * Null is accepted: openStreamUri then builds movie metadata titled "Media stream".
         */
        MediaMetadata getMediaMetadata();

        void onPlaybackStateChanged(String state, double position);
    }

    /**
     * An interface to handle ads events
     */
    public interface AdPodListener {
        /**
         * The fragment's own adEventListener ignores progress and only acts on the pod start, end
         * and completion events.
         */
        void onAdProgress(AdPod adPod, double adProgress);

        /**
         * @param adPodDuration AdPodDuration
         * @param adPodTimeOffset the position of the adPod
         * @param adPodCount adPodCount
         * @param adPodIndex adPodIndex
         */
        void onAdPodEnding(double adPodDuration, String adPodTimeOffset, Integer adPodCount, Integer adPodIndex);

        void onAdPodCompleted(AdCue adPod);

        /**
         * @param adPodDuration AdPodDuration
         * @param adPodTimeOffset the position of the adPod
         * @param adPodCount adPodCount
         * @param adPodIndex adPodIndex
         */
        void onAdPodStarting(double adPodDuration, String adPodTimeOffset, Integer adPodCount, Integer adPodIndex);

        void onAdPodStarted(AdCue adPod);
    }

    // tag for logging
    private static final String TAG = "SwitchPlayerFragment";


    /**
     * Created in onCreateView; the loader reports loaded ads managers and load errors back to this
     * fragment.
     */
    private ImaSdkFactory sdkFactory;
    private AdsLoader adsLoader;


    /**
     * A single cookie store for the whole process: onViewCreated installs it as the default
     * CookieHandler, and the static block limits it to cookies from the server that answered.
     */
    private static final CookieManager cookieManager = new CookieManager();
    /**
     * Passed to startActivityForResult in openCastActivity and matched in onActivityResult; it is
     * a public static, so it must be changed before the cast activity is launched.
     */
    public static int castRequestCode;

    static {
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER);
        castRequestCode = 12;
    }

    /**
     * LOCAL means the content player drives the surface; REMOTE means a cast session plays the
     * stream and the local controls are disabled.
     */
    public enum PlaybackLocation {
        LOCAL,
        REMOTE
    }

    /**
     * A coarse state set by onStateChanged and by the cast callbacks; onApplicationConnected
     * checks for PLAYING to decide whether to send the current local position to the receiver.
     */
    public enum PlaybackState {
        PLAYING, PAUSED, BUFFERING, IDLE
    }

    /**
     * Either MediaPlayerWrapper.CONTENT_TYPE_DASH or 1, as set by openStreamUrl;
     * createDataSourceFactory reads it to choose between the DRM and plain HTTP data sources.
     */
    private int contentType;

    /**
     * Context of the started activity
     */
    private FragmentActivity activity;
    public PlayerControls playerControls;
    /**
     * Player View
     */
    private SurfaceView surfaceView;
    /**
     * SubtitleViews
     */
    private SubtitleLayout subtitleLayout;

    public PlaybackLocation playbackLocation;
    private PlaybackState playbackState;
    public boolean audioEnabled;

    /**
     * The autoPlay value that onResume passes to initializePlayer when it has to rebuild a
     * released player.
     */
    public boolean resumePlayback = true;
    /**
     * When true, onPause keeps the player alive and marks it backgrounded instead of releasing it.
     */
    private boolean backgroundPlayback;
    /**
     * A PlayerHost instance
     */
    public PlayerHost host;
    /**
     * Whether the player must show a MediaController
     */
    private boolean mediaControllerEnabled;
    /**
     * Read from the layout attribute in onInflate; when false, onViewCreated does not look up the
     * skip and more-info ad buttons.
     */
    private boolean adUiEnabled;
    private AudioCapabilitiesReceiver audioCapabilitiesReceiver;
    /**
     * Null between releasePlayer and the next initializePlayer, so most methods below check it
     * before use.
     */
    private MediaPlayerWrapper player;
    private PlaybackTracker playbackTracker;
    /**
     * The URI as the host passed it, before the cast platform rewrite in openStreamUri; the data
     * source factory and the stream options menu both compare against it.
     */
    public Uri contentUri;
    private String licenseUrl;
    /**
     * Set for every new player, new stream or playback error; initializePlayer prepares once and
     * then clears it.
     */
    private boolean needsPrepare;

    // Live Playback Stream
    public boolean isLive;
    /**
     * In seconds. seekToStartPosition applies it once, as soon as the duration is known, and
     * resumeRemotePlayback uses it as the receiver's load position.
     */
    public double startPositionSeconds;
    /**
     * Holds the largest value player.getDuration has returned for the current stream, in the
     * player's units, so a live stream's reported duration never shrinks; openStreamUri resets it
     * to 0.0.
     */
    private double maxDurationSeconds = 0.0;

    /**
     * Defaulted from CastDefaults in onCreate; the host can change it before the view is created.
     */
    public boolean castEnabled;
    public boolean launchCastActivity;

    private String configUrl;
    /**
     * Set to true by openConfigUrlWithCallback. It makes startPlaybackIfReady create the ad break
     * tracker and makes seekToStartPosition notify the controls of its seek.
     */
    public boolean adPlaybackActive;

    /**
     * True from CONTENT_PAUSE_REQUESTED until CONTENT_RESUME_REQUESTED or an ad error. While set,
     * the content player is not built in onResume or after a permission grant, and touches do not
     * toggle the controls.
     */
    private boolean adInProgress;

    public FrameLayout adUiContainer;
    public Button skipAdButton;
    public Button moreInfoButton;
    public String adLabel;
    private AdDisplayContainer adDisplayContainer;
    private View shutter;
    private AspectRatioFrameLayout videoFrame;
    private TextView castingToText;

    protected CastSession mCastSession;
    /**
     * The Cast media description; it is built in openStreamUri and rebuilt in loadRemoteMedia so
     * the receiver gets the latest customData.
     */
    private MediaInfo mSelectedMedia;
    /**
     * The possibly rewritten stream URL sent to the receiver, which can differ from contentUri.
     */
    private String streamUrl;
    private JSONObject customData;
    private MediaMetadata mediaMetadata;
    private FrameLayout adContainer;
    /**
     * The VideoView that plays IMA ads. Its completion, prepared and error events reach the IMA
     * callbacks only while adPlaying is true.
     */
    private VideoView videoPlayer;
    private VideoAdPlayer videoAdPlayer;
    /**
     * An empty string means no IMA request. openStreamUri calls equals on it, so it must never be
     * null; onCreate sets it to "".
     */
    public String adTagUrl;
    public boolean adAutoPlay;


    /**
     * The position captured by releasePlayer. initializePlayer seeks a new local player back to
     * it, so a release and rebuild keeps the place.
     */
    private long savedPosition;

    /**
     * The play-when-ready flag saved in onPause from the controls' player and restored onto the
     * next player's controls.
     */
    private boolean playWhenReady = false;
    private CastContext castContext;

    private AnalyticsTracker analytics;
    /**
     * Truncated to whole seconds when onViewCreated copies it to the controls; for example, 3.0
     * becomes 3000 ms.
     */
    public double skipAdDelaySeconds;
    private ImageView castingBackgroundImage;
    private SessionManager sessionManager;
    public float volume;
    public float duckedVolume;

    private PopupMenu popupMenu;
    private SettingsObserver settingsObserver;
    private SessionManagerListener sessionListener;
    /**
     * Passed to HttpDataSourceFactory for non-DASH streams.
     */
    public double playbackTimeoutSeconds;

    /**
     * Called from onAudioFormatEnabled and resumeRemotePlayback. For config-driven streams it
     * creates the ad break tracker once, and it applies startPositionSeconds once the player
     * reports a positive duration.
     */
    private void startPlaybackIfReady() {

        checkInternetConnection();
        // The null check on breakTracker keeps initAdTracker to one call; when adAutoPlay is set,
        // the controls also resume as if the user had pressed play.
        if (adPlaybackActive && playbackManager.breakTracker == null) {
            playbackManager.initAdTracker();
            if (playerControls != null) {
                if (adAutoPlay)
                    playerControls.resumeFromUser();
                playerControls.show();
            }
        }

        if (player != null) {
            Log.d(TAG, "onVideoFormatEnabled -- duration:" + player.getDuration() + "    position:" + player.getCurrentPosition());
        }
        // startPositionApplied keeps this to one seek. With startPositionSeconds = 90, the first
        // call with a known duration seeks to 90000 ms, and later format changes do not seek
        // again.
        if (player != null && player.getDuration() > 0L && !startPositionApplied) {
            startPositionApplied = true;
            seekToStartPosition();
        }
    }

    /**
     * Disables the controls rather than hiding them, and only while a player exists.
     */
    public void hidePlayerControls() {
        if (playerControls != null && player != null) {
            playerControls.setEnabled(false);
        }
    }

    public void showPlayerControls() {
        if (playerControls != null && player != null) {
            playerControls.setEnabled(true);
        }
    }

    private boolean controlsVisible = true;

    private boolean adPlaying;

    private int adPlaybackPositionMs;

    /**
     * Opens a stream from its url
     *
     * @param url        should contain the streaming url
     * @param streamType the stream type, "MPDURL" for DASH
     * @param licenseUrl the DRM license url
     */
    public void openStreamUrl(String url, String streamType, String licenseUrl) {
        // "MPDURL" selects CONTENT_TYPE_DASH and so the DRM data source with licenseUrl; any other
        // type string maps to 1 and the plain HTTP source. Playback always starts automatically.
        int type = streamType.equals("MPDURL") ? MediaPlayerWrapper.CONTENT_TYPE_DASH : 1;
        openStreamUri(Uri.parse(url), type, licenseUrl, true);
    }

    /**
     * Destroys any earlier ads manager and builds a fresh display container that plays ads in
     * videoAdPlayer inside adContainer. The result arrives asynchronously in onAdsManagerLoaded or
     * onAdError.
     */
    void requestAds() {
        if (adsManager != null) {
            adsManager.destroy();
        }
        // Tells the loader that the previous content has completed before the new request is made.
        adsLoader.contentComplete();

        // Initialize the Google IMA video player.
        adDisplayContainer = sdkFactory.createAdDisplayContainer();
        adDisplayContainer.setPlayer(videoAdPlayer);
        adDisplayContainer.setAdContainer(adContainer);


        // Create the ads request.
        AdsRequest request = sdkFactory.createAdsRequest();
        request.setAdTagUrl(adTagUrl);
        request.setAdDisplayContainer(adDisplayContainer);
        // Lets the SDK time its ads from the content position; the provider reports not-ready
        // while an ad is playing.
        request.setContentProgressProvider(getContentProgressProvider());

        adsLoader.requestAds(request);
    }

    @Override
    public void onAdsManagerLoaded(AdsManagerLoadedEvent adsManagerLoadedEvent) {
        adsManager = adsManagerLoadedEvent.getAdsManager();
        adsManager.addAdErrorListener(this);
        adsManager.addAdEventListener(this);

        adsManager.init();
    }


    private AdsManager adsManager;


    /**
     * On the first call it builds the wrapper and wires its listeners, the controls, analytics and
     * a PlaybackTracker; with an existing player it only tracks a resume. It then prepares when
     * needed, attaches the surface, sets play-when-ready and restarts the beacon timer.
     */
    private void initializePlayer(boolean autoPlay) {


        // Nothing is built while the fragment is detached, because the data source factory needs
        // the application context.
        if (getActivity() == null || getActivity().getApplicationContext() == null)
            return;

        if (player == null) {
            // The data source depends on contentType, contentUri and licenseUrl, so openStreamUri
            // must have set them first.
            player = new MediaPlayerWrapper(createDataSourceFactory());

            player.setAnalytics(analytics);

            player.setContentType(contentType);

            player.addListener(this);
            player.setCaptionListener(this);
            player.setMetadataListener(this);
            player.setInfoListener(this);

            // Set MediaPlayer to the PlayerControls bottomBar
            if (playerControls != null) {
                playerControls.setMediaPlayer(player.getPlayerControl());
                playerControls.getMediaPlayer().setPlayWhenReady(playWhenReady);

                // Locally, the new player resumes at savedPosition, which is 0 until a player has
                // been released. While casting, the controls stay disabled because the receiver
                // plays.
                if (playbackLocation == PlaybackLocation.LOCAL) {
                    player.seekTo(savedPosition);
                    playerControls.setEnabled(true);
                } else {
                    playerControls.setEnabled(false);
                }

            }
            needsPrepare = true;

            // Analytics is configured only for local playback; during a cast session the session
            // callbacks report instead.
            if (analytics != null && !isCastSessionActive()) {

                // The reported content URL is the config URL when one was opened, otherwise the
                // stream URI; both branches first set the content name and the settings observer.
                if (TextUtils.isEmpty(configUrl)) {
                    initAnalytics(contentName);
                    analytics.setContentUrl(contentUri.toString());
                } else {
                    initAnalytics(contentName);
                    analytics.setContentUrl(configUrl);
                }
                analytics.setBandwidthMeter(player.getBandwidthMeter());
                // If the ad tracker already has an ad playing, live tracking restarts from the
                // current position, which is passed scaled by 1000.
                AdBreakTracker adTracker = playbackManager.breakTracker;
                if (adTracker != null && adTracker.isAdPlaying())
                {
                    playbackManager.breakTracker.startLiveTracking();
                    playbackManager.breakTracker.onPlaybackPosition(player.getCurrentPosition() * 1000L);
                }
                if (playbackLocation == PlaybackLocation.LOCAL){
                    analytics.setStartPosition(savedPosition);}



                analytics.setExtraInfo(null);

                analytics.setLive(isLive);
                analytics.setPlayerName(getResources().getString(R.string.player_name));
                analytics.setPlayerVersion(getVersion());
                analytics.setNetworkOperator(getNetworkOperator());
            }

            // Each player gets its own PlaybackTracker, which releasePlayer stops and drops along
            // with the player.
            playbackTracker = new PlaybackTracker(this);
            playbackTracker.start();
            player.addListener(playbackTracker);
            player.setProgressListener(playbackTracker);


        } else if (analytics != null) {
            analytics.trackResume();

        }

        // Prepares only once per needsPrepare. updatePlayerUi runs afterwards so the caption and
        // quality buttons reflect the newly known tracks.
        if (needsPrepare) {
            player.prepare();
            needsPrepare = false;
            updatePlayerUi();
        }
        player.setSurface(surfaceView.getHolder().getSurface());
        player.setPlayWhenReady(autoPlay);
        if (playbackLocation == PlaybackLocation.LOCAL) {
            showControls();
        }

        // Cancels any earlier timer without sending FINISHED, so repeated calls do not stack
        // beacon timers.
        stopProgressTimer(false);

        // With beaconInterval = 30, the first PROGRESS report is sent after 30000 ms and then
        // every 30000 ms, on the Timer's own thread.
        if (playbackManager != null && playbackManager.config != null && playbackManager.config.beaconUrl != null && !playbackManager.config.beaconUrl.equals("")) {

            progressTimer = new Timer();
            progressTimer.scheduleAtFixedRate(new TimerTask() {
                @Override
                public void run() {
                    reportPlaybackStatus("PROGRESS");
                }
            }, playbackManager.config.beaconInterval.intValue() * 1000, playbackManager.config.beaconInterval.intValue() * 1000);
        }
    }

    /**
     * With notifyForDescendants set to true, a change to any system setting (volume among them)
     * reaches the observer.
     */
    private void registerSettingsObserver() {
        getActivity().getApplicationContext().getContentResolver().registerContentObserver(
                Settings.System.CONTENT_URI, true,
                settingsObserver);
    }

    /**
     * Does nothing when initAnalytics never created the observer.
     */
    private void unregisterSettingsObserver() {
        if (settingsObserver == null) {
            return;
        }
        getActivity().getApplicationContext().getContentResolver().unregisterContentObserver(settingsObserver);
    }

    private void pausePlayer() {
        if (player != null) {
            player.pause();
        }

        if (analytics != null) {
            analytics.trackPause();
        }
    }

    /**
     * Sends the FINISHED beacon, pauses, saves the position and frees the player. The position is
     * read before release, and the PlaybackTracker is assumed present because initializePlayer
     * creates it together with the player.
     */
    public void releasePlayer() {
        stopProgressTimer(true);
        pausePlayer();
        if (player != null) {
            savedPosition = player.getCurrentPosition();
            player.release();
            player = null;
            playbackTracker.stop();
            playbackTracker = null;

        }
    }

    /**
     * Only API 23 and above, and only local file URIs, need the runtime read permission.
     */
    private boolean needsStoragePermission(Uri uri) {
        return Util.SDK_INT >= 23 && Util.isLocalFileUri(uri)
                && getActivity().checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Reports the given playback status to the beacon url of the stream configuration
     *
     * @param status
     */
    private void reportPlaybackStatus(String status) {
        if (playbackManager != null && playbackManager.config != null && playbackManager.config.beaconUrl != null && !playbackManager.config.beaconUrl.equals("")) {

            OkHttpClient client = new BeaconClient().createClient();
            // HttpUrl.get throws IllegalArgumentException for a malformed URL.
            HttpUrl url = HttpUrl.get(playbackManager.config.beaconUrl + "&status=" + status);
            Request request = new Request.Builder().url(url).build();
            // Asynchronous: both callbacks run on an OkHttp thread, which is why endPlayback posts
            // its work to the main looper.
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    e.printStackTrace();
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {

                    // A non-successful HTTP response ends playback, except for a FINISHED
                    // report.
                    if (!response.isSuccessful()) {
                        response.close();
                        // A failed FINISHED report is ignored, because playback is already ending.
                        if (!status.equals("FINISHED")) {
                            endPlayback("Error HF001");
                        }
                    } else {
                        String responseStr = response.body().string();
                        response.body().close();
                        try {
                            JSONObject json = new JSONObject(responseStr);
                            // Only a PROGRESS report ends playback when the body has no "status"
                            // or it is not "OK". Unparseable JSON ends playback whatever the
                            // status was.
                            if (!json.has("status") || !json.getString("status").equals("OK")) {
                                if (status.equals("PROGRESS")) {
                                    endPlayback("Error HF002");
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            endPlayback("Error HF001");
                        }
                    }
                }
            });
        }
    }


    /**
     * Runs on the main thread. releasePlayer also sends a FINISHED beacon, whose failure is
     * ignored; the host then sees the error, the "ended" status and the finish, in that order.
     */
    private void endPlayback(final String error) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                releasePlayer();
                host.showError(error);
                host.reportStatus("ended");
                host.onPlayerFinished();
            }
        });
    }

    @Override
    public void onId3Metadata(List list) {

        for (Id3Frame anId3Frame : (List<Id3Frame>) list) {
            analytics.trackId3Frame(anId3Frame);
        }
    }

    @Override
    public void onStateChanged(boolean playWhenReady, int playbackState) {

        checkInternetConnection();
        String state;
        switch (playbackState) {
            case ExoPlayer.STATE_BUFFERING:

                state = "buffering";
                SwitchPlayerFragment.this.playbackState = PlaybackState.BUFFERING;
                if (playerControls != null) {
                    playerControls.setIsLoading(Boolean.TRUE);
                }
                break;
            case ExoPlayer.STATE_ENDED:

                state = "ended";
                SwitchPlayerFragment.this.playbackState = PlaybackState.IDLE;
                if (playerControls != null) {
                    playerControls.setIsLoading(Boolean.FALSE);
                }
                break;
            case ExoPlayer.STATE_IDLE:

                state = "idle";
                SwitchPlayerFragment.this.playbackState = PlaybackState.IDLE;
                if (playerControls != null) {
                    playerControls.setIsLoading(Boolean.FALSE);
                }
                break;
            case ExoPlayer.STATE_PREPARING:

                state = "preparing";
                SwitchPlayerFragment.this.playbackState = PlaybackState.BUFFERING;
                if (playerControls != null) {
                    playerControls.setIsLoading(Boolean.TRUE);
                }
                break;
            case ExoPlayer.STATE_READY:

                state = "ready";
                SwitchPlayerFragment.this.playbackState = PlaybackState.PLAYING;
                if (playerControls != null) {
                    playerControls.setIsLoading(Boolean.FALSE);
                }
                // The cast to int applies to getDuration before the integer division; for example,
                // 125400.0 becomes 125400 and then 125 seconds.
                setDurationSeconds((int) getDuration() / 1000);
                break;
            default:
                if (playerControls != null) {
                    playerControls.setIsLoading(Boolean.FALSE);
                }
                state = "unknown";
                break;
        }
        // The UI is refreshed before the host sees the status, and the AdManager receives the raw
        // playWhenReady flag and state number.
        updatePlayerUi();
        host.reportStatus(state);
        if (this.playbackManager != null) {
            this.playbackManager.onPlayerStateChanged(playWhenReady, playbackState);
        }
    }

    /**
     * A/V errors Handler
     *
     * @param exception
     */
    @Override
    public void onError(Exception exception) {

        String errorString = null;
        if (exception instanceof UnsupportedDrmException) {
            // Special case DRM failures.
            UnsupportedDrmException unsupportedDrmException = (UnsupportedDrmException) exception;
            // Below API 18 DRM is reported as unsupported; otherwise the reason code picks between
            // the unsupported-scheme and unknown messages.
            errorString = getString(Util.SDK_INT < 18 ? R.string.error_drm_not_supported
                    : unsupportedDrmException.reason == UnsupportedDrmException.REASON_UNSUPPORTED_SCHEME
                    ? R.string.error_drm_unsupported_scheme : R.string.error_drm_unknown);
        } else if (exception instanceof ExoPlaybackException
                && exception.getCause() instanceof MediaCodecTrackRenderer.DecoderInitializationException) {
            // Special case for decoder initialization failures.
            MediaCodecTrackRenderer.DecoderInitializationException decoderInitializationException =
                    (MediaCodecTrackRenderer.DecoderInitializationException) exception.getCause();
            // A null decoderName means no decoder could be chosen: the decoder query failed, a
            // secure decoder was required, or none exists for the MIME type. A non-null name means
            // that decoder failed to start.
            if (decoderInitializationException.decoderName == null) {
                if (decoderInitializationException.getCause() instanceof MediaCodecUtil.DecoderQueryException) {
                    errorString = getString(R.string.error_querying_decoders);
                } else if (decoderInitializationException.secureDecoderRequired) {
                    errorString = getString(R.string.error_no_secure_decoder,
                            decoderInitializationException.mimeType);
                } else {
                    errorString = getString(R.string.error_no_decoder,
                            decoderInitializationException.mimeType);
                }
            } else {
                errorString = getString(R.string.error_instantiating_decoder,
                        decoderInitializationException.decoderName);
            }
        }

        if (errorString != null) {

            host.showError(errorString);
            if (analytics != null) {
                analytics.trackPlayerError(errorString);
            }
        }
        needsPrepare = true;

        updatePlayerUi();
    }


    @Override
    public void onVideoFormatEnabled(Format format, int trigger, long mediaTimeMs) {
    }

    /**
     * The audio format being enabled is the point at which the ad tracker is created and the start
     * position applied.
     */
    @Override
    public void onAudioFormatEnabled(Format format, int trigger, long mediaTimeMs) {
        startPlaybackIfReady();
    }

    /**
     * The cast to long happens before the multiplication, so fractions are dropped: 12.7 seconds
     * seeks to 12000 ms. For config-driven streams the controls are also told that a programmatic
     * seek is pending.
     */
    private void seekToStartPosition() {
        if (startPositionSeconds > 0 && adPlaybackActive) {
            player.seekTo((long) startPositionSeconds * 1000L);
            if (playerControls != null) {
                playerControls.pendingSeek = true;
                playerControls.onProgrammaticSeek();
            }
        } else if (startPositionSeconds > 0) {
            player.seekTo((long) startPositionSeconds * 1000L);
        }
    }


    public void showControls() {
        if (playerControls != null) {
            playerControls.show();
        }
    }

    /**
     * Handle the Touch of the surfaceView View
     */
    private void toggleControls() {


        if (playerControls != null) {

            if (playerControls.isControllerShowing()) {
                playerControls.hide();
            } else if (castEnabled && sessionManager != null && sessionManager.getCurrentCastSession() != null) {
                playerControls.setCastModeActive(true);
                playerControls.showWithTimeout(3000);

            } else {
                playerControls.setCastModeActive(false);
                playerControls.setEnabled(true);
                showControls();
            }
        }
    }

    @Override
    public void onClick(View view) {

    }

    private MediaRouteButton mediaRouteButton;

    /**
     * Only reports to the host; playback is not stopped, and nothing happens while the fragment
     * has no context.
     */
    private void checkInternetConnection() {
        if (getContext() == null)
            return;
        if (!isNetworkConnected()) {
            host.showError("No internet connection.");
        }
    }

    /**
     * The host's intent is preferred. The fallback intent's component is replaced by setClassName
     * with the expanded controller class, so SwitchCastActivity is not what it starts.
     */
    private void openCastActivity()
    {
        if ( !castEnabled)
            return;

        Intent castLaunchIntent = host.getCastLaunchIntent();

        if ( castLaunchIntent == null && getActivity() != null )
        {
            castLaunchIntent = new Intent(getActivity(), SwitchCastActivity.class);
            castLaunchIntent.setClassName(getActivity(), SwitchCastOptionsProvider.expandedControllerClassName);
        }
        if (getActivity() != null) {
            // The result comes back through onActivityResult, matched by castRequestCode.
            startActivityForResult(castLaunchIntent, castRequestCode);
            host.onCastLaunched();
        }
    }

    /**
     * Read the Closed caption Preferences
     */
    private void configureCaptions() {
        CaptionStyleCompat captionStyle;
        float captionFontScale;
        if (Util.SDK_INT >= 19) {
            captionStyle = getCaptionStyle();
            captionFontScale = getCaptionFontScale();
        } else {
            captionStyle = CaptionStyleCompat.DEFAULT;
            captionFontScale = 1.0f;
        }
        subtitleLayout.setStyle(captionStyle);
        subtitleLayout.setFractionalTextSize(
                SubtitleLayout.DEFAULT_TEXT_SIZE_FRACTION * captionFontScale);
    }


    private ContentProgressProvider contentProgressProvider;

    /**
     * Check if the MediaPlayer has named text tracks
     *
     * @return Boolean
     */
    private boolean hasTextTracks() {

        boolean hasTextTracks = false;
        if (player != null)
        {
            int namedTrackCount = 0;
            int trackCount = player.getTrackCount(2);
            for (int i =0 ; i < trackCount; i++)
                if (!getTrackName(player.getTrackFormat(2, i)).equals("")) {
                    namedTrackCount++;
                }
            hasTextTracks = namedTrackCount > 0 ? true : false;
        }
        return hasTextTracks;
    }

    private boolean startPositionApplied = false;
    /**
     * At most one beacon timer at a time; initializePlayer and stopProgressTimer replace or cancel
     * it.
     */
    private Timer progressTimer = null;
    /**
     * The receiver position captured when a session ends. It is applied to the local player when
     * the view is visible and then reset to 0, in onApplicationDisconnected or in onResume.
     */
    private long remotePositionMs = 0L;

    /**
     * Sends FINISHED first when asked and a beacon URL exists, then cancels the timer so no
     * further PROGRESS reports start.
     */
    private void stopProgressTimer(boolean reportFinished)
    {
        if (reportFinished)
        {
            if (playbackManager != null && playbackManager.config != null && playbackManager.config.beaconUrl != null && !playbackManager.config.beaconUrl.equals("")) {
                reportPlaybackStatus("FINISHED");
            }
        }
        if (progressTimer != null) {
            progressTimer.cancel();
            progressTimer.purge();
            progressTimer = null;
        }
    }

    private String getNetworkOperator() {
        TelephonyManager manager = (TelephonyManager) getContext()
                .getSystemService(Context.TELEPHONY_SERVICE);
        return manager.getNetworkOperatorName();
    }


    /**
     * Initialise the SessionManagerListener
     */
    private void initCastSessionListener() {
        // Only builds the listener. onResume registers it with the SessionManager, and onDestroy
        // removes it.
        sessionListener = new SessionManagerListener() {
            @Override
            public void onSessionEnded(Session session, int error) {
                // The session is gone, so the fragment returns to local playback and hides the
                // casting overlay.
                Log.d("SwitchPlayerFragment", "CAST: onSessionEnded");
                if (analytics != null) {
                    analytics.trackCastEvent("onSessionEnd");
                }
                onApplicationDisconnected();
                setCastingState(false, null);
                Log.d(TAG, "onDisconnected() is reached");
                playbackLocation = PlaybackLocation.LOCAL;

            }

            @Override
            public void onSessionResumeFailed(Session session, int error) {
                Log.d("SwitchPlayerFragment", "CAST: onSessionResumeFailed");
                if (analytics != null) {
                    analytics.trackCastEvent("onSessionResumeFailed");
                }
                onApplicationDisconnected();
            }

            @Override
            public void onSessionResumed(Session session, boolean wasSuspended) {
                Log.d("SwitchPlayerFragment", "CAST: onSessionResumed");
                if (analytics != null) {
                    analytics.trackCastEvent("onSessionResumed");
                }
                // PLAYING is set before onApplicationConnected, so the resumed session loads the
                // stream at the current local position.
                playbackState = PlaybackState.PLAYING;
                playbackLocation = PlaybackLocation.REMOTE;
                onApplicationConnected((CastSession) session);
            }

            @Override
            public void onSessionResuming(Session session, String sessionId) {
                Log.d("SwitchPlayerFragment", "CAST: onSessionResuming");
                if (analytics != null) {
                    analytics.trackCastEvent("onSessionResuming");
                }
            }

            @Override
            public void onSessionSuspended(Session session, int reason) {
                Log.d("SwitchPlayerFragment", "CAST: onSessionSuspended");
                if (analytics != null) {
                    analytics.trackCastEvent("onSessionSuspended");
                }
            }

            @Override
            public void onSessionEnding(Session session) {
                // Saves the receiver position before the session disappears, so local playback can
                // continue from it, and reconfigures analytics for local playback.
                Log.d("SwitchPlayerFragment", "CAST: onSessionEnding");

                //Saving the remote position on disconnect
                RemoteMediaClient remoteMediaClient = ((CastSession) session).getRemoteMediaClient();
                if(remoteMediaClient != null && remoteMediaClient.getMediaStatus() != null && remoteMediaClient.getMediaStatus().getStreamPosition() > -1L){
                    remotePositionMs = remoteMediaClient.getApproximateStreamPosition();
                    // Both values are divided as longs before the float conversion; for example,
                    // 95400 ms becomes 95 and then 95.0.
                    float position = remoteMediaClient.getMediaStatus().getStreamPosition() / 1000L;
                    float duration = remoteMediaClient.getMediaInfo().getStreamDuration() / 1000L;
                    host.onProgressUpdate(position, duration);
                }

                if (analytics != null) {
                    if (TextUtils.isEmpty(configUrl)) {
                        initAnalytics(contentName);
                        if (contentUri != null)
                            analytics.setContentUrl(contentUri.toString());
                    } else {
                        initAnalytics(contentName);
                        analytics.setContentUrl(configUrl);
                    }

                    if (player != null) {
                        analytics.setBandwidthMeter(player.getBandwidthMeter());
                        // Falls back to the local player's position when no receiver position was
                        // captured.
                        long startPosition = (remotePositionMs > 0L) ? remotePositionMs : player.getCurrentPosition();
                        analytics.setStartPosition(startPosition);
                    }

                    analytics.trackCastEvent("onSessionEnding");
                }
            }

            @Override
            public void onSessionStarted(Session session, String sessionId) {
                Log.d("SwitchPlayerFragment", "CAST: onSessionStarted");
                if (analytics != null) {
                    analytics.trackCastEvent("onSessionStarted");
                }
                onApplicationConnected((CastSession) session);

                playbackLocation = PlaybackLocation.REMOTE;

                if (castDevice != null) {
                    setCastingState(true, castDevice.getFriendlyName());
                }

                final CastSession castSession = (CastSession) session;
                if (launchCastActivity && castSession.getRemoteMediaClient().hasMediaSession()) {
                    Intent intent = new Intent(activity, SwitchCastActivity.class);
                    intent.setClassName(activity, SwitchCastOptionsProvider.expandedControllerClassName);
                    activity.startActivity(intent);
                }
            }

            @Override
            public void onSessionStarting(Session session) {
                Log.d("SwitchPlayerFragment", "CAST: onSessionStarting");
                if (analytics != null) {
                    analytics.trackCastEvent("onSessionStarting");
                    // The local session is paused in analytics as soon as casting starts.
                    analytics.trackPause();
                }
            }

            @Override
            public void onSessionStartFailed(Session session, int error) {
                Log.d("SwitchPlayerFragment", "CAST: onSessionStartFailed");
                if (analytics != null) {
                    analytics.trackCastEvent("onSessionStartFailed");
                }
                onApplicationDisconnected();
                Log.d(TAG, "onApplicationDisconnected() is reached with errorCode: " + error);
                // A failed start leaves the player local.
                setPlaybackLocation(PlaybackLocation.LOCAL);
            }

            /**
             * Handling connection callbacks
             *
             * @param session Session
             */
            private void onApplicationConnected(CastSession session)
            {
                Log.d(TAG, "onApplicationLaunched() is reached");
                if (analytics != null)
                    analytics.trackCastEvent("onApplicationConnected");

                mCastSession = session;
                if (castEnabled && mSelectedMedia != null) {
                    Log.d(TAG, "onApplicationLaunched() mSelectedMedia=" + mSelectedMedia.toString() + " mPlaybackState=" + String.valueOf(playbackState));

                    if (playbackState == PlaybackState.PLAYING) {
                        hidePlayerControls();
                        try {
                            // getPosition returns -1.0 when no local player exists.
                            loadRemoteMedia((int) getPosition(), true);
                        } catch (Exception e) {
                            Log.d("SwitchPlayerFragment", "Error: " + e);
                        }
                    } else {
                        Log.d(TAG, "onApplicationConnected setting mPlaybackState IDLE");
                        playbackState = PlaybackState.IDLE;

                        setPlaybackLocation(PlaybackLocation.REMOTE);


                        if (mCastSession != null && mCastSession.isConnected()) {
                            loadRemoteMedia(0L, true);
                        }
                    }
                }
            }

            /**
             * Tear down the connection to reset player state.
             */
            private void onApplicationDisconnected() {
                Log.d(TAG, "onApplicationDisconnected() is reached");


                if (analytics != null)
                    analytics.trackCastEvent("onApplicationDisconnected");
                setPlaybackLocation(PlaybackLocation.LOCAL);
                playbackState = PlaybackState.IDLE;

                playbackLocation = PlaybackLocation.LOCAL;
                if (isViewVisible()) {
                    if (remotePositionMs > 0L)
                    {
                        if(seekTo(remotePositionMs)){
                            remotePositionMs = 0L;
                        }
                    }
                    showPlayerControls();

                    // When the AdManager reports content ads, analytics is told that a content ad
                    // has started at an unknown position.
                    if (analytics != null && playbackManager != null && playbackManager.hasContentAds())
                        analytics.trackAdStart(AdStreamType.CONTENT, AdPlayerType.CONTENT, AdPosition.UNKNOWN);
                }

            }
        };
    }

    public void reportJsonError(JSONException e) {
        if (analytics != null) {
            analytics.trackJsonError(e.getLocalizedMessage());
        }
    }


    /**
     * Counts discovered cast routes. The cast button appears at the first route, and only while
     * cast is enabled and the controls' player is set to play; it is hidden again when the count
     * returns to 0.
     */
    private class MediaRouterCallback extends MediaRouter.Callback {

        @Override
        public void onRouteAdded(MediaRouter router, MediaRouter.RouteInfo info) {
            Log.d(TAG, "onRouteAdded");
            if (++routeCount == 1) {
                // Show the button when a device is discovered.
                if (castEnabled && playerControls != null && playerControls.getMediaPlayer() != null && playerControls.getMediaPlayer().getPlayWhenReady()) {
                    mediaRouteButton.setVisibility(View.VISIBLE);
                }
            }
        }

        @Override
        public void onRouteRemoved(MediaRouter router, MediaRouter.RouteInfo info) {
            Log.d(TAG, "onRouteRemoved");
            if (--routeCount == 0) {
                // Hide the button if there are no devices discovered.
                hideCastButton();
            }
        }

        @Override
        public void onRouteSelected(MediaRouter router, MediaRouter.RouteInfo info) {
            Log.d(TAG, "onRouteSelected");
            // Kept so onSessionStarted can show the device's friendly name.
            castDevice = CastDevice.getFromBundle(info.getExtras());
            if (analytics != null) {
                analytics.trackPause();
            }
        }

        @Override
        public void onRouteUnselected(MediaRouter router, MediaRouter.RouteInfo info) {
            Log.d(TAG, "onRouteUnselected: info=" + info);
            castDevice = null;
        }
    }

    /**
     * While the tracker reports an ad, marks the current ad by its id and seeks the content to
     * that ad's endTime with autoplay on.
     */
    private View.OnClickListener skipAdClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (playbackManager.breakTracker.isAdPlaying()) {
                long adEndPosition = playbackManager.breakTracker.currentAd.endTime.intValue();
                playbackManager.breakTracker.currentAdId = playbackManager.breakTracker.currentAd.adId;
                player.seekAndPlay(adEndPosition, true);
            }
        }
    };



    /**
     * Number of discovered cast routes
     */
    private int routeCount = 0;
    /**
     * The selector is built in onViewCreated from the receiver application id resource; onResume
     * and onPause add and remove the callback.
     */
    private MediaRouteSelector mediaRouteSelector;
    private MediaRouter mediaRouter;
    private MediaRouter.Callback mediaRouterCallback;
    public String contentName;
    private CastDevice castDevice;
    /**
     * Created in onViewCreated with this fragment. It holds the stream config (beacon, stream
     * options), the ad break tracker and the session data URL that the rest of the fragment reads.
     */
    private AdManager playbackManager;
    private RemoteMediaClient.Listener remoteMediaListener;


    /**
     * Opens the given stream and prepares the cast media info
     */
    private void openStreamUri(Uri uri, int contentType, String licenseUrl, boolean autoPlay) {

        this.contentType = contentType;
        // Releasing first sends a FINISHED beacon for the previous stream and saves its position.
        if (player != null) {
            releasePlayer();
        }
        checkInternetConnection();
        needsPrepare = true;
        contentUri = uri;
        this.licenseUrl = licenseUrl;
        maxDurationSeconds = 0.0;

        String uriStr = uri.toString();
        // Rewrites only the local uri used for casting, while contentUri keeps the original. For
        // example, ...p=[PLATFORM]:android&d=[DEVICE]:android becomes
        // ...p=[PLATFORM]:chromecast&d=[DEVICE]:chromecast&streamFormat=.m3u8.
        if(uriStr.contains("[PLATFORM]:android")){

             uri = Uri.parse((uriStr+"&streamFormat=.m3u8").replace("[PLATFORM]:android", "[PLATFORM]:chromecast").replace("[DEVICE]:android", "[DEVICE]:chromecast"));
            Log.d(TAG, "openStreamUrl: casting URI: "+uri.toString());
        }
        // The receiver is always given the HLS MIME type, whatever the local stream type.
        if (castEnabled) {

            mediaMetadata = host.getMediaMetadata();

            if (mediaMetadata == null) {
                mediaMetadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
                mediaMetadata.putString(MediaMetadata.KEY_TITLE, "Media stream");
            }

            List tracks = host.getTrackList();
            if (tracks != null && tracks.size() > 0) {
                Iterator iterator = tracks.iterator();
                while(iterator.hasNext()){
                    MediaTrack track = (MediaTrack) iterator.next();
                }
            }
            customData = new JSONObject();

            // A failure is only logged; the MediaInfo is still built with whatever customData was
            // filled in.
            try {
                if (this.licenseUrl != null) {
                    customData.put("licenseUrl", this.licenseUrl);
                }
                if (playbackManager != null && playbackManager.sessionDataUrl != null) {
                    customData.put("sessionDataURL", playbackManager.sessionDataUrl);
                }
                if (analytics != null) {
                    customData = CustomDataMerger.merge(customData, analytics.getCustomData());
                }

                host.setCustomData2(customData);

            } catch (Exception e) {
                Log.d("SwitchPlayerFragment", "Error: " + e);
            }

            // Live streams use the receiver's live stream type; everything else is buffered.
            int streamType = isLive ? MediaInfo.STREAM_TYPE_LIVE : MediaInfo.STREAM_TYPE_BUFFERED;
            streamUrl = uri.toString();
            mSelectedMedia = new MediaInfo.Builder(streamUrl)
                    .setContentType("application/x-mpegURL")
                    .setStreamType(streamType)
                    .setMetadata(mediaMetadata)
                    .setCustomData(customData).build();
        }
        // With an ad tag, the content player is not created here; it starts on
        // CONTENT_RESUME_REQUESTED or onAdError.
        if (!adTagUrl.equals("")) {
            requestAds();
        }
        else
            initializePlayer(autoPlay);

        if (playerControls != null) {
            playerControls.updateLiveMode();
        }
        if (isCastSessionActive()) {
            resumeRemotePlayback();
        }
        // Before the first onResume with cast enabled there is no session manager yet, so the
        // check runs again after 1000 ms on the calling thread's looper.
        if (sessionManager == null) {

            final Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Check again once the cast session may be available
                    if (isCastSessionActive()) {
                        resumeRemotePlayback();
                    }
                }
            }, 1000L);
        }
    }

    /**
     * Disables the local controls, then loads the receiver at startPositionSeconds in ms (30
     * seconds gives 30000) or else at the local position.
     */
    private void resumeRemotePlayback() {
        hidePlayerControls();


        if (analytics != null) {
            analytics.trackCastEvent("onSessionStarted");
            analytics.trackPause();
        }
        try {
            long position = (long) ((startPositionSeconds > 0) ?
                    startPositionSeconds * 1000.0 : getPosition());
            // Below 1, including -1.0 when there is no player, means local playback has not
            // started, so the ad tracker and start position are set up first.
            if ((int)getPosition()<1){
                startPlaybackIfReady();
            }
            loadRemoteMedia(position, true);
        } catch (Exception e) {
            Log.d("SwitchPlayerFragment", "Error: " + e);
        }
    }

    /**
     * Needs cast enabled, a session and a remote client. It keeps a single status listener
     * attached, supplies ad break information, and loads the stream with configUrl in the request
     * data.
     */
    private void loadRemoteMedia(long position, boolean autoPlay) {
        if (!castEnabled) {
            Log.d("SwitchPlayerFragment", "Google Cast is not enabled.");
            return;
        }
        Log.d("SwitchPlayerFragment", "loading remote media");
        if (mCastSession == null) {
            Log.d("SwitchPlayerFragment", "loadRemoteMedia error (mCastSession == null)");
            return;
        }
        final RemoteMediaClient remoteMediaClient = mCastSession.getRemoteMediaClient();
        if (remoteMediaClient == null) {
            Log.d("SwitchPlayerFragment", "loadRemoteMedia error (remoteMediaClient == null)");
            return;
        }
        // The previous listener is removed so repeated loads do not stack listeners.
        if (remoteMediaListener != null) {
            remoteMediaClient.removeListener(remoteMediaListener);
        }
        remoteMediaListener = new RemoteMediaClient.Listener() {
            @Override
            public void onAdBreakStatusUpdated() {
            }

            @Override
            public void onMetadataUpdated() {
                Log.d("SwitchPlayerFragment", "onMetadataUpdated");
            }

            @Override
            public void onPreloadStatusUpdated() {
            }

            @Override
            public void onQueueStatusUpdated() {
            }

            @Override
            public void onSendingRemoteMediaRequest() {
            }

            @Override
            public void onStatusUpdated() {
            }
        };
        remoteMediaClient.addListener(remoteMediaListener);
        // Ad breaks come from the AdManager's tracker. The receiver counts as playing an ad when
        // the tracker has an unwatched ad at its stream position; without a tracker the receiver's
        // own flag is used.
        remoteMediaClient.setParseAdsInfoCallback(new RemoteMediaClient.ParseAdsInfoCallback() {
            @Override
            public List parseAdBreaksFromMediaStatus(MediaStatus mediaStatus) {
                Log.d("SwitchPlayerFragment", "loadRemoteMedia parseAdBreaksFromMediaStatus");
                if (playbackManager != null && playbackManager.breakTracker != null) {
                    return playbackManager.breakTracker.getAdBreakInfos();
                }
                return null;
            }

            @Override
            public boolean parseIsPlayingAdFromMediaStatus(MediaStatus mediaStatus) {
                Log.d("SwitchPlayerFragment", "loadRemoteMedia parseIsPlayingAdFromMediaStatus");
                if (playbackManager != null && playbackManager.breakTracker != null) {
                    return playbackManager.breakTracker.hasUnwatchedAdAt(mediaStatus.getStreamPosition());
                }
                return mediaStatus.isPlayingAd();
            }
        });

        try {
            // switch_captions is true when a type 2 track is selected. Any exception, such as a
            // missing player, is logged and the flag is left out.
            customData.put("switch_captions", player.getSelectedTrack(2) >= 0);
        } catch (Exception e) {
            Log.d("SwitchPlayerFragment", "Error: " + e);
        }

        int streamType = isLive ? MediaInfo.STREAM_TYPE_LIVE : MediaInfo.STREAM_TYPE_BUFFERED;
        mSelectedMedia = new MediaInfo.Builder(streamUrl)
                .setContentType("application/x-mpegURL")
                .setStreamType(streamType)
                .setMetadata(mediaMetadata)
                .setCustomData(customData).build();

        // If the request data cannot be built, the media is loaded without it.
        JSONObject loadRequestData = new JSONObject();
        try {
            loadRequestData.put("configUrl",configUrl);
            remoteMediaClient.load(mSelectedMedia, autoPlay, position, loadRequestData);
        } catch (JSONException e) {
            e.printStackTrace();
            remoteMediaClient.load(mSelectedMedia, autoPlay, position);
        }
        // When enabled, the expanded controller opens after every remote load.
        if ( launchCastActivity)
            openCastActivity();
    }


    /**
     * Does nothing without a player.
     */
    public void seekToPosition(long offset, boolean autoplay) {
        if (this.player != null) {
            this.player.seekAndPlay(offset, autoplay);
        }
    }

    /**
     * Returns whether a seek was issued; onApplicationDisconnected uses the result to keep
     * remotePositionMs for a later retry.
     */
    public Boolean seekTo(long offset) {
        if (this.player != null) {
            this.player.seekTo(offset);
            return true;
        }else
            return false;
    }

    /**
     * "und", the undetermined language code, counts as no name, as do a null format and an empty
     * trackId; only named tracks appear in the captions menu.
     */
    private static String getTrackName(MediaFormat format) {
        if (format == null) {
            return "";
        }
        String trackName =  (!TextUtils.isEmpty(format.trackId) && !"und".equals(format.trackId)) ? format.trackId : "";

        return trackName;
    }

    /**
     * A positive duration is passed on; zero or a negative duration clears the ad duration
     * instead.
     */
    public void setAdDuration(int duration) {
        if(analytics != null) {
            if (duration > 0) {
                analytics.setAdDuration(duration);
            } else {
                analytics.clearAdDuration();
            }
        }
    }

    public void setAnalyticsMetadata(HashMap map) {
        if (analytics != null) {
            analytics.setMetadata(map);
        }
    }

    /**
     * Sets defaults that the host may override through the public fields after creation. The empty
     * adTagUrl means no IMA ads, and the 3.0 second skip delay becomes 3000 ms in onViewCreated.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        castEnabled = CastDefaults.castEnabled;
        analytics = new AnalyticsTracker();
        launchCastActivity = true;
        adAutoPlay = false;
        adPlaybackActive = false;
        adLabel = "Ad";
        skipAdDelaySeconds = 3.0;
        volume = 1.0F;
        duckedVolume = 0.8F;
        adTagUrl = "";
    }

    /**
     * Runs only when the fragment comes from a layout; a fragment created in code keeps both flags
     * false, so it has no controls and no ad buttons.
     */
    @Override
    public void onInflate(Context context, AttributeSet attrs, Bundle savedInstanceState) {
        super.onInflate(context, attrs, savedInstanceState);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.SwitchPlayerFragment);
        mediaControllerEnabled = array.getBoolean(R.styleable.SwitchPlayerFragment_enable_mediaController, true);
        adUiEnabled = array.getBoolean(R.styleable.SwitchPlayerFragment_enable_adUIView, true);
        array.recycle();
    }

    /**
     * Throws ClassCastException if the context does not implement PlayerHost.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        host = (PlayerHost) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The IMA ad player backed by the VideoView. It only stores the SDK's callbacks and
        // reports progress; load, play, pause, stop and release do nothing.
        videoAdPlayer = new VideoAdPlayer() {
            @Override
            public void addCallback(VideoAdPlayer.VideoAdPlayerCallback videoAdPlayerCallback) {
                adCallbacks.add(videoAdPlayerCallback);
            }

            @Override
            public VideoProgressUpdate getAdProgress() {
                // Progress is reported only while an ad plays and the VideoView knows its
                // duration; otherwise the SDK gets VIDEO_TIME_NOT_READY.
                if (adPlaying && videoPlayer.getDuration() > 0) {
                    return new VideoProgressUpdate(videoPlayer.getCurrentPosition(),
                            videoPlayer.getDuration());
                }
                return VideoProgressUpdate.VIDEO_TIME_NOT_READY;
            }

            @Override
            public void removeCallback(VideoAdPlayer.VideoAdPlayerCallback videoAdPlayerCallback) {
                adCallbacks.remove(videoAdPlayerCallback);
            }

            @Override
            public void loadAd(AdMediaInfo adMediaInfo, AdPodInfo adPodInfo) {
            }

            @Override
            public void playAd(AdMediaInfo adMediaInfo) {
            }

            @Override
            public void pauseAd(AdMediaInfo adMediaInfo) {
            }

            @Override
            public void stopAd(AdMediaInfo adMediaInfo) {
            }

            @Override
            public void release() {
            }

            @Override
            public int getVolume() {
                // The volume is fixed at 100 for every ad.
                return 100;
            }
        };
        // Reports content position and duration only while no ad plays and the duration is known,
        // so the SDK can time its ads against content.
        contentProgressProvider = new ContentProgressProvider() {
            @Override
            public VideoProgressUpdate getContentProgress() {
                if (!adPlaying && getDuration() > 0.0) {
                    return new VideoProgressUpdate((long) getPosition(), (long) getDuration());
                }
                return VideoProgressUpdate.VIDEO_TIME_NOT_READY;
            }
        };
        // The loader is bound to the application context, and this fragment receives its loaded
        // and error callbacks.
        sdkFactory = ImaSdkFactory.getInstance();
        adsLoader = sdkFactory.createAdsLoader(getActivity().getApplicationContext());
        adsLoader.addAdErrorListener(this);
        adsLoader.addAdsLoadedListener(this);
        adInProgress = false;
        return inflater.inflate(R.layout.switch_player_fragment, container, false);
    }


    @Override
    public void onPause() {

        adPlaybackPositionMs = videoPlayer.getCurrentPosition();
        this.videoPlayer.pause();
        if (adInProgress)
            adsManager.pause();
        if (this.castEnabled) {
            this.mediaRouter.removeCallback(this.mediaRouterCallback);
        }

        super.onPause();

        if (playerControls != null && playerControls.getMediaPlayer() != null) {
            this.playWhenReady = playerControls.getMediaPlayer().getPlayWhenReady();
        }

        if (analytics != null) {
            analytics.trackBackground();
        }

        if (!backgroundPlayback) {
            releasePlayer();
        } else {
            //Keeps playing in Background
            player.setBackgrounded(true);
        }
        shutter.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (!adInProgress) {
                initializePlayer(true);
            }
        } else {
            Toast.makeText(getActivity().getApplicationContext(), R.string.storage_permission_denied, Toast.LENGTH_LONG).show();
            getActivity().finish();
        }
    }

    @Override
    public void onResume() {

        if (this.castEnabled) {
            this.castContext = CastContext.getSharedInstance(getContext().getApplicationContext());
            if ( this.castContext != null) {
                if (this.sessionManager == null) {
                    this.sessionManager = this.castContext.getSessionManager();
                }
                this.mCastSession = this.sessionManager.getCurrentCastSession();
                if (this.sessionListener != null) {
                    this.sessionManager.addSessionManagerListener(this.sessionListener);
                }
            }
        }

        super.onResume();


        if (contentUri != null) {
            configureCaptions();
            if (player == null) {
                // True means a permission request is under way; initialization then waits for
                // onRequestPermissionsResult.
                boolean needsStoragePermission = requestStoragePermission();
                // The content player is not rebuilt while an ad runs or a cast session exists.
                if(!needsStoragePermission && !adInProgress && !isCastSessionActive())
                    initializePlayer(resumePlayback);
            }
            else
                player.setBackgrounded(false);
        }

        // The ad VideoView restarts and returns to the position saved in onPause.
        if(adInProgress){
            videoPlayer.start();
            videoPlayer.seekTo(adPlaybackPositionMs);
            System.out.println("adpause"+adPlaybackPositionMs);
        }


        if (castEnabled && mediaRouteSelector != null && mediaRouterCallback != null) {
            this.mediaRouter.addCallback(this.mediaRouteSelector, this.mediaRouterCallback, MediaRouter.CALLBACK_FLAG_REQUEST_DISCOVERY);
        }

        // With a connected receiver the local player is moved to its approximate position, so a
        // later switch back resumes there.
        if (mCastSession != null && mCastSession.isConnected()) {
            setPlaybackLocation(PlaybackLocation.REMOTE);
            long remotePosition = mCastSession.getRemoteMediaClient().getApproximateStreamPosition();

            if(remotePosition > 0L)
            {
                seekTo(remotePosition);

                if(playerControls != null){
                    playerControls.show();
                }

                if(sessionManager.getCurrentCastSession().getRemoteMediaClient() != null && sessionManager.getCurrentCastSession().getRemoteMediaClient().getMediaInfo() != null)
                {
                    // Long division before the float conversion: 61500 ms gives 61, and the host
                    // is updated only when the result is above 0.
                    float position = remotePosition / 1000L;
                    float duration = sessionManager.getCurrentCastSession().getRemoteMediaClient().getMediaInfo().getStreamDuration() / 1000L;
                    if(position > 0.0F){
                        host.onProgressUpdate(position, duration);
                    }
                }
            }

        }
        else
            setPlaybackLocation(PlaybackLocation.LOCAL);

        // The cast button shows only when a non-default route is available and the controls'
        // player is set to play.
        if (castEnabled) {
            if (mediaRouter.isRouteAvailable(mediaRouteSelector, MediaRouter.AVAILABILITY_FLAG_IGNORE_DEFAULT_ROUTE)) {
                if (playerControls != null && playerControls.getMediaPlayer() != null && playerControls.getMediaPlayer().getPlayWhenReady()) {
                    mediaRouteButton.setVisibility(View.VISIBLE);
                }
            } else {
                if (mediaRouteButton != null)
                    mediaRouteButton.setVisibility(View.GONE);
            }
        }

        // Applies a receiver position that onApplicationDisconnected could not apply because the
        // view was hidden, then enables the controls.
        if(isViewVisible() && remotePositionMs > 0L)
        {
            seekTo(remotePositionMs);
            showPlayerControls();
            remotePositionMs = 0L;
        }

        // analytics is created in onCreate, so it exists here without a check.
        analytics.trackResume();


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (sessionManager != null) {
            sessionManager.removeSessionManagerListener(sessionListener);
            sessionListener = null;
            sessionManager = null;
            mCastSession = null;
        }
        audioCapabilitiesReceiver.unregister();
        releasePlayer();
        if (analytics != null) {
            analytics.release();
        }
        unregisterSettingsObserver();
        if (playbackManager != null) {
            playbackManager.release();
        }
    }

    @Override
    public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees,
                                   float pixelWidthHeightRatio) {
        shutter.setVisibility(View.GONE);

        videoFrame.setAspectRatio(
                height == 0 ? 1.0F : (width * pixelWidthHeightRatio) / height);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        activity = getActivity();
        version = "3.2.1";
        View overlayContainer = view.findViewById(R.id.switch_player);
        // DOWN toggles the controls unless an ad runs, UP performs a click for accessibility, and
        // every touch is consumed.
        overlayContainer.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                if (action == MotionEvent.ACTION_DOWN) {
                    if (!adInProgress) {
                        toggleControls();
                    }
                } else if (action == MotionEvent.ACTION_UP) {
                    v.performClick();
                }
                return true;
            }
        });

        // Back, Escape and Menu return false so the activity handles them; every other key goes to
        // the controls.
        overlayContainer.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                if (keyCode != KeyEvent.KEYCODE_BACK &&
                        keyCode != KeyEvent.KEYCODE_ESCAPE &&
                        keyCode != KeyEvent.KEYCODE_MENU) {
                    return playerControls.dispatchKeyEvent(event);
                }
                return false;
            }
        });
        castingToText = view.findViewById(R.id.CastingTo);
        adContainer = view.findViewById(R.id.adContainer);

        videoPlayer = view.findViewById(R.id.adPlayer);
        castingBackgroundImage = view.findViewById(R.id.CastingBackgroundImage);
        videoPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {

                if (adPlaying) {
                    for (VideoAdPlayer.VideoAdPlayerCallback callback : adCallbacks) {
                        callback.onEnded();
                    }
                }
            }
        });
        videoPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                if (adPlaying) {
                    for (VideoAdPlayer.VideoAdPlayerCallback callback : adCallbacks) {
                        callback.onPlay();
                    }
                }
            }
        });
        videoPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
                if (adPlaying) {
                    for (VideoAdPlayer.VideoAdPlayerCallback callback : adCallbacks) {
                        callback.onError();
                    }
                }
                // Returning true marks the error as handled, so the VideoView does not also call
                // its completion listener.
                return true;
            }
        });
        shutter = view.findViewById(R.id.shutter);
        videoFrame = view.findViewById(R.id.video_frame);
        surfaceView = view.findViewById(R.id.surface_view);
        // The surface callbacks attach and clear the player's output surface as the SurfaceView
        // comes and goes.
        surfaceView.getHolder().addCallback(this);


        // The skip button starts hidden; the more-info button is wired up only when the simplified
        // UI is off, and hidden otherwise.
        if (adUiEnabled) {
            adUiContainer = view.findViewById(R.id.ad_UI);
            skipAdButton = view.findViewById(R.id.button_skip_ad);
            moreInfoButton = view.findViewById(R.id.button_more_info);
            if (skipAdButton != null) {
                skipAdButton.requestFocus();
                skipAdButton.setOnClickListener(skipAdClickListener);
                skipAdButton.setVisibility(View.GONE);
            }
            if (!CastDefaults.simplifiedUi) {
                if (moreInfoButton != null) {
                    moreInfoButton.requestFocus();
                    moreInfoButton.setOnClickListener(moreInfoClickListener);
                }
            }
            else
            {
                if (moreInfoButton != null)
                    moreInfoButton.setVisibility(View.GONE);
            }
        }

        subtitleLayout = view.findViewById(R.id.subtitles);

        playbackManager = new AdManager(this);
        if (mediaControllerEnabled) {
            playerControls = new PlayerControls(getActivity());
            playerControls.playerFragment = this;
            playerControls.setAnchorView((ViewGroup) overlayContainer);
            playerControls.playerState = playbackManager;
            playerControls.setIsLoading(Boolean.TRUE);
            // The cast to int truncates, so 3.5 seconds becomes 3000 ms.
            playerControls.skipAdDelayMs = (((int) skipAdDelaySeconds) * 1000);
        }

        CookieHandler currentHandler = CookieHandler.getDefault();
        // The shared cookie manager is installed once as the process-wide default.
        if (currentHandler != cookieManager) {
            CookieHandler.setDefault(cookieManager);
        }
        // Audio capability changes arrive in onAudioCapabilitiesChanged, which rebuilds the
        // player.
        audioCapabilitiesReceiver = new AudioCapabilitiesReceiver(getActivity().getApplicationContext(), this);
        audioCapabilitiesReceiver.register();
        playbackState = PlaybackState.IDLE;

        // The cast button comes from the controls, so without a media controller mediaRouteButton
        // stays null.
        if (castEnabled) {
            castContext = CastContext.getSharedInstance(getContext().getApplicationContext());
            mediaRouter = MediaRouter.getInstance(getContext().getApplicationContext());
            mediaRouteSelector = new MediaRouteSelector.Builder()
                    .addControlCategory(CastMediaControlIntent.categoryForCast(getResources()
                            .getString(R.string.chromecast_render_app_id)))
                    .build();
            mediaRouterCallback = new MediaRouterCallback();
            if( playerControls != null )
            {
                mediaRouteButton = playerControls.mediaRouteButton;
                mediaRouteButton.setRouteSelector(mediaRouteSelector);
            }
        }
        initCastSessionListener();
    }

    /**
     * initialize the settingsObserver and set the content name on the AnalyticsTracker
     *
     * @param contentName
     */
    void initAnalytics(String contentName) {
        try {

            if (analytics != null) {
                analytics.setContentName(contentName);
            }

            if (settingsObserver == null) {
                settingsObserver = new SettingsObserver(getActivity(), new Handler(),
                        volumeListener);
                registerSettingsObserver();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void resumeAnalytics() {
        if (analytics != null) {
            analytics.resumeSession();
        }
    }

    public void endAnalyticsSession() {
        if (analytics != null) {
            analytics.endSession();
        }
    }

    /**
     * Turns off autoplay both in the saved flag and in the controls' player, hides the cast button
     * when cast is disabled, and tells the host.
     */
    public void onPlayerDetach(Activity activity) {
        playWhenReady = false;
        if (analytics != null) {
            analytics.trackDetach();
        }

        if (!castEnabled && playerControls != null && playerControls.mediaRouteButton != null && mediaRouteButton != null) {
            mediaRouteButton.setVisibility(View.GONE);
        }
        host.onPlayerDetached();
        if (playerControls != null && playerControls.getMediaPlayer() != null) {
            playerControls.getMediaPlayer().setPlayWhenReady(false);
        }
    }

    public void finishPlayback() {
        host.onPlayerFinished();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        if (requestCode == SwitchPlayerFragment.castRequestCode) {
            host.onCastActivityResult();
        }
    }

    /**
     * True only when cast is enabled and the shared context reports a current cast session.
     */
    public Boolean isCastSessionActive() {
        if (castEnabled && castContext != null && castContext.getSessionManager() != null && castContext.getSessionManager().getCurrentCastSession() != null) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns the player's position in its own units, which seekTo takes too, or -1.0 without a
     * player.
     */
    public double getPosition() {

        if (player != null)
            return (double)player.getCurrentPosition();
        else
            return -1.0;
    }

    /**
     * Also updates the stored maximum: after 60000 and then 58000, the result stays 60000. It
     * returns -1.0 without a player.
     */
    public double getDuration() {

        if (player != null) {
            maxDurationSeconds = Math.max(player.getDuration(), maxDurationSeconds);
            return maxDurationSeconds;
        } else
            return -1.0;
    }

    private String version;

    /**
     * Null until onViewCreated sets the version string.
     */
    public String getVersion() {
        return this.version;
    }


    public void refreshCastState() {
        updateCastButton(getActivity());
        if (analytics != null) {
            analytics.trackCastStateChanged();
        }
    }

    /**
     * Sets the button by castEnabled, tells the host, then sets the controls' player to play, so
     * calling it also resumes playback.
     */
    public void updateCastButton(Activity activity) {

        if (mediaRouteButton != null) {
            if (castEnabled ) {
                mediaRouteButton.setVisibility(View.VISIBLE);
            } else {
                mediaRouteButton.setVisibility(View.GONE);
            }
        }

        host.updateCastState();

        if (playerControls != null && playerControls.getMediaPlayer() != null) {
            playerControls.getMediaPlayer().setPlayWhenReady(true);
        }
    }

    public void reportEvent(String event) {
        if (analytics != null) {
            analytics.trackEvent(event);
        }
    }


    /**
     * Needs the ad tracker. It clears the tracker's current ad and feeds it the position times
     * 1000, so 42 becomes 42000, letting it choose the ad again.
     */
    public void onBufferedPosition(int bufferedPositionSeconds)
    {
        if (analytics!=null && playbackManager != null && playbackManager.breakTracker != null) {
            long position = bufferedPositionSeconds;
            analytics.trackBufferedPosition(position);
            AdBreakTracker adTracker = playbackManager.breakTracker;
            adTracker.currentAd = null;
            adTracker.onPlaybackPosition(position * 1000L);
        }
    }


    @Override
    public void onAudioCapabilitiesChanged(AudioCapabilities audioCapabilities) {
        if (player == null) {
            return;
        }
        boolean backgrounded = player.getBackgrounded();
        boolean playWhenReady = player.getPlayWhenReady();
        releasePlayer();
        if (!adInProgress)
            initializePlayer(playWhenReady);
        if (player != null)
            player.setBackgrounded(backgrounded);

    }

    @Override
    public void onAvailableRangeChanged(int sourceId, TimeRange availableRange) {
    }

    @Override
    public void onBandwidthSample(int elapsedMs, long bytes, long bitrateEstimate) {
    }

    @Override
    public void onCues(List cues) {
        subtitleLayout.setCues(cues);
    }

    @Override
    public void onDecoderInitialized(String decoderName, long elapsedRealtimeMs, long initializationDurationMs) {
    }

    @Override
    public void onDroppedFrames(int count, long elapsed) {
    }

    @Override
    public void onLoadCompleted(int sourceId, long bytesLoaded, int type, int trigger, Format format,
                                long mediaStartTimeMs, long mediaEndTimeMs, long elapsedRealtimeMs, long loadDurationMs) {
    }

    @Override
    public void onLoadStarted(int sourceId, long length, int type, int trigger, Format format,
                              long mediaStartTimeMs, long mediaEndTimeMs) {
    }


    /**
     * Only shows buttons: captions when there are named text tracks, quality when the config has
     * stream options and the simplified UI is off. The cast button follows castEnabled.
     */
    private void updatePlayerUi() {

        if (hasTextTracks() && playerControls != null) {
            playerControls.showCaptionsButton();
        }
        if (!CastDefaults.simplifiedUi && playbackManager.config != null && playbackManager.config.streamOptions != null && playbackManager.config.streamOptions.size() > 0 && playerControls != null) {
            playerControls.showQualityButton();
        }
        if (this.castEnabled) {
            showCastButton();
        } else {
            hideCastButton();
        }
    }

    /**
     * Show the Chromecast button
     */
    public void showCastButton() {
        if (playerControls != null && mediaRouteButton != null && castEnabled) {
            mediaRouteButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hide the Chromecast button
     */
    public void hideCastButton() {
        if (playerControls != null && mediaRouteButton != null) {
            mediaRouteButton.setVisibility(View.GONE);
        }
    }



    /**
     * Only sets and logs the location; several callers also assign playbackLocation directly.
     */
    private void setPlaybackLocation(PlaybackLocation location) {
        this.playbackLocation = location;
        if (location == PlaybackLocation.LOCAL) {
            Log.d(TAG, "updatePlaybackLocation LOCAL");
        } else {
            Log.d(TAG, "updatePlaybackLocation REMOTE");
        }

    }

    /**
     * Non-DASH content uses the HTTP factory with the AdManager and playback timeout; DASH uses
     * the DRM factory with a license callback for licenseUrl. Both require contentUri to be set.
     */
    private MediaPlayerWrapper.DataSourceFactory createDataSourceFactory() {
        String userAgent = Util.getUserAgent(getActivity().getApplicationContext(), "StreamPlayer");
        if (contentType != MediaPlayerWrapper.CONTENT_TYPE_DASH) {
            return new HttpDataSourceFactory(getActivity().getApplicationContext(), userAgent, contentUri.toString(), playbackManager, playbackTimeoutSeconds);
        }

        return new DrmDataSourceFactory(getActivity().getApplicationContext(), userAgent, contentUri.toString(), new DrmCallback(licenseUrl), playbackManager);
    }

    /**
     * Index -1 means nothing is selected and gives null, which the analytics format change
     * receives as is.
     */
    private MediaFormat getTrackFormat(int type, int index) {
        return player != null && index != -1
                ? player.getTrackFormat(type, index)
                : null;
    }

    /**
     * Get User Captioning font scale
     *
     * @return getFontScale
     */
    private float getCaptionFontScale() {
        CaptioningManager captioningManager =
                (CaptioningManager) getActivity().getSystemService(Context.CAPTIONING_SERVICE);
        return captioningManager.getFontScale();
    }

    /**
     * Get User Captioning Style
     */
    private CaptionStyleCompat getCaptionStyle() {
        CaptioningManager captioningManager =
                (CaptioningManager) getActivity().getSystemService(Context.CAPTIONING_SERVICE);
        return CaptionStyleCompat.createFromCaptionStyle(captioningManager.getUserStyle());
    }

    /**
     * Any active network counts as connected.
     */
    private boolean isNetworkConnected() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        return connectivityManager.getActiveNetworkInfo() != null;
    }

    private boolean isViewVisible() {

        if ( getView() != null && getView().getVisibility() == View.VISIBLE)
            return true;
        else
            return false;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (player != null) {
            player.setSurface(holder.getSurface());
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // Do nothing.
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (player != null) {
            player.blockingClearSurface();
        }
    }

    public void openConfigUrl(String configUrl) {
        openConfigUrlWithCallback(configUrl, null);
    }

    /**
     * adPlaybackActive is set before the config loads, so the first playback callbacks already
     * build the ad tracker. Analytics gets the config URL only when not casting, and load failures
     * are only printed.
     */
    public void openConfigUrlWithCallback(String configUrl, AdEventListener callback) {
        this.configUrl = configUrl;
        checkInternetConnection();
        if (!isCastSessionActive()) {
            analytics.setContentUrl(configUrl);
        }
        try {
            adPlaybackActive = true;
            playbackManager.loadConfig(configUrl, callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks for the permission when needed and returns true; playback then starts from
     * onRequestPermissionsResult.
     */
    private boolean requestStoragePermission() {
        if (needsStoragePermission(contentUri)) {
            // The player will be reinitialized if the permission is granted.
            requestPermissions(new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 0);
            return true;
        }
        return false;
    }

    /**
     * Handles only group 1 items. Choosing the selected track turns it off (index -1), otherwise
     * that track is selected; for example, with 1 selected, tapping 1 gives -1 and tapping 0 gives
     * 0.
     */
    private boolean onTrackMenuItemSelected(MenuItem item, int trackType) {
        if (player == null || item.getGroupId() != 1) {
            return false;
        }

        int selectedTrackIndex =  player.getSelectedTrack(trackType);
        int trackIndex = selectedTrackIndex == item.getItemId() ? -1 : item.getItemId();
        player.setSelectedTrack(trackType, trackIndex);

        if (analytics != null) {
            CharSequence title = item.getTitle();
            analytics.trackTrackSelected(title.toString());
            MediaFormat oldFormat = getTrackFormat(trackType, selectedTrackIndex);
            MediaFormat newFormat = getTrackFormat(trackType, trackIndex);
            analytics.trackFormatChange(oldFormat, newFormat);
        }

        return true;
    }

    /**
     * Shows a menu with the named text tracks of the current stream
     */
    public void showCaptionsMenu(View view) {
        PopupMenu menu = new PopupMenu(getActivity(), view);
        Menu trackMenu = menu.getMenu();
        int trackCount = player.getTrackCount(2);
        int namedTrackCount = 0;
        for (int i = 0; i < trackCount; i++) {
            String trackName = getTrackName(player.getTrackFormat(2, i));
            if (!trackName.equals("")) {
                trackMenu.add(1, i, 0, trackName);
                namedTrackCount++;
            }
        }
        trackMenu.setGroupCheckable(1, true, true);
        int selectedTrack = player.getSelectedTrack(2);
        if (selectedTrack > -1) {
            trackMenu.findItem(selectedTrack).setChecked(true);
        }
        popupMenu = menu;
        menu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                boolean handled = onTrackMenuItemSelected(item, 2);
                item.setCheckable(true);
                if (popupMenu != null) {
                    popupMenu.dismiss();
                }
                return handled;
            }
        });
        if (namedTrackCount > 0) {
            menu.show();
        }
    }

    /**
     * Shows a menu with the stream options of the configuration
     */
    public void showStreamOptionsMenu(View view) {
        MediaConfig config = playbackManager.config;
        if (config != null && config.streamOptions != null) {
            PopupMenu menu = new PopupMenu(getActivity(), view);
            Menu optionsMenu = menu.getMenu();
            int size = playbackManager.config.streamOptions.size();
            for (int i = 0; i < size; i++) {
                optionsMenu.add(1, i, 0, ((StreamOption) playbackManager.config.streamOptions.get(i)).title);
            }
            optionsMenu.setGroupCheckable(1, true, true);
            String currentUrl = contentUri.toString();
            for (int i = 0; i < size; i++) {
                if (currentUrl.equals(((StreamOption) playbackManager.config.streamOptions.get(i)).url)) {
                    optionsMenu.findItem(i).setChecked(true);
                }
            }
            popupMenu = menu;
            menu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    StreamOption option = (StreamOption) playbackManager.config.streamOptions.get(item.getItemId());
                    if (option.url.equals(contentUri.toString())) {
                        if (popupMenu != null) {
                            popupMenu.dismiss();
                        }
                        return false;
                    }
                    if (analytics != null) {
                        analytics.trackStreamChange(option.url);
                    }
                    openStreamUrl(option.url, option.streamType, option.licenseUrl);
                    if (popupMenu != null) {
                        popupMenu.dismiss();
                    }
                    return true;
                }
            });
            if (size > 0) {
                menu.show();
            }
        }
    }

    private View.OnClickListener moreInfoClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Fires the click-tracking events of the playing ad at the current position, reports
            // the click, then opens its URL.
            if (player != null && playbackManager != null && playbackManager.breakTracker != null && playbackManager.breakTracker.isAdPlaying()) {
                // Fires the ad's click-tracking events at the current position before opening the
                // click URL. An invalid URL is only reported as a warning, and the intent is still
                // started when a URL is present.
                playbackManager.breakTracker.fireEventsAt("clicktracking",player.getCurrentPosition());
                String clickUrl = playbackManager.breakTracker.currentAd.clickUrl;
                String assetId = playbackManager.breakTracker.currentAd.adId;
                if(analytics != null){
                    analytics.trackAdClick(assetId, clickUrl);
                    boolean isValidUrl = URLUtil.isValidUrl(clickUrl);
                    if (!isValidUrl)
                    {
                        analytics.trackWarning(getString(R.string.not_valid_url));
                    }
                }

                if (!TextUtils.isEmpty(clickUrl)) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(clickUrl));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Log.d(TAG, "No activity for click URL");
                    }
                }
            }
        }
    };

    /**
     * Null until onCreateView builds the provider.
     */
    public ContentProgressProvider getContentProgressProvider() {

        return contentProgressProvider;
    }

    private BroadcastReceiver settingsReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getStringExtra("state");
        }
    };

    /**
     * Raising and lowering both report the new volume level to analytics.
     */
    private SettingsObserver.VolumeListener volumeListener = new SettingsObserver.VolumeListener() {
        @Override
        public void onVolumeRaised(int volume) {
            if (analytics != null) {
                analytics.trackVolume(volume);
            }
        }

        @Override
        public void onVolumeLowered(int volume) {
            if (analytics != null) {
                analytics.trackVolume(volume);
            }
        }
    };


    /**
     * Passes ad pod events on to the analytics tracker
     */
    public AdPodListener adEventListener = new AdPodListener() {
        @Override
        public void onAdProgress(AdPod adPod, double progress) {
        }

        @Override
        public void onAdPodEnding(double adPodDuration, String adPodTimeOffset, Integer adPodCount, Integer adPodIndex) {
            Log.d(TAG, "adPodEnding podDuration = " + adPodDuration + ", podPosition = " + adPodTimeOffset + ", podIndex = " + adPodCount + ", viewedPodIndex = " + adPodIndex);
            if (analytics != null)
                analytics.trackAdPodEnding(adPodDuration, adPodTimeOffset, adPodCount, adPodIndex);

            // Re-select the current text track
            int selectedTextTrack = player.getSelectedTrack(2);
            if ( selectedTextTrack > -1 ) {
                player.setSelectedTrack(2, -1);
                player.setSelectedTrack(2, selectedTextTrack);
            }
        }

        @Override
        public void onAdPodCompleted(AdCue adPod) {
            if (analytics != null)
                analytics.trackAdCompleted();
        }

        @Override
        public void onAdPodStarting(double adPodDuration, String adPodTimeOffset, Integer adPodCount, Integer adPodIndex) {
            Log.d(TAG, "adPodStarting podDuration = " + adPodDuration + ", podPosition = " + adPodTimeOffset + ", podIndex = " + adPodCount + ", viewedPodIndex = " + adPodIndex);

            if (analytics != null)
                analytics.trackAdPodStarting(adPodDuration, adPodTimeOffset, adPodCount, adPodIndex);
        }

        @Override
        public void onAdPodStarted(AdCue adPod) {
            if (analytics != null)
                analytics.trackAdStart(AdStreamType.CONTENT, AdPlayerType.CONTENT, getCuePosition(adPod));
        }
    };

    /**
     * Needs the casting views and the controls to exist. The label reads "Casting to " followed by
     * deviceName.
     */
    public void setCastingState(boolean isCasting, String deviceName)
    {
        // The text, the background image and the controls' cast mode are switched together so they
        // stay in step.
        if ( isCasting)
        {
            this.castingToText.setVisibility(View.VISIBLE);
            this.castingToText.setText("Casting to "+deviceName);

            this.castingBackgroundImage.setVisibility(View.VISIBLE);
            this.playerControls.setCastModeActive(true);
        }
        else
        {
            this.castingToText.setVisibility(View.GONE);
            this.castingBackgroundImage.setVisibility(View.GONE);
            this.playerControls.setCastModeActive(false);
        }
    }

    /**
     * Filled by the SDK through videoAdPlayer.addCallback; the VideoView listeners notify each
     * entry.
     */
    private final List<VideoAdPlayer.VideoAdPlayerCallback> adCallbacks = new ArrayList<>(1);

    @Override
    public void onAdError(AdErrorEvent adErrorEvent) {
        Log.e("ImaExample", "Ad Error: " + adErrorEvent.getError().getMessage());
        adInProgress = false;

        adContainer.setVisibility(View.GONE);
        playerControls.show();
        if (getActivity() != null) {
            initializePlayer(true);
        }
    }

    @Override
    public void onAdEvent(AdEvent adEvent) {
        Log.i("ImaExample", "Event: " + adEvent.getType());

        switch (adEvent.getType()) {
            case LOADED:
                // Begins ad playback once the ads are ready.
                adsManager.start();
                break;
            case STARTED:
                if (analytics != null)
                    analytics.trackAdStart(AdStreamType.SEPARATE, AdPlayerType.SEPARATE, getAdPosition(adEvent.getAd()));
                break;
            case CONTENT_PAUSE_REQUESTED:
                // The SDK wants the content paused so an ad can be played.
                hidePlayerControls();
                // While set, onResume and a permission grant do not build the content player.
                adInProgress = true;
                if (playerControls != null)
                    playerControls.hide();
                adContainer.setVisibility(View.VISIBLE);
                videoPlayer.setVisibility(View.VISIBLE);
                break;
            case CONTENT_RESUME_REQUESTED:
                // The SDK wants the content resumed after the ads.
                adInProgress = false;

                adContainer.setVisibility(View.GONE);
                videoPlayer.setVisibility(View.GONE);
                showControls();
                // Content starts playing as soon as the ads finish.
                initializePlayer(true);

                break;
            case COMPLETED:
                if (analytics != null)
                analytics.trackAdCompleted();
                break;
            case ALL_ADS_COMPLETED:
                // Nulling the field keeps requestAds from destroying the same manager again.
                if (adsManager != null) {
                    adsManager.destroy();
                    adsManager = null;
                }
                break;
            default:
                break;
        }
    }

    /**
     * IMA gives a pre-roll offset 0 and a post-roll a negative offset; only a NaN offset, which
     * fails all three tests, yields UNKNOWN.
     */
    private AdPosition getAdPosition(Ad ad) {
        double cuePosition = ad.getAdPodInfo().getTimeOffset();
        if ( cuePosition == 0 )
            return AdPosition.PRE_ROLL;
        else if ( cuePosition < 0 )
            return AdPosition.POST_ROLL;
        else if ( cuePosition > 0 )
            return AdPosition.MID_ROLL;
        else
            return AdPosition.UNKNOWN;
    }

    /**
     * Both values are compared in seconds, and a cue within the last 5 seconds counts as
     * post-roll. With a duration of 600000, a cue at 597000 gives 597 > 595 and so POST_ROLL,
     * while a cue at 300000 is MID_ROLL.
     */
    private AdPosition getCuePosition(AdCue adCue) {
        AdPosition position;
        if (adCue.startTime.intValue() == 0)
            position = AdPosition.PRE_ROLL;
        else if (adCue.startTime.intValue() / 1000 > getDuration() / 1000 - 5.0)
            position = AdPosition.POST_ROLL;
        else
            position = AdPosition.MID_ROLL;
        return position;
    }



    /**
     * Called from onStateChanged with whole seconds whenever the player becomes ready.
     */
    public void setDurationSeconds(int durationSeconds) {
        if (this.analytics != null) {
            this.analytics.setDuration(durationSeconds);
        }
    }
}
