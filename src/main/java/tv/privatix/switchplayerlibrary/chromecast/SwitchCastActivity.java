/*
 * Expanded Cast controller screen that adds ad-break awareness to the stock Google Cast expanded
 * controls. onCreateOptionsMenu sets up the route button, takes the session manager and current
 * session, and creates the set of seen ad breaks. onResume starts a retry loop that reads the
 * current media item's custom data and passes its "configUrl" to AdManager.loadConfig. When
 * AdManager reports onAdsComplete, the UI thread installs a one-second progress listener and a
 * ParseAdsInfoCallback on the remote client, and both answer through isPlayingAd. onPause
 * unregisters the listeners, drops the session and stops pending retries.
 */
package tv.privatix.switchplayerlibrary.chromecast;

import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.widget.SeekBar;

import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.cast.framework.SessionManager;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.AdEventListener;
import app.ads.AdManager;

import tv.privatix.switchplayerlibrary.R;
import tv.privatix.switchplayerlibrary.SwitchPlayerFragment;

public class SwitchCastActivity extends ExpandedControllerActivity {
    private AdManager adManager;
    private CastSession castSession;
    private SessionManager sessionManager;
    private Runnable loadCustomDataTask;
    private Handler handler;
    /**
     * Holds ad-break lists the playhead has already left, so a break counts as an ad only until it
     * has been passed once. HashSet matching uses List.equals, so lists with equal elements count
     * as the same break.
     */
    private Set seenAdBreaks;
    private JSONObject customData;
    /**
     * The break list seen on the most recent isPlayingAd call that was inside a break. It is moved
     * into seenAdBreaks once the playhead leaves that break.
     */
    private List lastAdBreaks;
    private RemoteMediaClient progressClient;
    private RemoteMediaClient.ProgressListener progressListener;

    private final SessionManagerListener sessionListener = new SessionEventListener();
    /**
     * Ad state from the previous progress tick, used to detect when playback moves into or out of
     * an ad.
     */
    boolean wasPlayingAd = false;

    AdEventListener adListener = new AdEventListener() {
        @Override
        public void onAdEvent(String event) {
        }

        @Override
        public void onAdsComplete() {
            // Runs on the UI thread because it registers listeners on the remote media client. The
            // session manager and session are fetched again when missing, because onPause sets
            // castSession to null.
            SwitchCastActivity.this.runOnUiThread(new Runnable() {
                public void run() {
                    try {
                        if(sessionManager==null) {
                            sessionManager = CastContext.getSharedInstance(SwitchCastActivity.this).getSessionManager();
                        }
                        if(castSession==null) {
                            castSession = sessionManager.getCurrentCastSession();
                        }
                        Log.d("SwitchCastActivity","customDataReceived then setting Adbreaks");
                        // Drops the listener from an earlier onAdsComplete so repeated completions
                        // do not stack duplicate progress listeners.
                        if(progressListener != null && progressClient != null) {
                            progressClient.removeProgressListener(progressListener);
                        }
                        progressClient = castSession.getRemoteMediaClient();
                        progressClient.addProgressListener(progressListener = new RemoteMediaClient.ProgressListener() {
                            public void onProgressUpdated(long progressMs, long durationMs) {
                                // On a change of ad state in either direction, such as entering a
                                // break or leaving one, play is sent to the receiver.
                                if(SwitchCastActivity.this.wasPlayingAd !=SwitchCastActivity.this.isPlayingAd()) {
                                    if(castSession!=null) {
                                        castSession.getRemoteMediaClient().play();
                                        Log.d("SwitchCastActivity", "loadRemoteMedia progress updated play");
                                    }
                                }
                                SwitchCastActivity.this.wasPlayingAd = SwitchCastActivity.this.isPlayingAd();
                                Log.d("SwitchCastActivity","loadRemoteMedia progress updated"+String.valueOf(wasPlayingAd = isPlayingAd()));
                            }
                        }, 1000L);
                        castSession.getRemoteMediaClient().setParseAdsInfoCallback(new RemoteMediaClient.ParseAdsInfoCallback() {
                            // Ignores the media status and reports the breaks from the loaded ad
                            // config. It returns null while there is no manager or config.
                            public List parseAdBreaksFromMediaStatus(MediaStatus mediaStatus) {
                                Log.d("SwitchCastActivity", "loadRemoteMedia parseAdBreaksFromMediaStatus adEase" + (adManager.config == null ? " null" : " not null"));
                                if(adManager==null) {
                                    return null;
                                }
                                if(adManager.config==null) {
                                    Log.d("SwitchCastActivity", "loadRemoteMedia parseAdBreaksFromMediaStatus  config null");
                                    return null;
                                }
                                return adManager.config.getAdBreaks();
                            }

                            public boolean parseIsPlayingAdFromMediaStatus(MediaStatus mediaStatus) {
                                Log.d("SwitchCastActivity", "loadRemoteMedia parseIsPlayingAdFromMediaStatus");
                                return isPlayingAd();
                            }
                        });

                        castSession.getRemoteMediaClient().play();

                    }catch(NullPointerException ex) {
                        ex.printStackTrace();
                        Log.d("SwitchCastActivity","loadRemoteMedia parseAdBreaksFromMediaStatus NullPointerException");
                    }
                }
            });

        }
    };
    /**
     * Returns true only while the playhead is inside an ad break not yet seen. Example: the
     * position enters break list B, so lastAdBreaks becomes B and the result is true. A later tick
     * outside any break adds B to seenAdBreaks and returns false. Seeking back into B then returns
     * false, because B is already seen. The position is in milliseconds and is cast to int before
     * the lookup.
     */
    private boolean isPlayingAd() {
        if(adManager != null && adManager.config != null && castSession != null) {
            Log.d("SwitchCastActivity","loadRemoteMedia parseIsPlayingAdFromMediaStatus "+(adManager.getAdBreaksAt((int)castSession.getRemoteMediaClient().getApproximateStreamPosition()) == null?"false":"true"));
            List adBreaks = adManager.getAdBreaksAt((int)castSession.getRemoteMediaClient().getApproximateStreamPosition());
            if(adBreaks == null) {
                if(lastAdBreaks != null) {
                    seenAdBreaks.add(lastAdBreaks);
                    lastAdBreaks = null;
                }

                return false;
            } else {
                lastAdBreaks = adBreaks;
                return !seenAdBreaks.contains(adBreaks);
            }
        } else {
            Log.d("SwitchCastActivity","loadRemoteMedia parseIsPlayingAdFromMediaStatus false");
            return false;
        }
    }

