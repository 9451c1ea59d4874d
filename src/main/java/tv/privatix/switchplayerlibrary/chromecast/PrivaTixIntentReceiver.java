/*
 * Logs, then passes on, every Cast media-control intent this receiver overrides: rewind, skip
 * previous, media button, forward, skip next, toggle playback and any other action. Each override
 * writes a debug line named after the callback and then calls the MediaIntentReceiver base method,
 * so playback behaviour stays the library's own. SwitchCastOptionsProvider registers this class as
 * the media intent receiver, which is how these callbacks get called.
 */
package tv.privatix.switchplayerlibrary.chromecast;

import android.content.Intent;

import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.cast.framework.media.MediaIntentReceiver;

public class PrivaTixIntentReceiver extends MediaIntentReceiver {

    @Override
    protected void onReceiveActionRewind(Session mediaSession, long durationMs) {
        android.util.Log.d("PrivaTixIntentReceiver","onReceiveActionRewind");
        super.onReceiveActionRewind(mediaSession, durationMs);
    }

    @Override
    protected void onReceiveActionSkipPrev(Session mediaSession) {
        android.util.Log.d("PrivaTixIntentReceiver","onReceiveActionSkipPrev");
        super.onReceiveActionSkipPrev(mediaSession);
    }

    @Override
    protected void onReceiveActionMediaButton(Session mediaSession, Intent intent) {
        android.util.Log.d("PrivaTixIntentReceiver","onReceiveActionMediaButton");
        super.onReceiveActionMediaButton(mediaSession, intent);
    }

    @Override
    protected void onReceiveActionForward(Session mediaSession, long durationMs) {
        android.util.Log.d("PrivaTixIntentReceiver","onReceiveActionForward");
        super.onReceiveActionForward(mediaSession, durationMs);
    }

    @Override
    protected void onReceiveActionSkipNext(Session mediaSession) {
        android.util.Log.d("PrivaTixIntentReceiver","onReceiveActionSkipNext");
        super.onReceiveActionSkipNext(mediaSession);
    }

    @Override
    protected void onReceiveActionTogglePlayback(Session mediaSession) {
        android.util.Log.d("PrivaTixIntentReceiver","onReceiveActionTogglePlayback");
        super.onReceiveActionTogglePlayback(mediaSession);
    }

    /**
     * Actions the base class does not map to a session command arrive here with their raw action
     * string. After logging, they are still handed to the base implementation.
     */
    @Override
    protected void onReceiveOtherAction(String actionString, Intent intent) {
        android.util.Log.d("PrivaTixIntentReceiver","onReceiveOtherAction");
        super.onReceiveOtherAction(actionString, intent);
    }
}
