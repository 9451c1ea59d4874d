/*
 * Overlay media controller that attaches itself to an anchor view, shows play, fullscreen,
 * quality, captions and cast buttons with a 0–1000 progress bar, and hides itself again after a
 * delay. setAnchorView inflates the layout and bindViews wires each child to the listener fields.
 * showWithTimeout adds the view to the anchor, fades it in and drives ControlsHandler: message 2
 * refreshes progress at each whole second while playing, and message 1 triggers the fade-out that
 * detaches the view. When the fragment reports ad playback and the AdManager's breakTracker says
 * an ad is playing, the bar and labels show progress through the current ad instead of the
 * content. Seeks from the bar, from code or from D-pad and media keys go through ad-aware logic
 * that can jump to an ad cue or step over unwatched ads. playerFragment, playerState and
 * setAnchorView must be in place before the controls are shown, seeked or sent keys, since many
 * paths dereference them unchecked.
 */
package player.controls;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.mediarouter.app.MediaRouteButton;

import java.lang.ref.WeakReference;
import java.util.Formatter;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import analytics.AnalyticsProvider;

import app.ads.AdBreakTracker;
import app.ads.AdCue;
import app.ads.AdManager;

import config.CastDefaults;

import tv.privatix.switchplayerlibrary.R;
import tv.privatix.switchplayerlibrary.SwitchPlayerFragment;

import media.MediaPlayerControl;

/**
 * The view exists apart from its anchor: it is inflated once per setAnchorView, and is added to
 * and removed from the anchor each time it shows and hides, with isShowing recording which state
 * it is in.
 */
