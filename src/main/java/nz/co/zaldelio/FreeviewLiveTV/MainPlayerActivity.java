/*
 * Plays live TV channels. In onResume it fetches the channel list once per instance, and
 * loadEpgData starts one background guide load per channel that appends a JSON string to
 * guideData. Streams open through the player fragment's openConfigUrl with a URL built from the
 * channel's codes. Remote key releases go through onKeyUp to channel up/down, the mini guide
 * overlay, numeric keypad entry and the full programme guide fragment. The static fields
 * channelList, guideData, currentChannelIndex and miniGuideChannelIndex are shared by the loaders,
 * overlays and analytics, and guideData is read by channel index. CountDownTimers dismiss the mini
 * guide, tune a typed number, enforce a three-hour inactivity limit and time the watch events that
 * sendWatchEvent reports.
 */
package nz.co.zaldelio.FreeviewLiveTV;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.work.Constraints;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;
import com.google.android.gms.cast.MediaMetadata;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

import app.analytics.AnalyticsTracker;
import app.analytics.DialogCallback;
import app.analytics.AppLogger;
import app.analytics.MessageDialogFragment;

import app.epg.ChannelInfo;
import app.epg.GuideEvent;

import nz.co.galmedex.on_demand_library.utils.NetworkHelper;

import api.ChannelRequest;

import sync.SyncTimer;

import player.PlayerListener;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;

import nz.co.zaldelio.FreeviewLiveTV.androidtvprogramguide.entity.ProgramGuideSchedule;
import nz.co.zaldelio.FreeviewLiveTV.homechannel.workers.TvMediaSynchronizer;
import nz.co.zaldelio.FreeviewLiveTV.models.MiniguideProgram;
import nz.co.zaldelio.FreeviewLiveTV.programguide.models.channels.ChannelLogo;
import nz.co.zaldelio.FreeviewLiveTV.programguide.models.channels.LogoData;
import nz.co.zaldelio.FreeviewLiveTV.programguide.models.epgs.EPGData;
import nz.co.zaldelio.FreeviewLiveTV.programguide.ui.epgFragment.EpgFragment;
import nz.co.galmedex.on_demand_library.settings.SettingsOnDemand;
import nz.co.galmedex.on_demand_library.models.ShowDetailsItem;
import nz.co.galmedex.on_demand_library.search.SearchActivity;
import nz.co.galmedex.on_demand_library.shows.ShowDetailsActivity;
import nz.co.galmedex.on_demand_library.utils.LogUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import tv.privatix.switchplayerlibrary.SwitchPlayerFragment;

/**
 * Serves as host and listener for the switch player fragment, the mini guide and the EPG fragment,
 * and as click handler and message-dialog callback for its own views.
 */
public class MainPlayerActivity extends OnKeyDownActivity implements SwitchPlayerFragment.PlayerHost, PlayerListener, MiniGuideFragment.MiniGuideListener, EpgFragment.OnEpgFragmentInteraction, View.OnClickListener, DialogCallback {

    //index of the channel that is playing
    public static int currentChannelIndex;
    /**
     * Set to currentChannelIndex in reportStatus when the player reports ready and guideData has
     * at least as many entries as channelList.
     */
    public static int readyChannelIndex;
    /**
     * Guide JSON for the channel the mini guide shows, written by showLiveChannels just before the
     * mini guide fragment is added; it is "" when the entry at miniGuideChannelIndex is null.
     */
    public static String miniGuideJson;
    /**
     * Appears here only in the show timer log lines.
     */
    public static String currentProgrammeTitle;
    /**
     * When non-null, onKeyDown reads its startTime and endTime strings, in the yyyy-MM-ddTHH:mm:ss
     * form that parseUtcDate expects, to arm the show timer.
     */
    public static GuideEvent currentGuideEvent;