    /**
     * Back closes the screen through finish, so the result code below is always set.
     */
    public void onBackPressed() {
        Log.d("SwitchCastActivity","SwitchCastActivity onBackPressed Called");
        this.finish();
    }
    public void finish() {
        // The launching screen receives SwitchPlayerFragment.castRequestCode as the result code.
        this.setResult(SwitchPlayerFragment.castRequestCode);
        super.finish();
    }

    @Override
    public SeekBar getSeekBar() {
        return super.getSeekBar();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.expanded_control, menu);
        CastButtonFactory.setUpMediaRouteButton(this, menu, R.id.media_route_menu_item);
        // Invalidating the menu re-runs this method, which fetches the current session again and
        // replaces seenAdBreaks with an empty set.
        sessionManager = CastContext.getSharedInstance(this).getSessionManager();
        castSession = sessionManager.getCurrentCastSession();
        sessionManager.addSessionManagerListener(this.sessionListener);
        seenAdBreaks = new HashSet();
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    // Polls every 500 ms until the current cast item carries custom data with the ad config URL
    private void requestCustomData() {
        // A new Handler is created on each resume. Setting it to null in onPause makes the
        // NullPointerException branch stop rescheduling.
        this.handler = new Handler();
        this.loadCustomDataTask = new Runnable() {
            public void run() {
                try {
                    if(customData == null) {
                        // customData is cached after the first success, so on later resumes the
                        // config is loaded again from the same item data.
                        customData = castSession.getRemoteMediaClient().getCurrentItem().getCustomData();
                    }
                    String url = customData.getString("configUrl");
                    // Each successful pass creates a fresh AdManager, which replaces any earlier
                    // one and its config.
                    adManager = new AdManager();
                    adManager.loadConfig(url, adListener);
                    handler.removeCallbacks(loadCustomDataTask);
                    Log.d("SwitchCastActivity","customDataReceived");

                } catch (NullPointerException e) {
                    if(handler!=null) {
                        handler.postDelayed(loadCustomDataTask, 500L);
                        Log.d("SwitchCastActivity", "customDataReceived = false");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        this.handler.post(loadCustomDataTask);
    }

    private class SessionEventListener implements SessionManagerListener {

        public void onSessionStarting(Session session) {
        }

        public void onSessionStarted(Session session, String sessionId) {
            // Rebuilding the menu re-runs onCreateOptionsMenu so it picks up the new session.
            SwitchCastActivity.this.invalidateOptionsMenu();
        }

        public void onSessionStartFailed(Session session, int error) {
        }

        public void onSessionEnding(Session session) {
        }

        public void onSessionEnded(Session session, int error) {
            // The expanded controller is closed once the Cast session ends.
            SwitchCastActivity.this.finish();
        }

        public void onSessionResuming(Session session, String sessionId) {
        }

        public void onSessionResumed(Session session, boolean wasSuspended) {
            SwitchCastActivity.this.invalidateOptionsMenu();
        }

        public void onSessionResumeFailed(Session session, int error) {
        }

        public void onSessionSuspended(Session session, int reason) {
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The listener is removed whenever the session manager is known. Pending retries are
        // removed before handler is cleared.
        if (sessionListener != null && sessionManager != null) {
            sessionManager.removeSessionManagerListener(sessionListener);
        }
        if (progressListener != null && progressClient != null) {
            progressClient.removeProgressListener(progressListener);
            progressListener = null;
        }
        // While this is null, isPlayingAd returns false, and onAdsComplete fetches the session
        // again.
        castSession = null;
        if (handler != null) {
            handler.removeCallbacks(loadCustomDataTask);
        }
        handler = null;
    }

    @Override
    protected void onResume() {
        // If sessionManager has not been set yet, registration is left to onCreateOptionsMenu.
        if (sessionManager != null) {
            sessionManager.addSessionManagerListener(sessionListener);
        }
        requestCustomData();
        Log.d("SwitchCastActivity", "onResume");
        super.onResume();
    }
}