public class PlayerControls extends FrameLayout {
    /**
     * Parent the controller adds itself to in showWithTimeout and removes itself from in
     * removeFromAnchor; while it is null, showing refreshes state but never attaches the view.
     */
    private ViewGroup anchorView;
    /**
     * Finds each child by id and attaches the listener fields, which field initializers have
     * already built by the time any method runs. Each button that is found also requests focus in
     * turn.
     */
    private void bindViews(View root) {
        this.remainingTimeView = root.findViewById(R.id.time);
        this.loadingIndicator = root.findViewById(R.id.loading);
        // Multiplies the spinner's indeterminate drawable by the tint colour so it takes on that
        // colour.
        this.loadingIndicator.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.tint), PorterDuff.Mode.MULTIPLY);
        this.highlightImage = root.findViewById(R.id.highlightAdsIV);
        this.dismissButton = root.findViewById(R.id.dismiss);
        if (this.dismissButton != null) {
            this.dismissButton.requestFocus();
            this.dismissButton.setOnClickListener(this.dismissListener);
            this.dismissButton.setOnTouchListener(this.fadeTouchListener);
        }
        this.pauseButton = root.findViewById(R.id.pause);
        if (this.pauseButton != null) {
            this.pauseButton.requestFocus();
            this.pauseButton.setOnClickListener(this.playPauseListener);
            this.pauseButton.setOnTouchListener(this.fadeTouchListener);
        }
        this.fullscreenButton = root.findViewById(R.id.fullscreen);
        if (this.fullscreenButton != null) {
            this.fullscreenButton.requestFocus();
            this.fullscreenButton.setOnClickListener(this.fullscreenListener);
            this.fullscreenButton.setOnTouchListener(this.fadeTouchListener);
        }
        this.qualityButton = root.findViewById(R.id.quality);
        if (this.qualityButton != null) {
            this.qualityButton.requestFocus();
            this.qualityButton.setOnClickListener(this.qualityListener);
            // Quality and captions start hidden; showQualityButton and showCaptionsButton reveal
            // them later.
            this.qualityButton.setVisibility(View.GONE);
            this.qualityButton.setOnTouchListener(this.fadeTouchListener);
        }
        this.captionsButton = root.findViewById(R.id.captions);
        if (this.captionsButton != null) {
            this.captionsButton.requestFocus();
            this.captionsButton.setOnClickListener(this.captionsListener);
            this.captionsButton.setVisibility(View.GONE);
            this.captionsButton.setOnTouchListener(this.fadeTouchListener);
        }
        this.topBar = root.findViewById(R.id.top_bar);
        this.middleBar = root.findViewById(R.id.middle_bar);
        this.bottomBar = root.findViewById(R.id.bottom_bar);
        // inflateControls assigns controlsView before calling here, so on that path a tap on the
        // root background hides the controls through showListener.
        if (this.controlsView != null) {
            this.controlsView.setOnClickListener(this.showListener);
        }
        this.progressBar = root.findViewById(R.id.mediacontroller_progress);
        if (this.progressBar != null) {
            // Only a SeekBar gets seek callbacks; its thumb starts fully transparent, and
            // updateProgress sets it back to 255 whenever content rather than an ad is shown.
            if (this.progressBar instanceof SeekBar) {
                ((SeekBar) this.progressBar).setOnSeekBarChangeListener(this.seekListener);
                ((SeekBar) this.progressBar).getThumb().mutate().setAlpha(0);
            }
            // Progress is kept in thousandths of the duration, e.g. 30 s into a 120 s stream is
            // 250.
            this.progressBar.setMax(1000);
            this.progressBar.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    // Returning true consumes the touch, so the bar cannot be dragged while an ad
                    // is playing unless a drag was already under way.
                    if (PlayerControls.this.playerFragment.adPlaybackActive && PlayerControls.this.playerState.breakTracker != null && PlayerControls.this.playerState.breakTracker.isAdPlaying() && !PlayerControls.this.isTracking) {
                        return true;
                    }
                    SwitchPlayerFragment switchPlayerFragment = PlayerControls.this.playerFragment;
                    // Returning false lets the SeekBar handle the touch normally; a negative
                    // fragment position blocks it the same way an ad does.
                    if (switchPlayerFragment == null || switchPlayerFragment.getPosition() >= 0.0d) {
                        return false;
                    }
                    return true;
                }
            });
        }
        this.currentTimeView = root.findViewById(R.id.time_current);
        // formatter writes into formatBuilder, and formatTime clears the builder before each
        // format so results do not pile up.
        this.formatBuilder = new StringBuilder();
        this.formatter = new Formatter(this.formatBuilder, Locale.getDefault());
        this.mediaRouteButton = root.findViewById(R.id.media_route_button);
        // Reads the drawable the MediaRouter theme uses for an enabled external route, tints it
        // white and installs it as the cast button's remote indicator; recycle must come after
        // getDrawable because it releases the attribute array.
        TypedArray styledAttributes = new ContextThemeWrapper(this.context, androidx.mediarouter.R.style.Theme_MediaRouter).obtainStyledAttributes(null, androidx.mediarouter.R.styleable.MediaRouteButton, androidx.mediarouter.R.attr.mediaRouteButtonStyle, 0);
        Drawable drawable = styledAttributes.getDrawable(androidx.mediarouter.R.styleable.MediaRouteButton_externalRouteEnabledDrawable);
        styledAttributes.recycle();
        DrawableCompat.setTint(drawable, Color.WHITE);
        this.mediaRouteButton.setRemoteIndicatorDrawable(drawable);
        // Applies the current isLive flag to the freshly bound bar and time views.
        setLive(this.isLive);
    }

    StringBuilder formatBuilder;
    Formatter formatter;
    private ImageView highlightImage;
    /**
     * Hide delay in ms that most show calls pass to showWithTimeout.
     */
    public int timeoutMs;
    public MediaRouteButton mediaRouteButton;

    private MediaPlayerControl mediaPlayer;
    private View controlsView;
    private ProgressBar progressBar;
    private TextView currentTimeView;
    private TextView remainingTimeView;
    private Context context;
    private boolean isShowing;
    /**
     * Step in ms for the rewind and fast-forward keys.
     */
    private final int seekIncrement;
    private boolean isLoading;
    private ProgressBar loadingIndicator;
    /**
     * Holds breakTracker, the ad cue state read by progress, seeking and key handling; it is
     * dereferenced without a null check in many places, so it must be set first.
     */
    public AdManager playerState;
    /**
     * When set, maybeSeekToAd uses the fragment's start position instead of the player's and
     * forces a jump to any ad cue found there; it is cleared after one use.
     */
    public boolean pendingSeek;
    /**
     * How far into an ad, in ms, playback must be before the skip button may appear.
     */
    public int skipAdDelayMs;
    public boolean isLive = false;
    /**
     * Player position captured when a drag starts; comparing it with the position after the drag
     * tells a forward seek from a backward one.
     */
    private double seekStartPosition;
    public SwitchPlayerFragment playerFragment;
    /**
     * Dims a pressed button to the fragment's duckedVolume value on ACTION_DOWN and sets it back
     * to its volume value on any other action; returning false lets the click listener still fire.
     */
    private View.OnTouchListener fadeTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            int action = motionEvent.getAction();
            if (action != MotionEvent.ACTION_DOWN) {
                if (action == MotionEvent.ACTION_UP) {
                    view.setAlpha(PlayerControls.this.playerFragment.volume);
                }
                view.setAlpha(PlayerControls.this.playerFragment.volume);
                return false;
            }
            view.setAlpha(PlayerControls.this.playerFragment.duckedVolume);
            return false;
        }
    };
    /**
     * True from onStartTrackingTouch to onStopTrackingTouch; while set, updateProgress leaves the
     * bar alone and ControlsHandler stops rescheduling, so the bar does not jump under the finger.
     */
    private boolean isTracking;
    private final int hideTimeout;
    /**
     * While true, showWithTimeout leaves the three bars as showCastMode or setCastModeActive
     * arranged them.
     */
    private boolean castModeActive = false;
    /**
     * Play/pause and fullscreen clicks both restart the hide timer after acting.
     */
    private View.OnClickListener playPauseListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            PlayerControls.this.togglePlayPause();
            PlayerControls.this.showWithTimeout(PlayerControls.this.timeoutMs);
        }
    };
    private View.OnClickListener fullscreenListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            PlayerControls.this.toggleFullscreen();
            PlayerControls.this.showWithTimeout(PlayerControls.this.timeoutMs);
        }
    };
    /**
     * Pauses the player and asks the fragment to finish playback.
     */
    private View.OnClickListener dismissListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            PlayerControls.this.pausePlayback();
        }
    };
    private View.OnClickListener captionsListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            PlayerControls.this.playerFragment.showCaptionsMenu(view);
        }
    };
    private View.OnClickListener qualityListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            PlayerControls.this.playerFragment.showStreamOptionsMenu(view);
        }
    };
    private ImageButton dismissButton;
    private ImageButton pauseButton;
    private ImageButton fullscreenButton;
    private ImageButton qualityButton;
    private ImageButton captionsButton;
    /**
     * Handles drags on the bar: seeks live while the user drags, then runs the ad checks once the
     * finger lifts.
     */
    private SeekBar.OnSeekBarChangeListener seekListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            // One hour (3600000 ms) keeps the controls from hiding mid-drag; onStopTrackingTouch
            // goes back to timeoutMs.
            PlayerControls.this.showWithTimeout(3600000);
            Log.d("SwitchControls", "onStartTrackingTouch");
            if (PlayerControls.this.mediaPlayer != null) {
                PlayerControls.this.seekStartPosition = PlayerControls.this.mediaPlayer.getCurrentPosition();
            }
            PlayerControls.this.isTracking = true;
            // Stops the periodic refresh for the length of the drag; onStopTrackingTouch restarts
            // it.
            PlayerControls.this.handler.removeMessages(2);
            if (PlayerControls.this.mediaPlayer != null) {
                PlayerControls.this.mediaPlayer.analytics.onScrubStart();
            }
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // updateProgress's own setProgress calls also land here with fromUser false, and they
            // must not seek.
            if (PlayerControls.this.mediaPlayer == null || !fromUser) {
                return;
            }
            Log.d("SwitchControls", "onProgressChanged");
            // Maps 0–1000 back to ms using long maths: a 7,200,000 ms duration times 500 is 3.6
            // billion, past int range, and /1000 gives 3,600,000.
            long position = (long) PlayerControls.this.mediaPlayer.getDuration() * progress / 1000L;
            PlayerControls.this.mediaPlayer.seekTo((int) position);
            if (PlayerControls.this.currentTimeView != null) {
                PlayerControls.this.currentTimeView.setText(PlayerControls.this.formatTime((int) position));
            }
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            Log.d("SwitchControls", "onStopTrackingTouch");
            PlayerControls.this.isTracking = false;
            SwitchPlayerFragment switchPlayerFragment = PlayerControls.this.playerFragment;
            if (switchPlayerFragment != null) {
                // Passes the 0–1000 progress scaled by 1000, e.g. 250 becomes 250000.
                switchPlayerFragment.onBufferedPosition(seekBar.getProgress() * 1000);
            }
            // Becomes true only when the position after the drag lies past the start of the first
            // cue of the first ad group.
            boolean pastFirstAd = false;
            if (PlayerControls.this.playerFragment.adPlaybackActive) {
                AdBreakTracker adBreakTracker = PlayerControls.this.playerState.breakTracker;
                if (adBreakTracker != null && adBreakTracker.adGroups.size() > 0) {
                    // adGroups is a list of cue lists; this reads the first cue of the first
                    // group, so that group must not be empty.
                    AdCue firstCue = (AdCue) ((List) PlayerControls.this.playerState.breakTracker.adGroups.get(0)).get(0);
                    if (PlayerControls.this.mediaPlayer.getCurrentPosition() > firstCue.startTime.intValue()) {
                        pastFirstAd = true;
                    }
                    if (PlayerControls.this.mediaPlayer != null) {
                        // Reports the landing position to the tracker, scaled by 1000.
                        PlayerControls.this.playerState.breakTracker.onPlaybackPosition(PlayerControls.this.mediaPlayer.getCurrentPosition() * 1000);
                    }
                    // A backward drag, ending before seekStartPosition, calls resetPendingEvents
                    // when the tracker has sentEvents.
                    if (PlayerControls.this.mediaPlayer.getCurrentPosition() < PlayerControls.this.seekStartPosition && PlayerControls.this.playerState.breakTracker.sentEvents != null) {
                        PlayerControls.this.playerState.breakTracker.resetPendingEvents();
                    }
                }
            }
            // Only a forward drag during ad playback that ends past the first ad's start runs
            // maybeSeekToAd; both branches then refresh progress and icon and restart the hide
            // timer.
            if (PlayerControls.this.playerFragment.adPlaybackActive && PlayerControls.this.mediaPlayer != null && PlayerControls.this.mediaPlayer.getCurrentPosition() > PlayerControls.this.seekStartPosition && pastFirstAd) {
                PlayerControls.this.maybeSeekToAd();
                PlayerControls.this.updateProgress();
                PlayerControls.this.updatePlayPauseIcon();
                PlayerControls.this.showWithTimeout(PlayerControls.this.timeoutMs);
            } else {
                PlayerControls.this.updateProgress();
                PlayerControls.this.updatePlayPauseIcon();
                PlayerControls.this.showWithTimeout(PlayerControls.this.timeoutMs);
            }
            // Restarts the refresh loop stopped in onStartTrackingTouch.
            PlayerControls.this.handler.sendEmptyMessage(2);
            if (PlayerControls.this.mediaPlayer != null) {
                PlayerControls.this.mediaPlayer.analytics.onScrubEnd();
            }
        }
    };
    /**
     * Attached to the root view, so a tap outside the buttons hides the controls, but only once a
     * player is set.
     */
    private View.OnClickListener showListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (PlayerControls.this.mediaPlayer == null) {
                return;
            }
            PlayerControls.this.hide();
        }
    };
    private Handler handler = new ControlsHandler(this);
    private LinearLayout topBar;
    private LinearLayout middleBar;
    private LinearLayout bottomBar;

    // Message 1 hides the controls, message 2 refreshes the progress while playing.
    private static class ControlsHandler extends Handler {
        /**
         * Holds the controller weakly so pending delayed messages do not keep it alive;
         * handleMessage drops messages once it is gone.
         */
        private final WeakReference controlsRef;
        ControlsHandler(PlayerControls controls) {
            this.controlsRef = new WeakReference(controls);
        }

        @Override
        public void handleMessage(Message message) {
            PlayerControls controls = (PlayerControls) this.controlsRef.get();
            // Messages arriving before a player is set, or after it is cleared, do nothing.
            if (controls == null || controls.mediaPlayer == null) {
                return;
            }
            int what = message.what;
            if (what == 1) {
                controls.hide();
                return;
            }
            if (what != 2) {
                return;
            }
            // During an ad the returned value is the ad's remaining time; for content it is the
            // position.
            int progressTime = controls.updateProgress();
            // The loop ends when a drag is in progress, the controls are hidden or playback is
            // paused; showWithTimeout and onStopTrackingTouch start it again.
            if (controls.isTracking || !controls.isShowing || !controls.mediaPlayer.isPlaying()) {
                return;
            }
            // Aims the next refresh at the next whole second of the returned time, e.g. 12,340 ms
            // gives a 660 ms delay so it lands on 13,000.
            sendMessageDelayed(obtainMessage(2), 1000 - (progressTime % 1000));
        }
    }

    /**
     * Sets the fixed timings only; no views exist until setAnchorView inflates them, so methods
     * that touch bars or buttons need that call first.
     */
    public PlayerControls(Context context, boolean z) {
        super(context);
        this.timeoutMs = 3000;
        this.hideTimeout = 5000;
        this.seekIncrement = 15000;
        this.context = context;
    }

    /**
     * Draws one translucent white bar per ad group on a 1000×16 bitmap, from the group's first cue
     * start to its last cue end, scaled so x matches the 0–1000 progress scale. Times are cut to
     * whole seconds by integer division. Example: a 600,000 ms duration gives 1000/600 ≈ 1.667 px
     * per second, so a group from 60,000 to 90,000 ms covers x 100 to 150.
     */
    private Bitmap buildSegmentBitmap() {
        Bitmap bitmap = Bitmap.createBitmap(1000, 16, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        paint.setAlpha(130);
        float pixelsPerSecond = (float) 1000 / (this.mediaPlayer.getDuration() / 1000);
        Iterator<List<AdCue>> it = this.playerState.breakTracker.adGroups.iterator();
        while (it.hasNext()) {
            List<AdCue> group = it.next();
            AdCue firstCue = group.get(0);
            AdCue lastCue = group.get(group.size() - 1);
            float startSeconds = firstCue.startTime.intValue() / 1000;
            float lengthSeconds = (lastCue.endTime.intValue() / 1000) - startSeconds;
            float left = startSeconds * pixelsPerSecond;
            canvas.drawRect(new Rect((int) left, 0, (int) ((lengthSeconds * pixelsPerSecond) + left), 16), paint);
        }
        return bitmap;
    }

    /**
     * Returns the 1-based place of the cue within its group, matched by identity, or 0 if no group
     * holds it; the counter restarts for each group, and if the cue is in more than one group the
     * last match wins. E.g. the second cue of any group gives 2.
     */
    private int segmentIndex(AdCue adCue) {
        Iterator<List<AdCue>> it = this.playerState.breakTracker.adGroups.iterator();
        int index = 0;
        while (it.hasNext()) {
            int i = 0;
            for (Object cue : it.next()) {
                if (cue instanceof AdCue) {
                    if (cue == adCue) {
                        index = i + 1;
                    }
                    i++;
                }
            }
        }
        return index;
    }

    /**
     * Truncates the position to whole ms and checks it against each cue in the flat adItems list,
     * start and end inclusive; with no tracker there is never an ad.
     */
    private boolean isPositionInAd(double position) {
        AdBreakTracker adBreakTracker = this.playerState.breakTracker;
        if (adBreakTracker == null) {
            return false;
        }
        int truncatedPosition = (int) position;
        Iterator<AdCue> it = adBreakTracker.adItems.iterator();
        while (it.hasNext()) {
            AdCue cue = it.next();
            if (truncatedPosition >= cue.startTime.intValue() && truncatedPosition <= cue.endTime.intValue()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Refreshes bar and labels and returns the ms value ControlsHandler uses for timing: 0 when
     * nothing was updated, the remaining ad time during an ad, otherwise the current position. It
     * reapplies the fragment's live flag on every call.
     */
    private int updateProgress() {
        setLive(this.playerFragment.isLive);
        MediaPlayerControl mediaPlayerControl = this.mediaPlayer;
        if (mediaPlayerControl == null || this.isTracking) {
            return 0;
        }
        SwitchPlayerFragment switchPlayerFragment = this.playerFragment;
        // Stops here during ad playback with no tracker, before the next check dereferences it.
        if (switchPlayerFragment.adPlaybackActive && this.playerState.breakTracker == null) {
            return 0;
        }
        if (switchPlayerFragment.adPlaybackActive && this.playerState.breakTracker.isAdPlaying()) {
            ((SeekBar) this.progressBar).getThumb().mutate().setAlpha(0);
            AdManager adManager = this.playerState;
            SwitchPlayerFragment adFragment = adManager.fragment;
            if (adFragment != null && adFragment.skipAdButton != null) {
                // The skip button shows only once the current ad's group counts as watched.
                // (and skipAdDelayMs into the ad)
                adFragment.skipAdButton.setVisibility(adManager.breakTracker.isAdWatched(adManager.breakTracker.currentAd).booleanValue()
                        && this.mediaPlayer.getCurrentPosition() - adManager.breakTracker.currentAd.startTime >= this.skipAdDelayMs ? View.VISIBLE : View.GONE);
            }
            // Ad length from cue times, e.g. start 60,000 and end 90,000 give 30,000.
            float adLength = this.playerState.breakTracker.currentAd.endTime.intValue() - this.playerState.breakTracker.currentAd.startTime.intValue();
            int remainingTime = getRemainingTime();
            int adLengthMs = (int) adLength;
            if (this.progressBar != null) {
                if (adLengthMs > 0) {
                    // Elapsed share of the ad on the 0–1000 scale: 30,000 long with 12,000 left
                    // gives 18,000*1000/30,000 = 600; the length check avoids dividing by zero.
                    this.progressBar.setProgress((int) ((adLengthMs - remainingTime) * 1000L / adLengthMs));
                }
                this.progressBar.setSecondaryProgress(0);
            }
            if (this.remainingTimeView != null && !this.isLive) {
                this.remainingTimeView.setText(formatTime(getRemainingTime()));
            }
            if (this.currentTimeView != null) {
                // During an ad the current-time label shows the fragment's adLabel with the cue's
                // place and group size instead of a time.
                this.currentTimeView.setText(getAdCountText());
            }
            return remainingTime;
        }
        ((SeekBar) this.progressBar).getThumb().mutate().setAlpha(255);
        int currentPosition = mediaPlayerControl.getCurrentPosition();
        int duration = this.mediaPlayer.getDuration();
        if (this.progressBar != null) {
            if (duration > 0) {
                // Long maths and a positive-duration guard, e.g. 45,000 of 180,000 ms gives 250.
                this.progressBar.setProgress((int) (currentPosition * 1000L / duration));
            }
            // Buffer percentage 0–100 times 10 fits the 0–1000 scale.
            this.progressBar.setSecondaryProgress(this.mediaPlayer.getBufferPercentage() * 10);
        }
        if (this.remainingTimeView != null && !this.isLive) {
            // For content this label shows the total duration, not the time left.
            this.remainingTimeView.setText(formatTime(duration));
        }
        if (this.currentTimeView != null) {
            this.currentTimeView.setText(formatTime(currentPosition));
        }
        return currentPosition;
    }

    /**
     * Splits ms into fields, e.g. 3,725,000 ms is 3725 s and gives "1:02:05", while 65,000 gives
     * "01:05"; hours appear only when non-zero. Resetting the builder first is needed because
     * Formatter appends.
     */
    private String formatTime(int ms) {
        int totalSeconds = ms / 1000;
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;
        this.formatBuilder.setLength(0);
        if (hours > 0) {
            return this.formatter.format("%d:%02d:%02d", hours, minutes, seconds).toString();
        }
        return this.formatter.format("%02d:%02d", minutes, seconds).toString();
    }

    /**
     * Hides the ad-segment highlight while the position is inside an ad and shows it otherwise.
     */
    private void updateAdHighlight() {
        MediaPlayerControl mediaPlayerControl = this.mediaPlayer;
        if (mediaPlayerControl != null) {
            if (isPositionInAd(mediaPlayerControl.getCurrentPosition())) {
                hideHighlight();
            } else {
                showHighlight();
            }
        }
    }

    /**
     * Live mode hides the bar and current time and writes "Live"; the other branch makes them
     * visible again but leaves isLive as it was, so only this method's live branch ever sets it
     * true.
     */
    private void setLive(Boolean live) {
        if (live) {
            this.progressBar.setVisibility(View.GONE);
            this.currentTimeView.setVisibility(View.GONE);
            this.remainingTimeView.setVisibility(View.VISIBLE);
            this.remainingTimeView.setText("Live");
            this.isLive = true;
            return;
        }
        this.progressBar.setVisibility(View.VISIBLE);
        this.remainingTimeView.setVisibility(View.VISIBLE);
        this.currentTimeView.setVisibility(View.VISIBLE);
    }

    /**
     * Does nothing when skipAds is set. Otherwise, if the landing position is outside an ad or a
     * pending seek is forced, asks the tracker for a seek override cue; when that cue starts after
     * where the drag began, it stores the landing position as seekTime and the cue as pendingAd
     * and plays from the cue's start. Example: drag from 100,000 to 400,000 with a cue at 300,000
     * gives a seek to 300,000 and seekTime 400,000.
     */
    private void maybeSeekToAd() {
        if (this.playerState.skipAds) {
            return;
        }
        long currentPosition = this.mediaPlayer.getCurrentPosition();
        if (this.pendingSeek) {
            // A forced seek uses the fragment's start position in seconds, e.g. 90 becomes 90,000
            // ms.
            currentPosition = (long) this.playerFragment.startPositionSeconds * 1000L;
        }
        double position = currentPosition;
        boolean inAd = isPositionInAd(position);
        if (!inAd || this.pendingSeek) {
            AdCue overrideCue = (AdCue) this.playerState.breakTracker.findSeekOverride(position);
            boolean jumpToAd = false;
            if (overrideCue != null) {
                jumpToAd = this.seekStartPosition < overrideCue.startTime.intValue() || this.pendingSeek;
            }
            // Cleared whether or not a jump happens, so it lasts for one call.
            this.pendingSeek = false;
            if (jumpToAd) {
                double adStart = overrideCue.startTime.intValue();
                AdBreakTracker adBreakTracker = this.playerState.breakTracker;
                adBreakTracker.seekTime = currentPosition;
                adBreakTracker.pendingAd = overrideCue;
                this.mediaPlayer.seekAndPlay((int) adStart, true);
                // One second after the jump, sentinelFlag is set on the tracker; the no-argument
                // Handler posts to the calling thread's looper.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        PlayerControls.this.playerState.breakTracker.sentinelFlag = true;
                    }
                }, 1000L);
            }
        }
    }

    /**
     * Builds e.g. "<adLabel> 2 of 3" from the current ad's place in its group and the group's
     * size.
     */
    private String getAdCountText() {
        int index = segmentIndex(this.playerState.breakTracker.currentAd);
        int segmentSize = getSegmentSize(this.playerState.breakTracker.currentAd);
        return this.playerFragment.adLabel + " " + index + " of " + segmentSize;
    }

    /**
     * Current ad's end minus the position, floored at 0, e.g. end 90,000 and position 95,000 give
     * 0.
     */
    private int getRemainingTime() {
        float currentPosition = this.mediaPlayer.getCurrentPosition();
        AdBreakTracker adBreakTracker = this.playerState.breakTracker;
        float remaining = adBreakTracker.currentAd.endTime.intValue() - currentPosition;
        if (remaining < 0.0f) {
            remaining = 0.0f;
        }
        return (int) remaining;
    }

    /**
     * Fades from 1 to 0 over 500 ms, and fillAfter keeps the view transparent; only when the
     * animation ends is the view detached and isShowing cleared, so isShowing stays true during
     * the fade.
     */
    private void fadeOut() {
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
        alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (PlayerControls.this.anchorView == null) {
                    return;
                }
                PlayerControls.this.removeFromAnchor();
                PlayerControls.this.isShowing = false;
            }
        });
        alphaAnimation.setDuration(500L);
        alphaAnimation.setStartOffset(0L);
        alphaAnimation.setFillAfter(true);
        startAnimation(alphaAnimation);
    }

    /**
     * Detaching also stops the refresh loop; a removal that throws IllegalArgumentException is
     * logged, and isShowing is cleared either way.
     */
    public void removeFromAnchor() {
        try {
            this.anchorView.removeView(this);
            this.handler.removeMessages(2);
        } catch (IllegalArgumentException unused) {
            Log.w("MediaController", "already removed");
        }
        this.isShowing = false;
    }

    /**
     * Mirrors fadeOut from 0 to 1, and starting it replaces the transparent end state fadeOut's
     * fillAfter left behind.
     */
    private void fadeIn() {
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
        alphaAnimation.setDuration(500L);
        alphaAnimation.setStartOffset(0L);
        alphaAnimation.setFillAfter(true);
        startAnimation(alphaAnimation);
    }

    /**
     * Returns the size of the group holding the cue, matched by identity, or 0 if none holds it.
     */
    private int getSegmentSize(AdCue adCue) {
        Iterator<List<AdCue>> it = this.playerState.breakTracker.adGroups.iterator();
        int size = 0;
        while (it.hasNext()) {
            List<AdCue> group = it.next();
            for (Object cue : group) {
                if ((cue instanceof AdCue) && cue == adCue) {
                    size = group.size();
                }
            }
        }
        return size;
    }

    /**
     * Can only disable the pause button, never enable it; an IncompatibleClassChangeError from
     * canPause is swallowed and leaves the button as it was.
     */
    private void updatePauseEnabled() {
        MediaPlayerControl mediaPlayerControl = this.mediaPlayer;
        if (mediaPlayerControl == null) {
            return;
        }
        try {
            if (this.pauseButton != null && !mediaPlayerControl.canPause()) {
                this.pauseButton.setEnabled(false);
            }
        } catch (IncompatibleClassChangeError unused) {
        }
    }

    private void pausePlayback() {
        MediaPlayerControl mediaPlayerControl = this.mediaPlayer;
        if (mediaPlayerControl != null) {
            mediaPlayerControl.pause();
        }
        this.playerFragment.finishPlayback();
    }

    /**
     * Reports pause or resume to analytics, then hands off to pauseFromUser or resumeFromUser,
     * which also send tracker events and update the icon.
     */
    private void togglePlayPause() {
        MediaPlayerControl mediaPlayerControl = this.mediaPlayer;
        if (mediaPlayerControl == null) {
            return;
        }
        if (mediaPlayerControl.isPlaying()) {
            AnalyticsProvider analytics = this.mediaPlayer.analytics;
            if (analytics != null) {
                analytics.trackPause();
            }
            pauseFromUser();
            return;
        }
        AnalyticsProvider analytics = this.mediaPlayer.analytics;
        if (analytics != null) {
            analytics.trackResume();
        }
        resumeFromUser();
    }

    /**
     * When the player reports fullscreen, calls the fragment's onPlayerDetach and sends
     * "creativeView" events; otherwise calls refreshCastState and sends "fullscreen" events.
     * Events go out only with a tracker and a position above 0.
     */
    private void toggleFullscreen() {
        MediaPlayerControl mediaPlayerControl = this.mediaPlayer;
        if (mediaPlayerControl == null) {
            return;
        }
        if (mediaPlayerControl.isFullscreen()) {
            SwitchPlayerFragment switchPlayerFragment = this.playerFragment;
            switchPlayerFragment.onPlayerDetach(switchPlayerFragment.getActivity());
            AdBreakTracker adBreakTracker = this.playerState.breakTracker;
            if (adBreakTracker != null) {
                if (this.mediaPlayer != null && this.mediaPlayer.getCurrentPosition() > 0) {
                    this.playerState.breakTracker.fireEventsAt("creativeView", this.mediaPlayer.getCurrentPosition());
                    return;
                }
                return;
            }
            return;
        }
        this.playerFragment.refreshCastState();
        AdBreakTracker adBreakTracker = this.playerState.breakTracker;
        if (adBreakTracker != null) {
            if (this.mediaPlayer != null && this.mediaPlayer.getCurrentPosition() > 0) {
                this.playerState.breakTracker.fireEventsAt("fullscreen", this.mediaPlayer.getCurrentPosition());
            }
        }
    }

    public void hideHighlight() {
        this.highlightImage.setVisibility(View.GONE);
    }

    /**
     * Renders the ad segments into the highlight view but leaves it hidden; updateAdHighlight
     * reveals it on the next show. A player and a tracker must be set first.
     */
    public void setHighlightBitmap() {
        BitmapDrawable bitmapDrawable = new BitmapDrawable(getResources(), buildSegmentBitmap());
        this.highlightImage.setImageDrawable(bitmapDrawable);
        this.highlightImage.setVisibility(View.GONE);
    }

    /**
     * updatePauseEnabled runs after the button is set, so passing true still leaves pause disabled
     * when the player cannot pause.
     */
    @Override
    public void setEnabled(boolean enabled) {
        if (this.pauseButton != null) {
            this.pauseButton.setEnabled(enabled);
        }
        if (this.progressBar != null) {
            this.progressBar.setEnabled(enabled);
        }
        updatePauseEnabled();
        super.setEnabled(enabled);
    }

    public boolean isControllerShowing() {
        return this.isShowing;
    }

    public boolean isTracking() {
        return this.isTracking;
    }

    public PlayerControls(Context context) {
        this(context, true);
    }

    /**
     * Inflated with no parent, so the layout params come from the addView in setAnchorView.
     */
    protected View inflateControls() {
        this.controlsView = ((LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.switch_controls, (ViewGroup) null);
        bindViews(this.controlsView);
        return this.controlsView;
    }

    /**
     * Pauses, then sends the tracker's "pause" events at the current position.
     */
    public void pauseFromUser() {
        MediaPlayerControl mediaPlayerControl = this.mediaPlayer;
        if (mediaPlayerControl == null) {
            return;
        }
        mediaPlayerControl.pause();
        AdBreakTracker adBreakTracker = this.playerState.breakTracker;
        if (adBreakTracker != null) {
            adBreakTracker.fireEventsAt("pause", this.mediaPlayer.getCurrentPosition());
        }
        updatePlayPauseIcon();
    }

    /**
     * Starts playback, then sends the tracker's "resume" events at the current position.
     */
    public void resumeFromUser() {
        MediaPlayerControl mediaPlayerControl = this.mediaPlayer;
        if (mediaPlayerControl == null) {
            return;
        }
        mediaPlayerControl.start();
        AdBreakTracker adBreakTracker = this.playerState.breakTracker;
        if (adBreakTracker != null) {
            adBreakTracker.fireEventsAt("resume", this.mediaPlayer.getCurrentPosition());
        }
        updatePlayPauseIcon();
        Log.d("SwitchControls", "mLocation: " + this.playerFragment.playbackLocation);
    }

    /**
     * Reuses the end-of-drag handling so a seek made in code gets the same ad checks, refresh and
     * scrub-end analytics; seekStartPosition still holds the value from the last drag.
     */
    public void onProgrammaticSeek() {
        Log.d("SwitchControls", "playerHasSeekedProgrammatically");
        this.seekListener.onStopTrackingTouch((SeekBar) this.progressBar);
    }

    public void show() {
        showWithTimeout(this.timeoutMs);
    }

    /**
     * Each call refreshes icons and highlight and sends a refresh message; the view is attached
     * only if it is not showing and has an anchor.
     */
    public void showWithTimeout(int timeout) {
        if (!this.castModeActive) {
            this.topBar.setVisibility(View.VISIBLE);
            this.middleBar.setVisibility(View.VISIBLE);
            this.bottomBar.setVisibility(View.VISIBLE);
        }
        // First-show path: apply button alpha, refresh progress, focus pause, then add the view at
        // the bottom at full width and content height and fade in.
        if (!this.isShowing && this.anchorView != null) {
            setButtonsAlpha();
            updateProgress();
            if (this.pauseButton != null) {
                this.pauseButton.requestFocus();
            }
            updatePauseEnabled();
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            this.anchorView.addView(this, layoutParams);
            this.isShowing = true;
            fadeIn();
        }
        updatePlayPauseIcon();
        updateFullscreenIcon();
        updateAdHighlight();
        this.handler.sendEmptyMessage(2);
        Message hideMessage = this.handler.obtainMessage(1);
        // A non-zero timeout replaces any pending hide, e.g. calling again with 3000 pushes the
        // hide out to 3 s from now; 0 leaves an existing hide message in place.
        if (timeout != 0) {
            this.handler.removeMessages(1);
            this.handler.sendMessageDelayed(hideMessage, timeout);
        }
    }

    public void showCaptionsButton() {
        this.captionsButton.setVisibility(View.VISIBLE);
    }

    public void showHighlight() {
        this.highlightImage.setVisibility(View.VISIBLE);
    }

    public void showQualityButton() {
        this.qualityButton.setVisibility(View.VISIBLE);
    }

    /**
     * Shows only the top bar, hides the middle and makes the bottom invisible so it keeps its
     * space; the flag stops showWithTimeout from restoring the bars until
     * setCastModeActive(false).
     */
    public void showCastMode(int timeout) {
        if (this.topBar == null || this.middleBar == null || this.bottomBar == null) {
            return;
        }
        this.topBar.setVisibility(View.VISIBLE);
        this.middleBar.setVisibility(View.GONE);
        this.bottomBar.setVisibility(View.INVISIBLE);
        this.castModeActive = true;
        showWithTimeout(timeout);
    }

    /**
     * Uses the fragment's volume value as alpha for every button; all of them must have been found
     * in the layout.
     */
    public void setButtonsAlpha() {
        this.dismissButton.setAlpha(this.playerFragment.volume);
        this.pauseButton.setAlpha(this.playerFragment.volume);
        this.fullscreenButton.setAlpha(this.playerFragment.volume);
        this.qualityButton.setAlpha(this.playerFragment.volume);
        this.captionsButton.setAlpha(this.playerFragment.volume);
        this.mediaRouteButton.setAlpha(this.playerFragment.volume);
    }

    public void updateFullscreenIcon() {
        MediaPlayerControl mediaPlayerControl;
        if (this.controlsView == null || this.fullscreenButton == null || (mediaPlayerControl = this.mediaPlayer) == null) {
            return;
        }
        if (mediaPlayerControl.isFullscreen()) {
            this.fullscreenButton.setImageResource(R.drawable.ic_media_controls_restore);
        } else {
            this.fullscreenButton.setImageResource(R.drawable.ic_media_controls_fullscreen);
        }
    }

    /**
     * By default the pause icon shows while playing and the play icon while paused.
     */
    public void updatePlayPauseIcon() {
        MediaPlayerControl mediaPlayerControl;
        if (this.controlsView == null || this.pauseButton == null || (mediaPlayerControl = this.mediaPlayer) == null) {
            return;
        }
        // With this flag set the play and pause icons are shown the other way round.
        if (CastDefaults.swapPlayPauseIcons) {
            if (!mediaPlayerControl.isPlaying()) {
                this.pauseButton.setImageResource(R.drawable.ic_media_controls_pause);
                return;
            } else {
                this.pauseButton.setImageResource(R.drawable.ic_media_controls_play);
                return;
            }
        }
        if (mediaPlayerControl.isPlaying()) {
            this.pauseButton.setImageResource(R.drawable.ic_media_controls_pause);
        } else {
            this.pauseButton.setImageResource(R.drawable.ic_media_controls_play);
        }
    }

    /**
     * Uses the AdManager's live flag, while updateProgress reapplies the fragment's flag.
     */
    public void updateLiveMode() {
        setLive(this.playerState.live);
    }

    /**
     * Starts the fade; detaching happens when the animation ends.
     */
    public void hide() {
        fadeOut();
    }

    /**
     * With no player every key is consumed. firstDown is true only for the first press, not for
     * repeats or the release, so holding a toggle key does not flip it again and again.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent keyEvent) {
        if (this.mediaPlayer == null) {
            return true;
        }
        boolean firstDown = false;
        int keyCode = keyEvent.getKeyCode();
        if (keyEvent.getRepeatCount() == 0 && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
            firstDown = true;
        }
        // Headset hook, media play/pause, D-pad centre and space all fall to the toggle block at
        // the end.
        if (keyCode != KeyEvent.KEYCODE_HEADSETHOOK && keyCode != KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE && keyCode != KeyEvent.KEYCODE_DPAD_CENTER && keyCode != KeyEvent.KEYCODE_SPACE) {
            if (keyCode == KeyEvent.KEYCODE_MEDIA_PLAY) {
                if (firstDown && !this.mediaPlayer.isPlaying()) {
                    this.mediaPlayer.start();
                    updatePlayPauseIcon();
                    showWithTimeout(this.timeoutMs);
                }
                return true;
            }
            // Stop and pause keys only pause, and only when playing.
            if (keyCode != KeyEvent.KEYCODE_MEDIA_STOP && keyCode != KeyEvent.KEYCODE_MEDIA_PAUSE) {
                // Volume keys go to normal dispatch without showing the controls.
                if (keyCode != KeyEvent.KEYCODE_VOLUME_DOWN && keyCode != KeyEvent.KEYCODE_VOLUME_UP && keyCode != KeyEvent.KEYCODE_VOLUME_MUTE) {
                    // Back and menu hide the controls on first press and are consumed.
                    if (keyCode != KeyEvent.KEYCODE_BACK && keyCode != KeyEvent.KEYCODE_MENU) {
                        if (keyCode != KeyEvent.KEYCODE_MEDIA_FAST_FORWARD && keyCode != KeyEvent.KEYCODE_DPAD_RIGHT) {
                            if (keyCode != KeyEvent.KEYCODE_MEDIA_REWIND && keyCode != KeyEvent.KEYCODE_DPAD_LEFT) {
                                // Captions and D-pad up click the captions button, D-pad down
                                // clicks quality, and any other key shows the controls and
                                // dispatches normally.
                                if (keyCode != KeyEvent.KEYCODE_CAPTIONS && keyCode != KeyEvent.KEYCODE_DPAD_UP) {
                                    if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
                                        if (firstDown) {
                                            this.qualityButton.callOnClick();
                                        }
                                        return true;
                                    }
                                    showWithTimeout(this.timeoutMs);
                                    return super.dispatchKeyEvent(keyEvent);
                                }
                                if (firstDown) {
                                    this.captionsButton.callOnClick();
                                }
                                return true;
                            }
                            // Rewinds on every ACTION_DOWN, repeats included, unless live or
                            // inside an ad. It steps back 15 s and, while skipAds is set and
                            // hasUnwatchedAdAt is true for the target, steps back again. E.g. from
                            // 100,000, if 85,000 reports an unwatched ad and 70,000 does not, the
                            // seek goes to 70,000.
                            if (!this.isLive && !isPositionInAd(this.mediaPlayer.getCurrentPosition()) && keyEvent.getAction() == KeyEvent.ACTION_DOWN && this.mediaPlayer.canSeekBackward()) {
                                int seekPosition = this.mediaPlayer.getCurrentPosition() - this.seekIncrement;
                                while (true) {
                                    AdManager adManager = this.playerState;
                                    if (!adManager.skipAds || !adManager.breakTracker.hasUnwatchedAdAt(seekPosition)) {
                                        break;
                                    }
                                    seekPosition -= this.seekIncrement;
                                }
                                this.mediaPlayer.seekTo(seekPosition);
                            }
                            showWithTimeout(this.timeoutMs);
                            updatePlayPauseIcon();
                            return true;
                        }
                        // Fast-forward with the same conditions; the do-while always takes at
                        // least one 15 s step before checking for unwatched ads.
                        if (!this.isLive && !isPositionInAd(this.mediaPlayer.getCurrentPosition()) && keyEvent.getAction() == KeyEvent.ACTION_DOWN && this.mediaPlayer.canSeekForward()) {
                            int seekPosition = this.mediaPlayer.getCurrentPosition();
                            do {
                                seekPosition += this.seekIncrement;
                            } while (this.playerState.skipAds && this.playerState.breakTracker.hasUnwatchedAdAt(seekPosition));
                            this.mediaPlayer.seekTo(seekPosition);
                        }
                        showWithTimeout(this.timeoutMs);
                        updatePlayPauseIcon();
                        return true;
                    }
                    if (firstDown) {
                        hide();
                    }
                    return true;
                }
                return super.dispatchKeyEvent(keyEvent);
            }
            if (firstDown && this.mediaPlayer.isPlaying()) {
                this.mediaPlayer.pause();
                updatePlayPauseIcon();
                showWithTimeout(this.timeoutMs);
            }
            return true;
        }
        // On first press it toggles, shows the controls and gives focus back to the pause button.
        if (firstDown) {
            togglePlayPause();
            showWithTimeout(this.timeoutMs);
            if (this.pauseButton != null) {
                this.pauseButton.requestFocus();
            }
        }
        return true;
    }

    public MediaPlayerControl getMediaPlayer() {
        return this.mediaPlayer;
    }

    /**
     * Binds again only if controlsView already exists; when built in code, binding happens in
     * inflateControls.
     */
    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        if (this.controlsView != null) {
            bindViews(this.controlsView);
        }
    }

    /**
     * Any touch on the controller restarts the hide timer and is consumed.
     */
    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        showWithTimeout(this.timeoutMs);
        return true;
    }

    /**
     * Trackball motion restarts the timer but returns false, so the event is not consumed.
     */
    @Override
    public boolean onTrackballEvent(MotionEvent motionEvent) {
        showWithTimeout(this.timeoutMs);
        return false;
    }

    /**
     * Each call discards the current children and inflates and binds a fresh layout; the view is
     * not added to the anchor until it is shown.
     */
    public void setAnchorView(ViewGroup viewGroup) {
        this.anchorView = viewGroup;
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        removeAllViews();
        addView(inflateControls(), layoutParams);
    }

    /**
     * Sets the bars straight away, and the flag then controls whether showWithTimeout makes all
     * three visible again.
     */
    public void setCastModeActive(boolean active) {
        this.castModeActive = active;
        if (this.castModeActive) {
            this.topBar.setVisibility(View.VISIBLE);
            this.middleBar.setVisibility(View.GONE);
            this.bottomBar.setVisibility(View.INVISIBLE);
            return;
        }
        this.topBar.setVisibility(View.VISIBLE);
        this.middleBar.setVisibility(View.VISIBLE);
        this.bottomBar.setVisibility(View.VISIBLE);
    }

    /**
     * While loading, the spinner takes the pause button's place; when loading ends the icon is
     * refreshed to match the player.
     */
    public void setIsLoading(Boolean loading) {
        this.isLoading = loading.booleanValue();
        if (this.isLoading) {
            this.pauseButton.setVisibility(View.GONE);
            this.loadingIndicator.setVisibility(View.VISIBLE);
            return;
        }
        this.pauseButton.setVisibility(View.VISIBLE);
        this.loadingIndicator.setVisibility(View.GONE);
        updatePlayPauseIcon();
    }

    /**
     * A new player starts in the loading state; playerFragment must already be set, since its
     * isLive flag is read here.
     */
    public void setMediaPlayer(MediaPlayerControl mediaPlayerControl) {
        this.mediaPlayer = mediaPlayerControl;
        updatePlayPauseIcon();
        updateFullscreenIcon();
        setIsLoading(Boolean.TRUE);
        this.isLive = this.playerFragment.isLive;
    }
}