    //list of guide data
    public static List<String> guideData = new ArrayList<>();
    /**
     * Updated on each key release from the current channel's channelType, which holds the
     * stream_url from the channel response.
     */
    public static Uri currentStreamUri;
    /**
     * Channel index the mini guide displays. While browsing it moves apart from
     * currentChannelIndex, and a centre press copies it into currentChannelIndex to tune.
     */
    public static int miniGuideChannelIndex = 0;
    /**
     * Set true by the mini guide timer while the player state is active and by the network error
     * timer ticks, and cleared on ready, on resume with the mini guide showing and when the mini
     * guide timer removes the guide. retryShowNetworkError starts a timer only while it is false.
     */
    public static Boolean L = false;
    /**
     * While true, playChannel and the idle reload in reportStatus skip openConfigUrl. Within this
     * class only updateScheduleState clears it.
     */
    private static boolean playbackBlocked;
    //channels that can be streamed, sorted by channel number
    public static ArrayList<ChannelInfo> channelList = new ArrayList<>();
    /**
     * Looked up in onCreate from R.id.videoFragment. Every stream load goes through its
     * openConfigUrl.
     */
    private SwitchPlayerFragment playerFragment;
    private Boolean fetchChannelsOnResume;
    /**
     * These three are cached tag lookups refreshed in onKeyUp and onResume, so between refreshes
     * they can refer to fragments that have since been removed.
     */
    private Fragment activeMiniGuide;
    private Fragment activeMenu;
    private Fragment activeDialog;
    private ProgressBar loadingSpinner;
    /**
     * Cleared when the mini guide timer removes the guide. Left/right, centre, the non-branded
     * up/down path and onResume set it. On the branded device it decides whether up/down browse or
     * tune.
     */
    boolean miniGuideBrowsing;
    /**
     * Milliseconds the mini guide stays up. It is overwritten from the "miniCount" preference in
     * loadPreferences (default 6000) and in onResume (default 5000).
     */
    private int miniGuideTimeout = 5000;
    /**
     * Last digit key released. Non-digit keys leave the previous value in place.
     */
    private int typedDigit;
    private SharedPreferences preferences;
    private RelativeLayout keyPadLayout;
    private FirebaseAnalytics firebaseAnalytics;
    /**
     * Loaded from the "displayed" preference in loadPreferences.
     */
    public Boolean e = false;
    /**
     * Cached "isSandbox" preference used by the guide loaders and the channel fetch. Other methods
     * read the preference again each time.
     */
    public Boolean sandboxMode = false;
    /**
     * A java.util.Timer. After cancel() it rejects further schedule calls with
     * IllegalStateException, which updateOverlay catches and logs.
     */
    Timer liveHoursTimer = new Timer();
    /**
     * Index before the last switch. sendWatchEvent(false) and getMiniguideProgram(false) attribute
     * the closing interval to it.
     */
    private int previousChannelIndex = 0;
    /**
     * Wall-clock milliseconds when the current watch interval began. 0 means no interval has begun
     * yet.
     */
    private long watchStartTime = 0;
    private TextView keyPadTextView;
    /**
     * Digits typed so far on the keypad overlay, at most four.
     */
    private String typedChannelNumber = "";
    /**
     * Cleared by onKeyUp once three or more digits are already typed. channelNumberTimer's
     * onFinish sets it back to true before any tuning happens.
     */
    private Boolean y = true;
    /**
     * True while a keypad entry waits on channelNumberTimer. The timer tunes only when this is set
     * and digits are present.
     */
    private Boolean keyPadEntryPending = false;
    /**
     * Recreated by each startMiniGuideTimer call; cancelMiniGuideTimer cancels it and sets it to
     * null.
     */
    CountDownTimer miniGuideTimer;
    /**
     * Counts down to the end of the current guide event (see startShowTimer).
     */
    CountDownTimer showTimer;
    /**
     * Five-second delay before the retry-network dialog appears. It is cancelled when the player
     * reports ready.
     */
    CountDownTimer networkErrorTimer;
    /**
     * Runs 10,800,000 ms (three hours) with one-second ticks. It starts as the field initialises
     * and is cancelled and restarted on every key release, so it expires only after three hours
     * without one.
     */
    CountDownTimer inactivityTimer = new CountDownTimer(10800000, 1000) {
        // In sandbox mode each tick rewrites the debug channel name. A failed lookup, for example
        // with an empty channelList, is caught and ignored.
        public void onTick(long millisUntilFinished) {
            if (preferences.getBoolean("isSandbox", false)) {
                try {
                    TextView text = findViewById(R.id.channelName);
                    text.setText(channelList.get(currentChannelIndex).channelName);
                } catch (Exception e) {

                }
            }
        }

        // Clears the fragment back stack and shows the over-limit message. The tag
        // "dialogFragment" makes onKeyUp treat it as an open dialog, which blocks channel changes.
        public void onFinish() {
            try {
                Bundle arguments = new Bundle();
                arguments.putString("message", getString(R.string.streamingOverlimit));
                getSupportFragmentManager().popBackStack(null,
                        FragmentManager.POP_BACK_STACK_INCLUSIVE);
                Fragment newFragment = new MessageDialogFragment(MainPlayerActivity.this);
                newFragment.setArguments(arguments);
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.fragmentContainer, newFragment, "dialogFragment");
                transaction.addToBackStack("frag");
                transaction.commitAllowingStateLoss();
                // Restarting here shows the dialog again after each further three hours without a
                // key release.
                inactivityTimer.start();
            } catch (Exception e) {

            }
        }
    }.start();
    /**
     * One minute after a channel starts, "watched_1_minute" is logged if analytics is enabled.
     * Channel changes restart it. Stop, lost window focus, search and settings cancel it.
     * firebaseAnalytics is set only under the same analyticsState preference checked here.
     */
    CountDownTimer watchedOneMinuteTimer = new CountDownTimer(60000, 1000) {

        public void onTick(long millisUntilFinished) {
        }

        public void onFinish() {

            try {
                // The "analyticsState" flag in the "subtitles" preferences gates analytics and
                // defaults to on.
                SharedPreferences sharedPrefs = getSharedPreferences("subtitles", 0);
                AppLogger.logDebug("Miniguide", getApplicationContext().toString());
                // Passing true reads the guide entry at currentChannelIndex. If it is missing or
                // unparseable, the title lookup below throws into its catch and programName stays
                // "".
                MiniguideProgram program = getMiniguideProgram(true);
                String programName = "";
                try {
                    programName = program.getData().get(0).getTitle();
                } catch (Exception ae) {
                    AppLogger.logError("SHOW_DETAILS ERROR EVENT", ae.toString());
                }
                // Guards the two channelList reads for the case where the index is past the list,
                // for example before the channel fetch finishes.
                if (currentChannelIndex < channelList.size()) {
                    if (sharedPrefs.getBoolean("analyticsState", true)) {
                        Bundle bundle = new Bundle();
                        bundle.putString("channel", channelList.get(currentChannelIndex).channelName);
                        // The broadcaster parameter takes channelNumber, which holds the channel's
                        // broadcaster_code.
                        bundle.putString("broadcaster", channelList.get(currentChannelIndex).channelNumber);
                        bundle.putString("programme_name", programName);
                        firebaseAnalytics.logEvent("watched_1_minute", bundle);
                    }
                }
            } catch (Exception en) {
                en.printStackTrace();
            }

        }
    }.start();
    //tunes to the channel number typed on the remote once the input has paused
    CountDownTimer channelNumberTimer = new CountDownTimer(3000, 1000) {

        public void onTick(long millisUntilFinished) {
        }

        public void onFinish() {
            // When y is false it is reset and onFinish calls itself once, so the second pass does
            // the tuning.
            if (!y) {
                y = true;
                channelNumberTimer.onFinish();
            } else {
                if (keyPadEntryPending) {
                    if (!typedChannelNumber.equals("")) {
                        // Strips leading zeros but keeps a lone zero. For example, "0042" becomes
                        // "42" and "000" becomes "0", which the > 0 check below rejects.
                        typedChannelNumber = typedChannelNumber.replaceFirst("^0+(?!$)", "");
                        // parseInt is safe here because typedChannelNumber only ever receives
                        // digits from typedDigit.
                        if (Integer.parseInt(typedChannelNumber) > 0) {
                            AppLogger.logDebug("TEmp Selected Number: ", typedChannelNumber);
                            // Each channel's position (its lcn) is stripped the same way and
                            // compared as text, so typed "42" matches position 42. Clearing
                            // typedChannelNumber after a match makes later comparisons run against
                            // "", so only the first matching channel tunes; with no match the
                            // channel does not change.
                            for (int k = 0; k < channelList.size(); k++) {
                                AppLogger.logDebug("prog Number ", "" + channelList.get(k).position);
                                if (String.valueOf(channelList.get(k).position).replaceFirst("^0+(?!$)", "")
                                        .equalsIgnoreCase(typedChannelNumber)) {
                                    currentChannelIndex = k;
                                    miniGuideChannelIndex = k;
                                    playChannel(channelList.get(currentChannelIndex));
                                    updateOverlay();
                                    typedChannelNumber = "";
                                }
                            }

                        }
                        // The entry ends whether or not a channel matched: the digits are cleared,
                        // the keypad is hidden and the pending flag is dropped.
                        typedChannelNumber = "";
                        keyPadLayout.setVisibility(View.GONE);
                        keyPadEntryPending = false;
                    }
                }

            }

        }
    }.start();

    /**
     * Restarts the mini guide timer for miniGuideTimeout ms. If the player reports
     * PlayerState.active at expiry, the guide is kept, L is set and the timer runs again. Otherwise
     * the "miniGuide" fragment is removed, the back stack cleared and miniGuideBrowsing reset, so
     * up/down go back to changing channel.
     */
    private void startMiniGuideTimer() {
        if (miniGuideTimer != null) {
            miniGuideTimer.cancel();
        }
        // Ticks only log. The countdown length comes from miniGuideTimeout.
        miniGuideTimer = new CountDownTimer(miniGuideTimeout, 1000) {
            public void onTick(long millisUntilFinished) {
                AppLogger.logError("Mini Guide on Tick", miniGuideTimeout + " ");
            }

            public void onFinish() {
                AppLogger.logError("Mini Guide on Finish", miniGuideTimeout + " ");
                if (PlayerState.active) {
                    L = true;
                    // Re-arming keeps the guide up for another full timeout as long as the player
                    // reports PlayerState.active at each expiry.
                    startMiniGuideTimer();
                } else {
                    activeMiniGuide = getSupportFragmentManager().findFragmentByTag("miniGuide");

                    if (activeMiniGuide != null) {
                        try {
                            miniGuideBrowsing = false;
                            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                            transaction.hide(activeMiniGuide);
                            transaction.remove(activeMiniGuide);
                            transaction.commitAllowingStateLoss();
                            getSupportFragmentManager().popBackStackImmediate(null,
                                    FragmentManager.POP_BACK_STACK_INCLUSIVE);
                            L = false;
                        } catch (Exception e) {
                            // A failure while removing the guide cancels the three-hour
                            // inactivityTimer instead of propagating.
                            inactivityTimer.cancel();

                        }
                    }
                }


            }

        }.start();
    }

    /**
     * Parses "H:mm" clock text as a time on 1 January 1970 in the device zone, so only the time of
     * day matters in comparisons. Text that cannot be parsed falls back to new Date(0).
     */
    private Date parseTime(String str) {
        DateFormat dt = new SimpleDateFormat("HH:mm", Locale.US);
        Date dateOut = null;
        try {
            dateOut = dt.parse(str);
        } catch (ParseException pe) {
            dateOut = new Date(0);
        }

        return dateOut;
    }

    /**
     * Switching channel first closes the previous watch interval, but only once guide data exists.
     * The stream request then goes through the sandbox or production stream API. playbackBlocked
     * set true blocks the load; the analytics channel event is logged only when the load happens.
     */
    private void playChannel(ChannelInfo pf1_btchn) {
        AppLogger.logError("USER AGENT", System.getProperty("http.agent"));
        if (guideData.size() > 0) {
            sendWatchEvent(false);
        }

        String url = "";


        // Sandbox mode also writes the channel's video id, channel code and broadcaster code to
        // the debug labels.
        if (preferences.getBoolean("isSandbox", false)) {
            url = getString(R.string.streamApiUrlDev);
            TextView videoId = findViewById(R.id.videoId);
            TextView channelId = findViewById(R.id.chennelId);
            TextView streamUrl = findViewById(R.id.streamUrl);
            videoId.setText("VideoID: " + pf1_btchn.endTime);
            channelId.setText("ChannelCode: " + pf1_btchn.streamUrl);
            streamUrl.setText("Provider: " + pf1_btchn.channelNumber);

        } else {
            url = getString(R.string.streamApiUrlProd);
        }
        // The parameters are appended to the configured stream API URL: broadcasterCode from
        // channelNumber and channelCode from streamUrl, which holds the channel_code.
        String url_old = url + "&broadcasterCode=" + pf1_btchn.channelNumber
                + "&channelCode=" + pf1_btchn.streamUrl;

        // endTime holds the channel's video_id. Only null skips the parameter, so an empty string
        // still adds an empty videoID.
        if (pf1_btchn.endTime != null) {
            url_old = url_old + "&videoID=" + pf1_btchn.endTime;

        }
        if (!playbackBlocked) {

            // The channel event is logged only for loads that actually happen, so attempts blocked
            // by playbackBlocked leave no analytics.
            new AnalyticsTracker(MainPlayerActivity.this).logChannelEvent(pf1_btchn.channelName, pf1_btchn.channelNumber);

            playerFragment.openConfigUrl(url_old);

        }

    }

    /**
     * Routes the back, search and settings buttons to onClick.
     */
    private void bindClickListeners() {
        findViewById(R.id.btnBack).setOnClickListener(this);
        findViewById(R.id.searchButton).setOnClickListener(this);
        findViewById(R.id.settingsButton).setOnClickListener(this);
    }

    /**
     * Each animation waits 3 s, runs 1 s, and its end listener starts the other, so fade-out and
     * fade-in alternate about every 4 s until another animation replaces them on the view. The
     * cycle begins with the fade-out.
     */
    private void fadeLogo(ImageView logo) {
        Animation fadeIn = new AlphaAnimation(0, 1);
        fadeIn.setDuration(1000);
        fadeIn.setStartOffset(3000);
        final Animation fadeOut = new AlphaAnimation(1, 0);
        fadeOut.setDuration(1000);
        fadeOut.setStartOffset(3000);
        fadeIn.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                logo.startAnimation(fadeOut);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        fadeOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                logo.startAnimation(fadeIn);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        logo.startAnimation(fadeOut);

    }

    /**
     * FLAG_SHOW_WHEN_LOCKED and FLAG_TURN_SCREEN_ON let the player show over the lock screen and
     * wake the display. FLAG_SECURE keeps the window out of screenshots and non-secure displays.
     */
    private void setupWindowFlags() {
        try {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                    | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
            getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE);
        } catch (Exception wfe) {
            wfe.printStackTrace();
        }
    }

    /**
     * Reads two preference files: "data" for sandbox mode, miniCount and displayed, and
     * "subtitles" for the analytics switch. onCreate calls this first because most methods read
     * preferences without a null check.
     */
    private void loadPreferences() {
        SharedPreferences sharedPrefs = getSharedPreferences("subtitles", 0);
        preferences = getSharedPreferences("data",
                android.content.Context.MODE_PRIVATE);
        e = preferences.getBoolean("displayed", false);
        sandboxMode = preferences.getBoolean("isSandbox", false);
        miniGuideTimeout = preferences.getInt("miniCount", 6000);
        AppLogger.logError("Mini Count: ", miniGuideTimeout + "");
        if (preferences.getBoolean("isSandbox", false)) {
            // The sandbox debug overlay is shown only in sandbox mode.
            findViewById(R.id.sandboxView).setVisibility(View.VISIBLE);
        }

        if (sharedPrefs.getBoolean("analyticsState", true)) {
            firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        }
    }

    /**
     * Replaces any running show timer with one lasting time milliseconds. At expiry,
     * sendWatchEvent(true) closes the current interval and opens a new one, so watch time is split
     * where the guide event ends.
     */
    private void startShowTimer(long time) {

        AppLogger.logError("Show Timer Started: ", time + " " + currentProgrammeTitle);
        if (showTimer != null) {
            showTimer.cancel();
        }
        showTimer = new CountDownTimer(time, 1000) {
            public void onTick(long millisUntilFinished) {
                AppLogger.logError("Show Timer Tick: ", time + " " + currentProgrammeTitle);

            }

            public void onFinish() {
                AppLogger.logError("Show Timer Ended: ", time + " " + currentProgrammeTitle);
                sendWatchEvent(true);
            }

        }.start();
    }

    /**
     * Inside live hours on weekdays the overlay is hidden and the current channel replayed only
     * when playbackBlocked is set. At weekends an empty ChannelInfo is played and the loaders
     * hidden. Outside live hours the loaders are hidden and playbackBlocked cleared.
     */
    private void updateScheduleState() {
        Calendar rightNow = Calendar.getInstance();
        final RelativeLayout fullscreenLayer = findViewById(R.id.fullscreenOverlay);

        if (isLiveHours()) {

            // Saturday and Sunday take the weekend branch even inside the live window.
            if (rightNow.get(Calendar.DAY_OF_WEEK) != Calendar.SATURDAY && rightNow.get(Calendar.DAY_OF_WEEK) != Calendar.SUNDAY) {
                fullscreenLayer.setVisibility(View.GONE);
                if (playbackBlocked) {
                    playbackBlocked = true;
                    playChannel(channelList.get(currentChannelIndex));
                }

            } else {
                fullscreenLayer.setVisibility(View.GONE);
                playChannel(new ChannelInfo());
                loadingSpinner.setVisibility(View.GONE);
                findViewById(R.id.liveTvLoader).setVisibility(View.GONE);
                playbackBlocked = false;

            }
        } else {
            fullscreenLayer.setVisibility(View.GONE);
            loadingSpinner.setVisibility(View.GONE);
            findViewById(R.id.liveTvLoader).setVisibility(View.GONE);
            playbackBlocked = false;
        }

    }

    /**
     * Favourites get the fullscreen overlay with the fading logo plus the mini guide. isHd channels
     * check the live-hours state now and every 60 s on liveHoursTimer, and show the mini guide only
     * inside live hours. Other channels cancel liveHoursTimer and show the mini guide.
     */
    private void updateOverlay() {
        final RelativeLayout fullscreenLayer = findViewById(R.id.fullscreenOverlay);
        // Reading channelList at currentChannelIndex throws on an empty or shorter list. The key
        // handler and the guide loaders' handleResult catch that, and the loaders relaunch the
        // activity.
        boolean isFavourite = channelList.get(currentChannelIndex).isFavourite;

        if (isFavourite) {
            fullscreenLayer.setVisibility(View.VISIBLE);
            ImageView logo = findViewById(R.id.channelLogo);
            fadeLogo(logo);
            showLiveChannels();
            FrameLayout fullScreenFrame = findViewById(R.id.miniGuideContainer);
            // The mini guide container is drawn at 90% opacity over the video.
            fullScreenFrame.setAlpha(0.9f);
            startMiniGuideTimer();
        } else {

            boolean isHD = channelList.get(currentChannelIndex).isHd;
            if (isHD) {
                updateScheduleState();
                try {
                    // The first run is immediate (delay 0) and then repeats every 60,000 ms. Each
                    // run posts to the UI thread because updateScheduleState changes views.
                    liveHoursTimer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            // TimerTask implements Runnable, so here it is posted to the UI thread
                            // as a plain runnable.
                            MainPlayerActivity.this.runOnUiThread(new TimerTask() {
                                @Override
                                public void run() {
                                    updateScheduleState();
                                }
                            });

                        }
                    }, 0, 60000);
                } catch (Exception e) {
                    AppLogger.logError("Timer: ", "Timer Exception");
                }

                if (isLiveHours()) {
                    showLiveChannels();
                    FrameLayout fullScreenFrame = findViewById(R.id.miniGuideContainer);
                    fullScreenFrame.setAlpha(0.9f);
                    startMiniGuideTimer();
                }

            } else {

                try {
                    // Cancelling stops every scheduled check. After that this Timer refuses new
                    // tasks, and the catch in the isHd branch absorbs the resulting exception.
                    liveHoursTimer.cancel();
                } catch (Exception e) {
                    AppLogger.logDebug("Timer", " Is Canceled");
                }
                fullscreenLayer.setVisibility(View.GONE);
                showLiveChannels();
                FrameLayout fullScreenFrame = findViewById(R.id.miniGuideContainer);
                fullScreenFrame.setAlpha(0.9f);
                startMiniGuideTimer();
            }

        }
    }

    /**
     * Wraps from the first channel to the last. previousChannelIndex keeps the previous index, and
     * miniGuideChannelIndex follows currentChannelIndex so the mini guide opens on the new channel.
     * For example, with 10 channels currentChannelIndex = 0 becomes 9.
     */
    private void channelDown() {
        // Restarting the one-minute timer makes the watched_1_minute event count from this switch.
        watchedOneMinuteTimer.cancel();
        watchedOneMinuteTimer.start();
        AppLogger.logDebug("CHDOWN POS1: ", "" + currentChannelIndex);
        if (currentChannelIndex == 0) {
            previousChannelIndex = currentChannelIndex;
            // With an empty channelList this index becomes -1 and the get throws; when called from
            // onKeyUp, its catch logs it.
            currentChannelIndex = channelList.size() - 1;
            miniGuideChannelIndex = currentChannelIndex;
            AppLogger.logDebug("CHDOWN VALUE1: ", "" + miniGuideChannelIndex);
            playChannel(channelList.get(currentChannelIndex));
            updateOverlay();
        } else {
            previousChannelIndex = currentChannelIndex;
            currentChannelIndex = currentChannelIndex - 1;
            AppLogger.logDebug("CHDOWN POS2: ", "" + currentChannelIndex);
            miniGuideChannelIndex = currentChannelIndex;
            AppLogger.logDebug("CHDOWN VALUE2: ", "" + miniGuideChannelIndex);
            playChannel(channelList.get(currentChannelIndex));
            updateOverlay();
        }
    }

    /**
     * Wraps from the last channel to the first. For example, with 10 channels
     * currentChannelIndex = 9 becomes 0.
     */
    private void channelUp() {
        watchedOneMinuteTimer.cancel();
        watchedOneMinuteTimer.start();
        // Using >= rather than == also sends an index already past the end of the list back to 0.
        if (currentChannelIndex >= channelList.size() - 1) {
            previousChannelIndex = currentChannelIndex;
            currentChannelIndex = 0;
            miniGuideChannelIndex = 0;
            playChannel(channelList.get(0));
            updateOverlay();
        } else {
            previousChannelIndex = currentChannelIndex;
            currentChannelIndex = currentChannelIndex + 1;
            miniGuideChannelIndex = currentChannelIndex;
            playChannel(channelList.get(currentChannelIndex));
            updateOverlay();
        }
    }

    /**
     * Reads the "position" extra with a default of 0. onCreate also reads the same extra directly.
     */
    private void readPositionExtra() {
        currentChannelIndex = getIntent().getIntExtra("position", 0);
    }

    /**
     * @return if current time is between live tv hours or not
     */
    private boolean isLiveHours() {
        // Both bounds are exclusive at minute precision: 08:59 through 15:00 count as live, while
        // 08:58 and 15:01 do not.
        boolean liveHours = false;
        Calendar rightNow = Calendar.getInstance();
        // Hour and minute are joined without padding, so 9:05 gives "9:5", which SimpleDateFormat
        // still reads as 09:05.
        Date currentTime = parseTime(rightNow.get(Calendar.HOUR_OF_DAY) + ":" + rightNow.get(Calendar.MINUTE));
        Date starttime = parseTime("08:58");
        Date endtime = parseTime("15:01");

        if (starttime.before(currentTime) && endtime.after(currentTime)) {
            liveHours = true;
        } else {
            liveHours = false;
        }
        return liveHours;
    }

    private void retryShowNetworkError() {
        // L works as a guard: once the first tick sets it, further "No internet connection."
        // errors start no new timer until a ready status clears it.
        if (!L) {
            networkErrorTimer = new CountDownTimer(5000, 100) {
                public void onTick(long millisUntilFinished) {
                    L = true;
                }

                public void onFinish() {
                    try {
                        Bundle arguments = new Bundle();
                        arguments.putString("message", "Retry Network");
                        // The dialog's callback reruns loadEpgData, which fetches only while
                        // guideData has fewer than 14 entries.
                        Fragment newFragment = new MessageDialogFragment(()->{
                            loadEpgData();
                        });
                        newFragment.setArguments(arguments);
                        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                        // Tagged "neterror" so reportStatus can remove it once playback is ready.
                        // It is not added to the back stack.
                        transaction.replace(R.id.fragmentContainer, newFragment, "neterror");
                        transaction.commitAllowingStateLoss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }.start();
        }
    }

    /**
     * Parses the text in the device zone, then formats it in GMT and parses it back with that same
     * GMT formatter, which returns the first instant unchanged. The result is therefore the text
     * read as local time, and a parse failure returns the current time.
     */
    private Date parseUtcDate(String time) {
        DateFormat dt = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        Date dateOut = new Date();
        try {
            Date date = dt.parse(time);
            DateFormat toDt = new SimpleDateFormat("yyyyMMddHHmmss");
            toDt.setTimeZone(TimeZone.getTimeZone("GMT"));
            dateOut = toDt.parse(toDt.format(date));
        } catch (ParseException pe) {
            pe.printStackTrace();
        }
        return dateOut;

    }

    private void loadEpgData() {

        // Also binds the keypad views and hides the keypad, so onCreate's call prepares them
        // before the first key press.
        keyPadLayout = findViewById(R.id.keyPadLayout);
        keyPadLayout.setVisibility(View.GONE);
        keyPadLayout.setAlpha(0.8f);
        keyPadTextView = findViewById(R.id.keyPadTextView);
        // Loads run only while guideData holds fewer than 14 entries. This method only adds
        // entries and never clears guideData, so each call under the threshold appends another
        // full round.
        if (guideData.size() < 14) {
            if (channelList != null) {

                // One task per channel in channelList order. A non-empty dvbTriplet uses the DVB
                // route, and otherwise networkId (the DTH triplet) goes to the DTH route.
                // AsyncTask.execute runs tasks one at a time, so entries are appended in that
                // order.
                for (int i = 0; i < channelList.size(); i++) {
                    if (channelList.get(i).dvbTriplet != null && (!channelList.get(i).dvbTriplet.equals(""))) {

                        new EpgLoaderTask().execute(new String[]{channelList.get(i).dvbTriplet});
                    } else {
                        new DthEpgLoaderTask().execute(new String[]{channelList.get(i).networkId});
                    }
                }
            }


        }

    }

    /**
     * Logos are matched on the category "channel_id/" plus the channel's streamUrl (its
     * channel_code). The URL of a matching entry with a tag containing "light" is stored in
     * rating. Failed requests and non-successful responses leave channelList untouched.
     */
    private void fetchChannelLogos() {
        ChannelRequest channelRequest = new ChannelRequest();
        // Sandbox mode picks the dev guide API base. The query string is built by ChannelRequest
        // from its default parameters.
        String url = preferences.getBoolean("isSandbox", false) ? getString(R.string.epgUrlDev) : getString(R.string.epgUrlProd);
        channelRequest.setUrl(channelRequest.appendQuery(url,
                channelRequest.buildQuery(getApplicationContext(), channelRequest.defaultParams(), "")))
                .prepare()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver() {
                    public void onLogosLoaded(Response<ChannelLogo> response) {

                        for (int i = 0; i < channelList.size(); i++) {
                            // The response checks sit inside the channel loop, so a failed
                            // response skips every channel without touching it.
                            if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                                List<LogoData> ad = response.body().getData();

                                boolean hasLogo = false;
                                for (int j = 0; j < ad.size(); j++) {

                                    for (int k = 0; k < ad.get(j).getCategories().size(); k++) {
                                        // Only categories containing "channel_id" are compared in
                                        // full. For example, "channel_id/abc" matches a channel
                                        // whose streamUrl is "abc".
                                        if (ad.get(j).getCategories().get(k).contains("channel_id")) {

                                            if (ad.get(j).getCategories().get(k).equals("channel_id/" + channelList.get(i).streamUrl)) {

                                                hasLogo = true;

                                            }

                                        }

                                    }
                                    if (hasLogo) {
                                        for (int p = 0; p < ad.get(j).getTags().size(); p++) {

                                            // If several matching entries carry a "light" tag, the
                                            // last one processed is the one kept in rating.
                                            if (ad.get(j).getTags().get(p).contains("light")) {
                                                AppLogger.logError("Logo URL", ad.get(j).getUrl());
                                                channelList.get(i).rating = ad.get(j).getUrl();

                                            }
                                        }
                                        // Reset so the next logo entry is judged only on its own
                                        // categories.
                                        hasLogo = false;

                                    }
                                }
                            }
                        }


                    }


                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(Object value) {
                        // The emitted value is cast to Response<ChannelLogo>. A value of another
                        // type throws ClassCastException here.
                        onLogosLoaded((Response<ChannelLogo>) value);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });


    }

    /**
     * Returns the first related show's id, or "" when the list is null or empty. getRelated() must
     * be non-null, or this throws.
     */
    private String getShowId(EPGData epgData) {


        if (epgData.getRelated().getShows() != null && epgData.getRelated().getShows().size() > 0) {

            return epgData.getRelated().getShows().get(0).getId();
        }

        return "";
    }

    /**
     * Prefers the first episode's synopsis, then the first show's, then "". The chosen synopsis
     * itself can still be null, which the caller checks.
     */
    private String getSynopsis2(EPGData epgData) {
        if (epgData.getRelated().getEpisodes() != null && epgData.getRelated().getEpisodes().size() > 0) {
            return epgData.getRelated().getEpisodes().get(0).getSynopsis();
        } else if (epgData.getRelated().getShows() != null && epgData.getRelated().getShows().size() > 0) {
            return epgData.getRelated().getShows().get(0).getSynopsis();
        } else {
            return "";
        }


    }

    /**
     * Shows a full-screen, focusable popup over anchorView. popupType 1 and 2 set a background
     * image, and any other value keeps the layout's own background.
     */
    private void showHelpPopup(View anchorView, int popupType, final Context context) {
        View popupView = LayoutInflater.from(context).inflate(R.layout.help_popup,
                null);
        final TextView backButton = popupView.findViewById(R.id.backButton);
        final TextView refreshPopup = popupView.findViewById(R.id.refreshPopup);

        PopupWindow popupWindow = new PopupWindow(
                popupView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT,
                true
        );

        popupWindow.showAtLocation(anchorView, Gravity.CENTER, 0, 0);

        TextView cancelButton = popupView.findViewById(R.id.cancelButton);
        cancelButton.setOnClickListener((view) -> closePopup(popupWindow, view));
        // Offline, focus starts on the Wi-Fi settings button. The online check below hides that
        // button and moves focus to back.
        refreshPopup.requestFocus();

        // FLAG_ACTIVITY_NEW_TASK is needed because the caller passes the application context,
        // which cannot start an activity without it.
        refreshPopup.setOnClickListener((view) -> openWifiSettings(context, view));
        if (NetworkHelper.INSTANCE.isOnline(this)) {
            refreshPopup.setVisibility(View.INVISIBLE);
            backButton.requestFocus();
        }

        switch (popupType) {
            case 1:

                popupView.setBackgroundResource(R.drawable.instructionsonresume);
                backButton.requestFocus();

                break;
            case 2:
                popupView.setBackgroundResource(nz.co.galmedex.on_demand_library.R.drawable.howtosearch);
                backButton.requestFocus();
                break;
        }
        backButton.setOnClickListener((view) -> closeHelpPopup(popupWindow, view));
    }

    /**
     * Returns true unless Build.BRAND equals the configured brand, ignoring case. onKeyUp uses it
     * to choose between mini guide browsing and direct channel change on up/down.
     */
    private boolean isThirdPartyDevice() {
        boolean isThirdParty = true;
        if (Build.BRAND.equalsIgnoreCase("ZaldeLio-NZ")) {
            isThirdParty = false;
        } else {
            isThirdParty = true;
        }
        return isThirdParty;
    }

    /**
     * The view argument is there only to match the click-listener lambda signature.
     */
    private static void closePopup(PopupWindow popupWindow, View view) {
        popupWindow.dismiss();
    }

    private static void openWifiSettings(Context context, View view) {
        context.startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    private static void closeHelpPopup(PopupWindow popupWindow, View view) {
        popupWindow.dismiss();
    }

    /**
     * Copies the width, height, x and y of R.id.miniPlayerReceiver onto the player view and gives
     * it a dark background, so the video sits in the guide's preview frame. Any failure, such as a
     * null view, is printed and ignored.
     */
    private void alignPlayerToFrame() {
        try {

            ViewGroup.LayoutParams layoutParams = playerFragment.getView().getLayoutParams();
            layoutParams.height = this.findViewById(R.id.miniPlayerReceiver).getHeight();
            layoutParams.width = this.findViewById(R.id.miniPlayerReceiver).getWidth();
            playerFragment.getView().setBackgroundColor(Color.parseColor("#0d0d0d"));
            playerFragment.getView().setLayoutParams(layoutParams);
            playerFragment.getView().getLayoutParams().width = this.findViewById(R.id.miniPlayerReceiver).getWidth();
            playerFragment.getView().getLayoutParams().height = this.findViewById(R.id.miniPlayerReceiver).getHeight();
            playerFragment.getView().setX(this.findViewById(R.id.miniPlayerReceiver).getX());
            playerFragment.getView().setY(this.findViewById(R.id.miniPlayerReceiver).getY());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * miniGuideJson is set to the guide entry at miniGuideChannelIndex before the "miniGuide"
     * fragment replaces the back stack. When miniGuideChannelIndex is outside guideData, the get
     * throws and the activity is restarted.
     */
    private void showLiveChannels() {
        AppLogger.logError("Live Channels: ", String.valueOf(channelList.size()));
        try {
            FragmentManager fr = this.getSupportFragmentManager();
            Fragment newFragment = new MiniGuideFragment();
            Bundle arguments = new Bundle();
            FragmentTransaction ft = fr.beginTransaction();
            AppLogger.logDebug(guideData.size() + "DVB", channelList.size() + "LiveChannels");

            // A null entry takes the else branch and leaves miniGuideJson as "". An empty string
            // entry takes this branch.
            if (guideData.get(miniGuideChannelIndex) != null) {

                AppLogger.logDebug("Current DVBData", guideData.size() + "");
                miniGuideJson = guideData.get(miniGuideChannelIndex);
                // Clearing the back stack first leaves only this mini guide on it.
                fr.popBackStack(null,
                        FragmentManager.POP_BACK_STACK_INCLUSIVE);
                newFragment.setArguments(arguments);
                ft.replace(R.id.miniGuideContainer, newFragment, "miniGuide");
                ft.addToBackStack("frag");
                ft.commitAllowingStateLoss();

            } else {

                miniGuideJson = "";
                fr.popBackStack(null,
                        FragmentManager.POP_BACK_STACK_INCLUSIVE);
                newFragment.setArguments(arguments);
                ft.replace(R.id.miniGuideContainer, newFragment, "miniGuide");
                ft.addToBackStack("frag");
                ft.commitAllowingStateLoss();
            }

        } catch (Exception ne) {

            startActivity(new Intent(this, MainPlayerActivity.class));

        }


    }

    /**
     * Undoes onGuideClosed. It removes the guide, brings back the favourite overlay, clears
     * startFullguide on this activity's intent and returns the player view to R.id.miniPlayer's
     * bounds.
     */
    public void closeEpgFragment() {
        Fragment epgFragment = getSupportFragmentManager().findFragmentByTag("EPGFRAGMENT");
        if (epgFragment != null) {
            if (channelList.get(currentChannelIndex).isFavourite) {
                final RelativeLayout fullscreenLayer = findViewById(R.id.fullscreenOverlay);
                fullscreenLayer.setVisibility(View.VISIBLE);
                ImageView logo = findViewById(R.id.channelLogo);
                fadeLogo(logo);
            }
            getIntent().putExtra("startFullguide", false);
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            ft.remove(epgFragment);
            // Plain commit() throws IllegalStateException if it is called after the activity's
            // state has been saved.
            ft.commit();
            findViewById(R.id.epgFragment).setVisibility(View.GONE);
            playerFragment.getView().getLayoutParams().height = this.findViewById(R.id.miniPlayer).getHeight();
            playerFragment.getView().getLayoutParams().width = this.findViewById(R.id.miniPlayer).getWidth();
            playerFragment.getView().setX(this.findViewById(R.id.miniPlayer).getX());
            playerFragment.getView().setY(this.findViewById(R.id.miniPlayer).getY());

        }
    }

    /**
     * Each call ends the interval started by the previous call and starts a new one at now. The
     * very first call (watchStartTime == 0) only starts timing. Duration is in whole seconds, e.g.
     * watchStartTime = 1,000,000 ms and now = 1,090,500 ms gives "90".
     */
    public void sendWatchEvent(boolean error) {
        if (watchStartTime != 0) {

            // The two timestamps here also become the event's start and end fields, as millisecond
            // strings.
            long currentTimeMillis = System.currentTimeMillis();
            // error true reads the guide entry at currentChannelIndex and false reads the one at
            // previousChannelIndex. A failed lookup leaves both names empty, and the event is still
            // logged.
            MiniguideProgram program = getMiniguideProgram(error);
            String programName = "";
            String programId = "";
            try {
                programName = program.getData().get(0).getTitle();
                programId = program.getData().get(0).getId();
            } catch (Exception ae) {
                AppLogger.logError("SHOW_DETAILS ERROR EVENT", ae.toString());
            }
            try {
                String duration = String.valueOf((currentTimeMillis - watchStartTime) / 1000);
                // With error false, previousChannelIndex is the channel index before the last
                // switch, so the event is attributed to the channel being left; otherwise it goes
                // to the playing channel currentChannelIndex.
                int channel = error ? currentChannelIndex : previousChannelIndex;
                new AnalyticsTracker(MainPlayerActivity.this).logProgrammeWatched(programName, channelList.get(channel).channelName, String.valueOf(watchStartTime), String.valueOf(currentTimeMillis), duration, channelList.get(channel).channelNumber, programId);
            } catch (Exception ex) {
                AppLogger.logError("Firebase error", ex.toString());
            }
        }

        watchStartTime = System.currentTimeMillis();

    }

    /**
     * Setting the field to null lets the next startMiniGuideTimer skip its cancel. onGuideClosed
     * calls this when a "Frag1" fragment is found.
     */
    void cancelMiniGuideTimer() {
        if (miniGuideTimer != null) {
            miniGuideTimer.cancel();
            miniGuideTimer = null;
        }
    }

    /**
     * Called by the player with its status string. "idle" requests the stream again, "ready"
     * clears the loaders and the network-error dialog, and any other status shows the spinner.
     */
    @Override
    public void reportStatus(String status) {
        AppLogger.logDebug("Player State:  ", status);

        if (preferences.getBoolean("isSandbox", false)) {
            try {
                findViewById(R.id.sandboxView).setVisibility(View.VISIBLE);
                TextView text = findViewById(R.id.playerState);
                text.setText("Player State: " + status);

            } catch (Exception e) {

            }
        }

        LinearLayout restartMsg = findViewById(R.id.restartPlayback);
        LinearLayout loaderIcon = findViewById(R.id.loaderLayout);

        // When the layout has no restartPlayback view, this block is skipped and the spinner is
        // handled only by the ready/else branch below.
        if (restartMsg != null) {
            restartMsg.setVisibility(View.INVISIBLE);
            loaderIcon.setVisibility(View.INVISIBLE);

            if (status.equals("ready")) {
                loadingSpinner.setVisibility(View.INVISIBLE);
                findViewById(R.id.liveTvLoader).setVisibility(View.GONE);
            } else {
                loadingSpinner.setVisibility(View.VISIBLE);

            }

        }

        // An "idle" player reloads the current channel's stream with the same URL rules as
        // playChannel, unless playbackBlocked is set.
        if (status.equals("idle")) {
            ChannelInfo pf1_btchn = channelList.get(currentChannelIndex);
            String url = "";
            if (preferences.getBoolean("isSandbox", false)) {
                url = getString(R.string.streamApiUrlDev);
            } else {
                url = getString(R.string.streamApiUrlProd);
            }
            String url_old = url + "&broadcasterCode=" + pf1_btchn.channelNumber
                    + "&channelCode=" + pf1_btchn.streamUrl;

            // This path skips an empty video id, so it sends no empty videoID parameter.
            if (pf1_btchn.endTime != null && !pf1_btchn.endTime.equals("")) {
                url_old = url_old + "&videoID=" + pf1_btchn.endTime;
            }
            if (!playbackBlocked) {
                playerFragment.openConfigUrl(url_old);

            }

        }

        // On "ready", once every channel has a guide entry, readyChannelIndex is set to
        // currentChannelIndex and the favourite overlay is refreshed. Any other status shows the
        // spinner.
        if (status.equals("ready")) {
            if (networkErrorTimer != null) {
                networkErrorTimer.cancel();
            }
            L = false;
            // Only a visible "neterror" dialog is removed. Its commit() throws if state has
            // already been saved.
            if (getSupportFragmentManager().findFragmentByTag("neterror") != null && getSupportFragmentManager().findFragmentByTag("neterror").isVisible()) {
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.remove(getSupportFragmentManager().findFragmentByTag("neterror"));
                transaction.commit();
            }
            if (preferences.getBoolean("isSandbox", false)) {
                TextView text = findViewById(R.id.streamPlaying);
                // Sandbox mode shows the player fragment's current contentUri.
                text.setText(playerFragment.contentUri.toString());
            }
            loadingSpinner.setVisibility(View.INVISIBLE);
            findViewById(R.id.liveTvLoader).setVisibility(View.GONE);
            if (guideData.size() >= channelList.size()) {
                readyChannelIndex = currentChannelIndex;
                boolean isFavourite = channelList.get(currentChannelIndex).isFavourite;

                if (isFavourite) {
                    updateOverlay();
                }
                AppLogger.logDebug("State:  ", "Ready");
            }

        } else {
            loadingSpinner.setVisibility(View.VISIBLE);
        }


    }

    @Override
    public void onCastLaunched() {

    }

    @Override
    public void onDataReceived(Object data) {

    }

    /**
     * Opens the full programme guide. It removes the mini guide, "Frag1" and "Menu" fragments,
     * hides the favourite overlay, puts EpgFragment into fragmentContainer and shows the guide
     * frame.
     */
    @Override
    public void onGuideClosed() {

        Fragment frag = (MiniGuideFragment) getSupportFragmentManager().findFragmentByTag(
                "miniGuide");
        if (frag != null && frag.isAdded()) {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            ft.remove(frag);
            ft.commit();
        }
        Fragment frag1 = getSupportFragmentManager().findFragmentByTag("Frag1");
        Fragment menuFragment = getSupportFragmentManager().findFragmentByTag("Menu");

        if (frag1 != null) {
            cancelMiniGuideTimer();
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            ft.remove(frag1);
            ft.commit();
        }
        if (menuFragment != null) {

            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            ft.remove(menuFragment);
            ft.commit();

        }
        final RelativeLayout fullscreenLayer = findViewById(R.id.fullscreenOverlay);
        fullscreenLayer.setVisibility(View.INVISIBLE);
        EpgFragment epgFragment = new EpgFragment();
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.fragmentContainer, epgFragment, "EPGFRAGMENT").commit();
        findViewById(R.id.epgFragment).setVisibility(View.VISIBLE);
        // The 275 ms delay gives the newly shown guide time to lay out miniPlayerReceiver, so
        // alignPlayerToFrame copies real bounds rather than zero sizes.
        Handler handler = new Handler(Looper.getMainLooper());
        MainPlayerActivity activity = this;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                activity.alignPlayerToFrame();

            }
        }, 275);

    }

    /**
     * Closes the watch interval on the current channel before the activity finishes.
     */
    @Override
    public void onPlayerExit() {
        sendWatchEvent(true);
        MainPlayerActivity.this.finish();
    }

    @Override
    public void onPlaybackStateChanged(String state, double currentPosition) {

    }

    /**
     * Sandbox mode refreshes the debug channel name on each progress update. A failed lookup is
     * ignored.
     */
    @Override
    public void onProgressUpdate(double currentPosition, double totalDuration) {
        if (preferences.getBoolean("isSandbox", false)) {
            try {
                findViewById(R.id.sandboxView).setVisibility(View.VISIBLE);
                TextView text = findViewById(R.id.channelName);
                text.setText(channelList.get(currentChannelIndex).channelName);
            } catch (Exception e) {

            }
        }
    }

    @Override
    public List getTrackList() {
        return null;
    }

    @Override
    public void onCastActivityResult() {
        this.finish();
    }

    /**
     * Only the exact message "No internet connection." schedules the retry dialog. Other errors
     * are only logged.
     */
    @Override
    public void showError(String error) {
        AppLogger.logError("Stream Error: ", error);
        if (Objects.equals(error, "No internet connection.")) {
            retryShowNetworkError();
        }
    }

    /**
     * A programme that has already ended does nothing. The airing programme tunes to channelIndex
     * and closes the guide. Any other programme opens its details page when the device is online.
     */
    @Override
    public void onScheduleSelected(ProgramGuideSchedule schedule, int channelIndex) {
        LogUtil.d("Position", String.valueOf(channelIndex));
        if (schedule.getEndsAtMillis() > System.currentTimeMillis()) {
            //Is the current program

            if (schedule.isCurrentProgram()) {

                watchedOneMinuteTimer.cancel();
                watchedOneMinuteTimer.start();
                if (channelIndex >= channelList.size() - 1) {
                    previousChannelIndex = currentChannelIndex;
                    miniGuideChannelIndex = channelIndex;
                    // channelIndex is used directly as an index into channelList, so the guide's
                    // channel order must match it.
                    currentChannelIndex = channelIndex;

                    playChannel(channelList.get(channelIndex));
                } else {
                    previousChannelIndex = currentChannelIndex;
                    miniGuideChannelIndex = channelIndex;
                    currentChannelIndex = channelIndex;

                    playChannel(channelList.get(channelIndex));

                }
                AppLogger.logError("Miniguide Position:", miniGuideChannelIndex + " " + channelIndex);
                // closeEpgFragment first restores the player to the mini player bounds, then
                // updateOverlay shows the mini guide for the new channel.
                closeEpgFragment();
                updateOverlay();
            } else {
                //Not the current program
                boolean isMovie = false;
                // Offline, selecting a programme that is not airing does nothing.
                if (NetworkHelper.INSTANCE.isOnline(this)) {

                    if (((EPGData) schedule.getProgram()).getRelated() != null && ((EPGData) schedule.getProgram()).getRelated().getEpisodes() != null && !((EPGData) schedule.getProgram()).getRelated().getEpisodes().isEmpty()) {
                        for (int i = 0; i < ((EPGData) schedule.getProgram()).getRelated().getEpisodes().get(0).getCategories().size(); i++) {

                            // A category containing "content_type" decides the kind. For example,
                            // "content_type/movie" in any case marks a movie; each matching movie
                            // category starts a details screen.
                            if (((EPGData) schedule.getProgram()).getRelated().getEpisodes().get(0).getCategories().get(i).contains("content_type")) {
                                isMovie = (((EPGData) schedule.getProgram()).getRelated().getEpisodes().get(0).getCategories().get(i).replaceAll("content_type/", "").equalsIgnoreCase("movie"));

                                if (isMovie) {
                                    // Movie details are keyed on the episode: its id, title and
                                    // synopsis from the first related episode.
                                    Intent intent = new Intent(getApplicationContext(), ShowDetailsActivity.class);
                                    ShowDetailsItem detailsItem = new ShowDetailsItem();
                                    detailsItem.setIsMovie(true);
                                    detailsItem.setChannelId(((EPGData) schedule.getProgram()).getChannel_id());
                                    detailsItem.setChannelName(((EPGData) schedule.getProgram()).getChannel_name());
                                    detailsItem.setBroadcaster(((EPGData) schedule.getProgram()).getBroadcaster_code());
                                    detailsItem.setEpisodeID(((EPGData) schedule.getProgram()).getEpisode_id());
                                    detailsItem.setTitle(((EPGData) schedule.getProgram()).getRelated().getEpisodes().get(0).getTitle());
                                    detailsItem.setDescription(((EPGData) schedule.getProgram()).getRelated().getEpisodes().get(0).getSynopsis());
                                    detailsItem.setNextAiring(((EPGData) schedule.getProgram()).getStart());
                                    intent.putExtra("showDetails", detailsItem);
                                    intent.putExtra("onlineData", true);
                                    intent.putExtra("fromGuide", true);
                                    intent.putExtra("screen_location", "screen");
                                    intent.putExtra("screen_location_name", " TV guide");
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    getApplicationContext().startActivity(intent);

                                }

                            }


                        }

                    }

                    // Non-movies, including programmes without related episodes, open details
                    // keyed on the show id, which is "" when there is no related show.
                    if (!isMovie) {

                        Intent intent = new Intent(getApplicationContext(), ShowDetailsActivity.class);
                        ShowDetailsItem detailsItem = new ShowDetailsItem();
                        detailsItem.setIsMovie(false);
                        detailsItem.setChannelId(((EPGData) schedule.getProgram()).getChannel_id());
                        detailsItem.setChannelName(((EPGData) schedule.getProgram()).getChannel_name());
                        detailsItem.setTitle(((EPGData) schedule.getProgram()).getTitle());
                        AppLogger.logError("Show ID: ", getShowId((EPGData) schedule.getProgram()));
                        detailsItem.setShowID(getShowId((EPGData) schedule.getProgram()));
                        detailsItem.setBroadcaster(((EPGData) schedule.getProgram()).getBroadcaster_code());
                        detailsItem.setNextAiring(((EPGData) schedule.getProgram()).getStart());
                        // getSynopsis2 can return null when the chosen synopsis is null, so "" is
                        // used in that case.
                        if (getSynopsis2((EPGData) schedule.getProgram()) != null) {
                            detailsItem.setDescription(getSynopsis2((EPGData) schedule.getProgram()));
                        } else {

                            detailsItem.setDescription("");
                        }
                        intent.putExtra("showDetails", detailsItem);
                        intent.putExtra("onlineData", true);
                        intent.putExtra("fromGuide", true);
                        intent.putExtra("screen_location", "screen");
                        intent.putExtra("screen_location_name", " TV guide");


                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        getApplicationContext().startActivity(intent);
                    }

                }

            }

        }
    }

    /**
     * Uses Gson to parse the stored guide JSON for the current channel (true) or the previous
     * channel (false). An out-of-range index or malformed JSON is logged and yields an empty
     * MiniguideProgram. Gson returns null for an empty string, so both callers wrap their
     * getData() access in try.
     */
    public MiniguideProgram getMiniguideProgram(boolean currentProgram) {

        MiniguideProgram miniguideProgram = new MiniguideProgram();
        try {
            if (currentProgram) {
                Gson serializer = new Gson();

                miniguideProgram = serializer.fromJson(guideData.get(currentChannelIndex), MiniguideProgram.class);
            } else {
                Gson serializer = new Gson();

                miniguideProgram = serializer.fromJson(guideData.get(previousChannelIndex), MiniguideProgram.class);

            }
        } catch (Exception ae) {
            AppLogger.logError("SHOW_DETAILS ERROR EVENT", ae.toString());
        }

        return miniguideProgram;
    }

    @Override
    public void setCustomData2(JSONObject data) {

    }

    /**
     * A raw AsyncTask that fetches one channel's guide on a background thread and appends the
     * result to guideData. onPostExecute, on the main thread, refreshes the overlay once every
     * channel has an entry.
     */
    private class EpgLoaderTask extends AsyncTask {

        HttpsURLConnection connection;
        URL url = null;
        /**
         * Set when the task is created. It becomes the start query value, so the guide lists
         * events from that moment on.
         */
        Date filter = new Date();

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        protected String loadEpg(String... channels) {
            // A null id appends a placeholder that is not JSON, so getMiniguideProgram's parse of
            // that entry fails into its catch.
            if (channels[0] == null) {
                guideData.add("No Event Information");
                return "No Event Information";
            }
            String response = "";
            String prodApi = getString(R.string.epgUrlProd);
            String url_old = "";
            if (sandboxMode) {
                // Asks for up to 100 events sorted by start time, with related shows and episodes
                // fully expanded.
                url_old = getString(R.string.epgUrlDev) + "epgs/" + channels[0] + "?sort=start:asc&include_related=1&related_levels=1&related_entity_types=shows,episodes&expand_related=full&limit=100&start=";
            } else {
                url_old = prodApi + "epgs/" + channels[0] + "?sort=start:asc&include_related=1&related_levels=1&related_entity_types=shows,episodes&expand_related=full&limit=100&start=";
            }

            DateFormat asDt = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            // The start time is formatted in UTC as yyyy-MM-ddTHH:mm:ss.
            asDt.setTimeZone(TimeZone.getTimeZone("UTC"));
            AppLogger.logError("EPG Load", url_old);
            try {
                url = new URL(url_old + asDt.format(filter));
                AppLogger.logError("EPG URL: ", url.toString());
            } catch (MalformedURLException me) {
                AppLogger.logError("EPG URL: ", me.toString());
                me.printStackTrace();
            }

            try {
                connection = (HttpsURLConnection) url.openConnection();
                // The request carries the app's own user-agent header.
                connection.setRequestProperty("user-agent", "Streaming 1.9.39");
            } catch (IOException ee) {
                ee.printStackTrace();
            }

            try {
                int responseCode = connection.getResponseCode();
                // Every outcome appends exactly one entry: the body on 200, "" on 204, other
                // statuses and I/O errors. Each task therefore grows guideData by one, which lets
                // its size be compared with channelList's.
                if (responseCode == HttpsURLConnection.HTTP_OK) {
                    InputStream in = connection.getInputStream();
                    // Lines are joined without separators, which JSON parsing does not need.
                    BufferedReader reader = new BufferedReader(new InputStreamReader(in));
                    StringBuilder result = new StringBuilder();
                    String line;
                    while ((line = reader.readLine()) != null) {
                        result.append(line);
                    }
                    response = result.toString();

                    guideData.add(response);
                    Gson serializer = new Gson();
                    AppLogger.logDebug("DVB_Data_Add", serializer.toJson(response));

                } else if (responseCode == HttpsURLConnection.HTTP_NO_CONTENT) {
                    response = "";
                    guideData.add("");
                } else {
                    response = "unsuccessful";
                    guideData.add("");
                }
            } catch (IOException ex) {
                ex.printStackTrace();
                response = ex.toString();
                guideData.add("");
            } finally {
                // The connection is released on every path out of the request.
                connection.disconnect();
            }
            return response;
        }

        /**
         * Runs on the main thread. Once guideData has at least as many entries as channelList,
         * each completed task calls updateOverlay, and a failure there relaunches the activity.
         */
        protected void handleResult(String result) {
            try {
                if (guideData.size() >= channelList.size()) {
                    updateOverlay();
                }
            } catch (Exception ee) {
                startActivity(new Intent(MainPlayerActivity.this, MainPlayerActivity.class));
            }


        }

        @Override
        protected Object doInBackground(Object[] params) {
            return loadEpg((String[]) params);
        }

        @Override
        protected void onPostExecute(Object result) {
            handleResult((String) result);
        }
    }

    /**
     * Same flow as EpgLoaderTask for channels without a DVB triplet. It is given the networkId
     * (the DTH triplet) and calls the "/epgs/dth/" path.
     */
    private class DthEpgLoaderTask extends AsyncTask {

        HttpsURLConnection connection;
        URL url = null;
        Date filter = new Date();

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        /**
         * channels[0] is the networkId passed by loadEpgData; a null value appends the same
         * placeholder as the DVB route.
         */
        protected String loadEpg(String... channels) {
            if (channels[0] == null) {
                guideData.add("No Event Information");
                return "No Event Information";
            }
            String response = "";
            String prodApi = getString(R.string.epgUrlProd);
            String url_old = "";
            if (sandboxMode) {
                url_old = getString(R.string.epgUrlDev) + "/epgs/dth/" + channels[0] + "?sort=start:asc&include_related=1&related_levels=1&related_entity_types=shows,episodes&expand_related=full&limit=100&start=";
            } else {
                url_old = prodApi + "/epgs/dth/" + channels[0] + "?sort=start:asc&include_related=1&related_levels=1&related_entity_types=shows,episodes&expand_related=full&limit=100&start=";
            }

            DateFormat asDt = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            // The start time is in UTC, in the same format as the DVB route.
            asDt.setTimeZone(TimeZone.getTimeZone("UTC"));
            AppLogger.logError("EPG Load", url_old);
            try {
                url = new URL(url_old + asDt.format(filter));
                AppLogger.logError("EPG URL: ", url.toString());
            } catch (MalformedURLException me) {
                AppLogger.logError("EPG URL: ", me.toString());
                me.printStackTrace();
            }

            try {
                connection = (HttpsURLConnection) url.openConnection();
                connection.setRequestProperty("user-agent", "Streaming 1.9.39");
            } catch (IOException ee) {
                ee.printStackTrace();
            }

            try {
                int responseCode = connection.getResponseCode();
                // Appends exactly one entry per outcome, like EpgLoaderTask, so both task kinds
                // share guideData's one-entry-per-task count.
                if (responseCode == HttpsURLConnection.HTTP_OK) {
                    InputStream in = connection.getInputStream();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(in));
                    StringBuilder result = new StringBuilder();
                    String line;
                    while ((line = reader.readLine()) != null) {
                        result.append(line);
                    }
                    response = result.toString();

                    guideData.add(response);
                    Gson serializer = new Gson();
                    AppLogger.logDebug("DVB_Data_Add", serializer.toJson(response));

                } else if (responseCode == HttpsURLConnection.HTTP_NO_CONTENT) {
                    response = "";
                    guideData.add("");
                } else {
                    response = "unsuccessful";
                    guideData.add("");
                }
            } catch (IOException ex) {
                ex.printStackTrace();
                response = ex.toString();
                guideData.add("");
            } finally {
                connection.disconnect();
            }
            return response;
        }

        /**
         * Runs on the main thread and shares the DVB task's threshold check, so whichever task
         * completes the count shows the overlay.
         */
        protected void handleResult(String result) {
            try {
                if (guideData.size() >= channelList.size()) {
                    updateOverlay();
                }
            } catch (Exception ee) {
                startActivity(new Intent(MainPlayerActivity.this, MainPlayerActivity.class));
            }


        }

        @Override
        protected Object doInBackground(Object[] params) {
            return loadEpg((String[]) params);
        }

        @Override
        protected void onPostExecute(Object result) {
            handleResult((String) result);
        }
    }

    @Override
    public MediaMetadata getMediaMetadata() {
        return null;
    }

    @Override
    public void onMediaLoaded(String uri, double totalDuration) {

    }

    @Override
    public void onPlayerReleased() {

    }

    /**
     * Playback ending closes the activity. The onPause, onStop and onDestroy that follow each call
     * sendWatchEvent(true).
     */
    @Override
    public void onPlayerFinished() {
        this.finish();
    }

    @Override
    public void onPlayerDetached() {

    }

    @Override
    public Intent getCastLaunchIntent() {
        return null;
    }

    @Override
    public void updateCastState() {

    }

    /**
     * The over-limit dialog timed out without an answer: closes the live player.
     */
    @Override
    public void onTimeout() {
        finish();
    }

    /**
     * Closes the topmost layer in this order: full guide, then menu, then mini guide, and finishes
     * when none is open. In the guide, the first back moves focus to the back button, and back
     * from there closes the guide.
     */
    @Override
    public void onBackPressed() {
        activeMenu = getSupportFragmentManager().findFragmentByTag("Menu");
        Fragment epgFragment = getSupportFragmentManager().findFragmentByTag("EPGFRAGMENT");

        // activeMiniGuide is the cached lookup from the last key release or resume. Unlike
        // activeMenu, it is not read again here.
        if (activeMiniGuide == null && activeMenu == null && epgFragment == null) {
            finish();
        } else {

            if (epgFragment != null && epgFragment.isAdded()) {
                TextView backButton = findViewById(R.id.btnBack);
                if (backButton.hasFocus()) {
                    closeEpgFragment();
                } else {
                    backButton.requestFocus();
                }
            } else if (activeMenu != null) {
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.hide(activeMenu);
                transaction.remove(activeMenu);
                transaction.commitAllowingStateLoss();
                getSupportFragmentManager().popBackStackImmediate(null,
                        FragmentManager.POP_BACK_STACK_INCLUSIVE);

            } else {
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.hide(activeMiniGuide);
                transaction.remove(activeMiniGuide);
                transaction.commitAllowingStateLoss();
                getSupportFragmentManager().popBackStackImmediate(null,
                        FragmentManager.POP_BACK_STACK_INCLUSIVE);

            }

        }

    }

    /**
     * Search opens only when online, and otherwise shows the offline help popup (type 2). Opening
     * search or settings stops the one-minute watch timer because the player is being left.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnBack:

                onBackPressed();
                break;
            case R.id.searchButton:
                if (NetworkHelper.INSTANCE.isOnline(this)) {
                    Intent searchIntent = new Intent(this, SearchActivity.class);
                    searchIntent.putExtra("fromGuide", true);
                    startActivity(searchIntent);
                    watchedOneMinuteTimer.cancel();
                } else {
                    showHelpPopup(findViewById(R.id.searchButton), 2, getApplicationContext());
                }
                break;
            case R.id.settingsButton:
                Intent settingsIntent = new Intent(this, SettingsOnDemand.class);
                settingsIntent.putExtra("fromGuide", true);
                startActivity(settingsIntent);
                watchedOneMinuteTimer.cancel();
                break;


        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

    }

    /**
     * Clearing the saved bundle before super.onCreate leaves it with no saved fragment state, so
     * the fragment stack starts empty after a recreate. The bundle stays non-null, so the
     * fresh-start block further down is skipped and fetchChannelsOnResume stays null until
     * onResume.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            Bundle arguments = savedInstanceState;
            arguments.clear();
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_main_player);
        loadPreferences();
        setupWindowFlags();
        bindClickListeners();
        // Coming from the splash screen, the full-screen loader stays up until a ready status or
        // updateScheduleState hides it.
        if (getIntent().getBooleanExtra("fromSplash", false)) {
            findViewById(R.id.liveTvLoader).setVisibility(View.VISIBLE);

        }

        loadingSpinner = ((ProgressBar) findViewById(R.id.loading));
        currentChannelIndex = getIntent().getIntExtra("position", 0);

        // Offline, a "Check Network" dialog is shown and the guide loads and sync scheduling are
        // skipped. The channel fetch in onResume still runs.
        if (!NetworkHelper.INSTANCE.isOnline(getApplicationContext())) {
            Bundle arguments = new Bundle();
            arguments.putString("message", "Check Network");
            getSupportFragmentManager().popBackStack(null,
                    FragmentManager.POP_BACK_STACK_INCLUSIVE);
            Fragment newFragment = new MessageDialogFragment(this);
            newFragment.setArguments(arguments);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.fragmentContainer, newFragment, "checknet");
            transaction.addToBackStack("device");
            transaction.commitAllowingStateLoss();
        } else {
            SyncTimer syncTimer = new SyncTimer(getApplicationContext());
            // A zero home time is stamped with the current time, so the 24-hour check below
            // measures from this launch.
            if (syncTimer.getHomeTime() == 0) {

                syncTimer.setHomeTime(System.currentTimeMillis());

            }
            AppLogger.logError("HomeTime: ", (System.currentTimeMillis() - syncTimer.getHomeTime()) + " ");

            //re-schedule the periodic channel sync at most once a day
            if ((System.currentTimeMillis() - syncTimer.getHomeTime()) > TimeUnit.HOURS.toMillis(24)) {
                WorkManager mWorkManager =
                        WorkManager.getInstance(getBaseContext());

                // cancelAllWork clears every WorkManager job of the app before a single periodic
                // sync is enqueued.
                mWorkManager.cancelAllWork();
                Constraints mWorkConstraints =
                        new Constraints.Builder()
                                .setRequiredNetworkType(NetworkType.CONNECTED)
                                .build();

                // Repeats every 24 hours, runs first after one hour, and only on a connected
                // network. Re-stamping the home time restarts the 24-hour wait.
                PeriodicWorkRequest mRequest =
                        new PeriodicWorkRequest.Builder(TvMediaSynchronizer.class, 24, TimeUnit.HOURS)
                                .setInitialDelay(1, TimeUnit.HOURS)
                                .setConstraints(mWorkConstraints)
                                .build();
                mWorkManager.enqueue(mRequest);
                syncTimer.setHomeTime(System.currentTimeMillis());
            }

            FrameLayout guideFrame = findViewById(R.id.guideFrame);
            guideFrame.setVisibility(View.INVISIBLE);
            loadEpgData();

            readPositionExtra();
        }

        playerFragment = ((SwitchPlayerFragment) this.getSupportFragmentManager().findFragmentById(R.id.videoFragment));
        playerFragment.getView().setBackgroundColor(getResources().getColor(
                android.R.color.transparent, null));
        if (savedInstanceState == null) {
            fetchChannelsOnResume = true;
            currentChannelIndex = getIntent().getIntExtra("position", 0);
            // Only a fresh create turns player audio off here.
            playerFragment.audioEnabled = false;


        }
        // The startFullguide extra opens the full guide at once through onGuideClosed.
        if (getIntent().getBooleanExtra("startFullguide", false)) {
            onGuideClosed();
        }


    }

    /**
     * Cancels the three-hour timer so its dialog is not posted after destruction, then closes the
     * watch interval.
     */
    @Override
    protected void onDestroy() {
        inactivityTimer.cancel();
        sendWatchEvent(true);
        super.onDestroy();
    }

    /**
     * While currentGuideEvent is set, any key press (re)starts the show
     * timer for the time left in that event. When it runs out, a watch event is sent. For example,
     * an event ending at 20:00:00 seen at 19:45:00 gives 900,000 ms.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (currentGuideEvent != null) {
            Date date = new Date();
            // The current time is formatted in UTC, then the slash is replaced with T to fit
            // parseUtcDate's pattern. Because now and the event bounds all pass through the same
            // local-zone parse, the zone offset cancels out when they are compared and subtracted.
            DateFormat asDt = new SimpleDateFormat("yyyy-MM-dd/HH:mm:ss");
            asDt.setTimeZone(TimeZone.getTimeZone("UTC"));
            String sDate = asDt.format(date);
            sDate = sDate.replace("/", "T");
            long currentTime = parseUtcDate(sDate).getTime();
            long stopTimeSetter = parseUtcDate(currentGuideEvent.endTime).getTime();
            long startTime = parseUtcDate(currentGuideEvent.startTime).getTime();
            AppLogger.logError("Show Timer stop time: ", stopTimeSetter + "");
            AppLogger.logError("Show Timer start time: ", startTime + "");
            AppLogger.logError("Show Timer current time: ", currentTime + "");
            // Outside the event window nothing is armed, and any running show timer keeps going.
            if (startTime <= currentTime && currentTime <= stopTimeSetter) {
                long fetchTime = stopTimeSetter - currentTime;
                AppLogger.logError("Show Timer Compare: ", "Reached " + fetchTime);
                startShowTimer(fetchTime);


            }
        }
        // Key-down otherwise goes on to the base class handling.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        Log.i("OnKeyUp", keyCode + " " + event.getFlags());


        // Every key release restarts the mini guide timeout and the three-hour inactivityTimer.
        // The whole handler is in one try block, and it always returns true, so no key release
        // reaches the default handling.
        try {
            startMiniGuideTimer();
            inactivityTimer.cancel();
            inactivityTimer.start();
            // Guarded so that an index past the list, for example before channels load, skips the
            // URI update.
            if (currentChannelIndex < channelList.size()) {
                currentStreamUri = Uri.parse(channelList.get(currentChannelIndex).channelType);
            }
            // These lookups refresh the cached fields that the branches below and onBackPressed
            // test.
            activeMiniGuide = getSupportFragmentManager().findFragmentByTag("miniGuide");
            activeMenu = getSupportFragmentManager().findFragmentByTag("Menu");
            activeDialog = getSupportFragmentManager().findFragmentByTag("dialogFragment");
            Fragment epgFragment = getSupportFragmentManager().findFragmentByTag("EPGFRAGMENT");
            keyPadLayout = findViewById(R.id.keyPadLayout);
            keyPadTextView = findViewById(R.id.keyPadTextView);
            switch (keyCode) {
                // typedDigit holds the digit for the keypad entry below.
                case KeyEvent.KEYCODE_1:
                    typedDigit = 1;
                    break;
                case KeyEvent.KEYCODE_2:
                    typedDigit = 2;
                    break;
                case KeyEvent.KEYCODE_3:
                    typedDigit = 3;
                    break;
                case KeyEvent.KEYCODE_4:
                    typedDigit = 4;
                    break;
                case KeyEvent.KEYCODE_5:
                    typedDigit = 5;
                    break;
                case KeyEvent.KEYCODE_6:
                    typedDigit = 6;
                    break;
                case KeyEvent.KEYCODE_7:
                    typedDigit = 7;
                    break;
                case KeyEvent.KEYCODE_8:
                    typedDigit = 8;
                    break;
                case KeyEvent.KEYCODE_9:
                    typedDigit = 9;
                    break;
                case KeyEvent.KEYCODE_0:
                    typedDigit = 0;
                    break;
            }

            // The green key and the guide key both open the full programme guide.
            switch (keyCode) {
                case KeyEvent.KEYCODE_PROG_GREEN:
                    onGuideClosed();
                    break;
                case KeyEvent.KEYCODE_GUIDE:
                    onGuideClosed();
                    break;

            }
            //channel number entry on the keypad overlay
            switch (keyCode) {
                // Raw codes 7 to 16 are KEYCODE_0 to KEYCODE_9, so this group covers digits,
                // delete and centre.
                case 8:
                case 9:
                case 10:
                case 11:
                case 12:
                case 13:
                case 14:
                case 15:
                case 16:
                case 7:
                case KeyEvent.KEYCODE_DEL:
                case KeyEvent.KEYCODE_DPAD_CENTER:
                    switch (keyCode) {
                        case KeyEvent.KEYCODE_DPAD_CENTER:
                            AppLogger.logError("DPAD_CENTER", "1");
                            if (typedChannelNumber.length() > 0) {
                                AppLogger.logError("DPAD_CENTER", typedChannelNumber.length() + "");
                                keyPadLayout.setVisibility(View.GONE);
                                keyPadEntryPending = false;
                            }
                            break;
                    }
                    // At most four digits are collected, since a digit is appended only while
                    // typedChannelNumber is shorter than 4. y turns false from the third digit on.
                    // Every digit or delete restarts the three-second tune timer,
                    // channelNumberTimer.
                    if (typedChannelNumber.length() < 3) {
                        y = true;
                    } else {
                        y = false;
                    }
                    keyPadEntryPending = true;
                    if (typedChannelNumber.length() < 4) {
                        switch (keyCode) {
                            case KeyEvent.KEYCODE_DPAD_CENTER:
                                break;
                            case KeyEvent.KEYCODE_DEL:
                                break;
                            default:
                                // typedDigit was set by the first switch for this same key, so
                                // KEYCODE_4 appends "4".
                                typedChannelNumber = typedChannelNumber + String.valueOf(typedDigit);
                                keyPadTextView.setText(typedChannelNumber);

                                // start() on a running CountDownTimer begins the full three
                                // seconds again.
                                channelNumberTimer.start();
                                keyPadLayout.setVisibility(View.VISIBLE);
                                keyPadEntryPending = true;
                                break;
                        }
                    }
                    switch (keyCode) {
                        case KeyEvent.KEYCODE_DEL:
                            // Delete removes the last digit. Deleting the final digit hides the
                            // keypad and clears the pending flag keyPadEntryPending, so
                            // channelNumberTimer will not tune.
                            if (typedChannelNumber.length() > 0) {
                                typedChannelNumber = typedChannelNumber.substring(0, typedChannelNumber.length() - 1);
                                keyPadTextView.setText(typedChannelNumber);

                                channelNumberTimer.start();
                                keyPadLayout.setVisibility(View.VISIBLE);
                                keyPadEntryPending = true;
                            }
                            if (typedChannelNumber.equals("")) {
                                keyPadLayout.setVisibility(View.GONE);
                                keyPadEntryPending = false;
                            }
                            break;
                    }
                    break;
            }


            switch (event.getKeyCode()) {

                // Back from the remote takes the same path as the on-screen back button.
                case KeyEvent.KEYCODE_BACK:
                    onBackPressed();
                    break;
                case KeyEvent.KEYCODE_DPAD_DOWN:

                    // On devices without the matching brand, up/down browse the mini guide index
                    // miniGuideChannelIndex instead of changing channel. The first press, with
                    // nothing open and at least 10 guide entries, opens the guide at the playing
                    // channel. Browsing wraps: miniGuideChannelIndex at 0 goes to the last channel,
                    // and miniGuideChannelIndex at the last goes to 0.
                    if (isThirdPartyDevice()) {
                        miniGuideBrowsing = true;
                        if (epgFragment == null && activeMiniGuide == null && activeMenu == null && activeDialog == null && guideData.size() >= 10) {
                            miniGuideChannelIndex = currentChannelIndex;
                            updateOverlay();
                        } else {
                            if (epgFragment == null && guideData.size() >= channelList.size() && activeMenu == null && activeDialog == null) {
                                if (miniGuideChannelIndex <= 0) {
                                    miniGuideChannelIndex = channelList.size() - 1;
                                    showLiveChannels();
                                } else {
                                    miniGuideChannelIndex = miniGuideChannelIndex - 1;
                                    showLiveChannels();
                                }
                            }
                        }
                    } else {


                        // On the matching-brand device, up/down change channel directly when no
                        // overlay, menu, dialog or guide is open. With the mini guide open and
                        // miniGuideBrowsing set, they browse miniGuideChannelIndex instead.
                        if (epgFragment == null && activeMiniGuide == null && activeMenu == null && activeDialog == null) {
                            // channelDown also restarts the one-minute watch timer and refreshes
                            // the overlay for the new channel.
                            channelDown();
                        } else {
                            if (epgFragment == null && guideData.size() >= channelList.size() && miniGuideBrowsing && (activeMenu == null) && activeDialog == null) {
                                if (miniGuideChannelIndex <= 0) {
                                    miniGuideChannelIndex = channelList.size() - 1;
                                    showLiveChannels();
                                } else {
                                    miniGuideChannelIndex = miniGuideChannelIndex - 1;
                                    showLiveChannels();
                                }
                            } else {
                                // Falls back to changing channel when the mini guide is open but
                                // not browsing, or when guideData has fewer entries than
                                // channelList.
                                if (epgFragment == null && activeDialog == null && activeMenu == null) {
                                    channelDown();
                                }
                            }
                        }
                    }
                    break;

                case KeyEvent.KEYCODE_DPAD_UP:

                    if (isThirdPartyDevice()) {
                        miniGuideBrowsing = true;
                        if (epgFragment == null && activeMiniGuide == null && activeMenu == null && activeDialog == null && guideData.size() >= 10) {
                            miniGuideChannelIndex = currentChannelIndex;
                            updateOverlay();
                        } else {
                            if (epgFragment == null && guideData.size() >= channelList.size() && activeMenu == null && activeDialog == null) {
                                if (miniGuideChannelIndex >= channelList.size() - 1) {
                                    miniGuideChannelIndex = 0;
                                    showLiveChannels();
                                } else {
                                    miniGuideChannelIndex = miniGuideChannelIndex + 1;
                                    showLiveChannels();
                                }
                            }
                        }
                    } else {


                        if (epgFragment == null && activeMiniGuide == null && activeMenu == null && activeDialog == null) {
                            channelUp();
                        } else {
                            if (epgFragment == null && guideData.size() >= channelList.size() && miniGuideBrowsing && (activeMenu == null) && activeDialog == null) {
                                if (miniGuideChannelIndex >= channelList.size() - 1) {
                                    miniGuideChannelIndex = 0;
                                    showLiveChannels();
                                } else {
                                    miniGuideChannelIndex = miniGuideChannelIndex + 1;
                                    showLiveChannels();
                                }
                            } else {
                                if (epgFragment == null && activeDialog == null && activeMenu == null) {
                                    channelUp();
                                }
                            }
                        }
                    }
                    break;
                // The channel keys tune even while the mini guide is open. Only the full guide, a
                // menu or a dialog blocks them.
                case KeyEvent.KEYCODE_CHANNEL_DOWN:

                    if (epgFragment == null && activeMenu == null && activeDialog == null) {
                        channelDown();
                    }
                    break;
                case KeyEvent.KEYCODE_CHANNEL_UP:

                    if (epgFragment == null && activeMenu == null && activeDialog == null) {
                        channelUp();
                    }
                    break;
                case KeyEvent.KEYCODE_DPAD_RIGHT:
                case KeyEvent.KEYCODE_DPAD_LEFT:
                    // Left/right inside a visible mini guide set miniGuideBrowsing, which lets
                    // later up/down and centre presses browse and tune.
                    if (epgFragment == null && activeMiniGuide != null && activeMenu == null) {
                        miniGuideBrowsing = true;
                    }
                    break;
                case KeyEvent.KEYCODE_DPAD_CENTER:
                    // Centre with nothing open and at least 10 guide entries opens the mini guide
                    // on the playing channel in browsing mode.
                    if (epgFragment == null && activeMiniGuide == null && activeMenu == null && activeDialog == null && guideData.size() >= 10) {
                        miniGuideChannelIndex = currentChannelIndex;
                        miniGuideBrowsing = true;
                        updateOverlay();
                        AppLogger.logError("DPAD_CENTER", "Reached 1");
                    } else {

                        // With the mini guide open and browsing, centre tunes to the browsed index
                        // miniGuideChannelIndex and restarts the one-minute watch timer.
                        // previousChannelIndex keeps the previous index for the watch event.
                        if (epgFragment == null && activeMiniGuide != null && activeMenu == null && activeDialog == null && miniGuideBrowsing) {
                            previousChannelIndex = currentChannelIndex;
                            currentChannelIndex = miniGuideChannelIndex;
                            watchedOneMinuteTimer.cancel();
                            watchedOneMinuteTimer.start();
                            playChannel(channelList.get(currentChannelIndex));
                            updateOverlay();
                            AppLogger.logError("DPAD_CENTER", "Reached 2");
                        } else {

                            // Centre with nothing open still refreshes the overlay when guideData
                            // and channelList differ in size, for example while guide loads are in
                            // progress.
                            if (epgFragment == null && activeMiniGuide == null && activeMenu == null && activeDialog == null && guideData.size() != channelList.size()) {
                                updateOverlay();
                                AppLogger.logError("DPAD_CENTER", "Reached 3");
                            }

                        }
                    }
                    break;


            }
        } catch (Exception e) {
            Log.d("Main Activity", String.valueOf(e.getMessage()), e);
        }
        return true;
    }

    /**
     * onPause, onStop and onDestroy each call sendWatchEvent(true), and each call ends the
     * interval the previous one began.
     */
    @Override
    protected void onPause() {
        sendWatchEvent(true);
        super.onPause();
    }

    /**
     * Reopens the mini guide when nothing blocks it and at least 10 guide entries exist, restarts
     * its timeout if it is already showing, requests audio focus and fetches the channel list once
     * per instance.
     */
    @Override
    public void onResume() {
        super.onResume();
        activeMiniGuide = getSupportFragmentManager().findFragmentByTag("miniGuide");
        Fragment epgFragment = getSupportFragmentManager().findFragmentByTag("EPGFRAGMENT");

        miniGuideBrowsing = true;

        // activeMenu and activeDialog still hold values from earlier key handling here.
        // activeDialog is only read again a few lines below.
        if (epgFragment == null && activeMenu == null && activeDialog == null && guideData.size() >= 10) {
            miniGuideChannelIndex = currentChannelIndex;
            updateOverlay();
        }
        if (activeMiniGuide != null) {
            L = false;
            startMiniGuideTimer();
        }


        activeDialog = getSupportFragmentManager().findFragmentByTag("dialogFragment");
        if (playerFragment != null) {

            AudioManager audioManager = (AudioManager) getApplicationContext().getSystemService(AUDIO_SERVICE);
            // AudioFocusRequest.Builder requires API level 26 or later.
            audioManager.requestAudioFocus(new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN).build());
            SharedPreferences sp1 = getSharedPreferences("subtitles", 0);
            SharedPreferences sharedPrefs = getSharedPreferences("data", 0);

            if (sp1.getBoolean("analyticsState", true)) {

                firebaseAnalytics = FirebaseAnalytics.getInstance(this);

            }
            // The miniCount default here is 5000, while loadPreferences uses 6000.
            miniGuideTimeout = sharedPrefs.getInt("miniCount", 5000);
            AppLogger.logError("Mini Count: ", miniGuideTimeout + "");
            // fetchChannelsOnResume is null after a recreate from saved state and true after a
            // fresh create. Either way, the first onResume of each instance fetches the channel
            // list once, and later resumes skip it because fetchChannelsOnResume becomes false.
            if (fetchChannelsOnResume == null) {
                fetchChannelsOnResume = true;
            }

            if (fetchChannelsOnResume) {
                fetchChannelsOnResume = false;
                String url_old = sandboxMode ? getString(R.string.epgUrlDev) : getString(R.string.epgUrlProd);

                // Requests channels tagged platform_ip with related data expanded; the limit query
                // parameter caps the list at 100.
                String url = url_old + "channels?include_related=1&expand_related=full&tags=platform_ip";
                AndroidNetworking.get(url).addHeaders("user-agent", "Streaming 1.9.39").addQueryParameter("limit", "100").setPriority(Priority.IMMEDIATE).build().getAsString(new StringRequestListener() {
                    @Override
                    public void onResponse(String response) {
                        // The list is only rebuilt when it is empty or its size differs from guideData. A
                        // rebuild starts from an empty channelList.
                        if (channelList.size() == 0 || channelList.size() != guideData.size()) {

                            JSONObject jsonResponse = null;
                            try {
                                jsonResponse = new JSONObject(response);
                            } catch (JSONException | NullPointerException a) {
                                a.printStackTrace();
                            }

                            JSONArray jsonChannelArray = null;

                            if (jsonResponse != null) {
                                jsonChannelArray = jsonResponse.optJSONArray("data");
                            }
                            if (jsonChannelArray != null) {

                                // The list is cleared only when the response has a data array, so
                                // an unparseable response keeps the old list.
                                channelList.clear();
                                for (int i = 0; i < jsonChannelArray.length(); i++) {
                                    AppLogger.logError("Stream Object ", jsonChannelArray.optJSONObject(i).toString());

                                    JSONObject jsonObject = jsonChannelArray.optJSONObject(i);

                                    // Only channels with a non-empty stream_url under
                                    // attributes.video are kept, so channelList holds only streamable
                                    // channels.
                                    if (jsonObject.optJSONObject("attributes") != null && jsonObject.optJSONObject("attributes").optJSONObject("video") != null && !jsonObject.optJSONObject("attributes").optJSONObject("video").optString("stream_url").equals("")) {
                                        // Several ChannelInfo fields carry other data, and the
                                        // rest of the class reads them this way: streamUrl holds
                                        // channel_code, channelNumber holds broadcaster_code,
                                        // channelType holds the stream URL, endTime holds the
                                        // video id and rating holds the logo URL.
                                        ChannelInfo channelInfoTemp = new ChannelInfo();
                                        channelInfoTemp.channelName = jsonObject.optString("channel_name");
                                        // lcn is the number used for sorting and keypad matching.
                                        // A missing lcn reads as 0 and falls back to dth_lcn
                                        // below.
                                        channelInfoTemp.position = jsonObject.optInt("lcn");
                                        channelInfoTemp.streamUrl = jsonObject.optString("channel_code");
                                        channelInfoTemp.dvbTriplet = jsonObject.optString("dvb_triplet");
                                        channelInfoTemp.networkId = jsonObject.optString("dth_dvb_triplet");
                                        // The guide's key for the channel: its DVB triplet, else its DTH triplet.
                                        channelInfoTemp.serviceId = channelInfoTemp.dvbTriplet.isEmpty() ? channelInfoTemp.networkId : channelInfoTemp.dvbTriplet;
                                        AppLogger.logError("Stream Triplet", jsonObject.optString("dvb_triplet"));
                                        if (channelInfoTemp.position == 0) {
                                            channelInfoTemp.position = jsonObject.optInt("dth_lcn");
                                        }
                                        channelInfoTemp.channelNumber = jsonObject.optString("broadcaster_code");
                                        channelInfoTemp.channelLogo = jsonObject.optString("bf206011-0506-486f-9801-0050210d10bb");
                                        channelInfoTemp.channelType = jsonObject.optJSONObject("attributes").optJSONObject("video").optString("stream_url");
                                        channelInfoTemp.endTime = jsonObject.optJSONObject("attributes").optJSONObject("video").optString("video_id");
                                        // When a drm object is present, startTime holds the
                                        // Widevine licence URL and description the PlayReady one.
                                        JSONObject drmNode = jsonObject.optJSONObject("attributes").optJSONObject("video").optJSONObject("drm");
                                        if (drmNode != null) {
                                            AppLogger.logError("DRM KEY", drmNode.optJSONObject("widevine").optString("license_url"));
                                            channelInfoTemp.startTime = drmNode.optJSONObject("widevine").optString("license_url");
                                            channelInfoTemp.description = drmNode.optJSONObject("playready").optString("license_url");
                                        }


                                        AppLogger.logDebug("Stream URL", jsonObject.optJSONObject("attributes").optJSONObject("video").optString("stream_url"));

                                        // Channels at position 50 or 51 are flagged favourite,
                                        // which gives them the full-screen logo overlay in
                                        // updateOverlay.
                                        if (channelInfoTemp.position == 51 || channelInfoTemp.position == 50) {
                                            channelInfoTemp.isFavourite = true;
                                        }
                                        AppLogger.logDebug("IMAGE", channelInfoTemp.rating);
                                        channelList.add(channelInfoTemp);


                                    }
                                    try {
                                        // Sorting runs after every item, so channelList is ordered by
                                        // ascending position once the loop ends. The
                                        // channel-number keypad and the wrap-around in
                                        // channelUp/channelDown both index into this order.
                                        channelList.sort((first, second) -> Integer.valueOf(first.position).compareTo(Integer.valueOf(second.position)));
                                    } catch (Exception e) {
                                        AppLogger.logInfo("seasonSort", e.getMessage());
                                    }
                                }

                                // The logo fetch starts after the rebuild, so it matches against
                                // the new list.
                                fetchChannelLogos();
                            }

                        }
                        // loadEpgData runs after every response, whether or not the list was
                        // rebuilt, and fetches only while guideData has fewer than 14 entries.
                        loadEpgData();
                        // Plays the channel at currentChannelIndex unless the player is already
                        // live. An index past the list skips playback.
                        if (!playerFragment.isLive && currentChannelIndex < channelList.size()) {
                            playChannel(channelList.get(currentChannelIndex));

                        }

                        if (playerFragment != null && playerFragment.getView() != null) {
                            // Making the player view and its controls non-focusable and swallowing its
                            // keys keeps remote keys with this activity's onKeyUp handling.
                            playerFragment.requireView().setFocusable(false);
                            ((ViewGroup) playerFragment.requireView()).setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
                            playerFragment.requireView().setClickable(false);
                            playerFragment.requireView().setOnKeyListener((v, keyCode, event) -> true);
                        }

                    }

                    @Override
                    public void onError(ANError anError) {
                        anError.printStackTrace();
                    }
                });
            }
        }


    }

    /**
     * Stops the one-minute timer so leaving the screen does not log a watched event later.
     */
    @Override
    protected void onStop() {
        watchedOneMinuteTimer.cancel();
        sendWatchEvent(true);
        super.onStop();
    }

    /**
     * Losing focus, for example to a popup or another activity, cancels the one-minute timer.
     * Regaining focus does not restart it; the next channel change does.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {

        if (watchedOneMinuteTimer != null) {
            if (!hasFocus) {
                watchedOneMinuteTimer.cancel();

            }
        }
        super.onWindowFocusChanged(hasFocus);

    }
}
