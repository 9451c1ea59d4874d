/*
 * Stand-in for the Cast framework (a device, served by no registry; README, "Stand-ins"): no receiver is found unless a
 * test adds one. The receiver of the cast notification's and media buttons' actions: each goes to its handler with the
 * current session. The default handlers, which act on the receiver, do nothing here.
 */
package com.google.android.gms.cast.framework.media;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.Session;

public class MediaIntentReceiver extends BroadcastReceiver {
    public static final String ACTION_TOGGLE_PLAYBACK = "com.google.android.gms.cast.framework.action.TOGGLE_PLAYBACK";
    public static final String ACTION_SKIP_NEXT = "com.google.android.gms.cast.framework.action.SKIP_NEXT";
    public static final String ACTION_SKIP_PREV = "com.google.android.gms.cast.framework.action.SKIP_PREV";
    public static final String ACTION_FORWARD = "com.google.android.gms.cast.framework.action.FORWARD";
    public static final String ACTION_REWIND = "com.google.android.gms.cast.framework.action.REWIND";
    public static final String EXTRA_SKIP_STEP_MS = "googlecast-extra_skip_step_ms";

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = String.valueOf(intent.getAction());
        Session session = CastContext.getSharedInstance(context).getSessionManager().getCurrentCastSession();
        long step = intent.getLongExtra(EXTRA_SKIP_STEP_MS, 0L);
        switch (action) {
            case ACTION_TOGGLE_PLAYBACK:
                onReceiveActionTogglePlayback(session);
                break;
            case ACTION_SKIP_NEXT:
                onReceiveActionSkipNext(session);
                break;
            case ACTION_SKIP_PREV:
                onReceiveActionSkipPrev(session);
                break;
            case ACTION_FORWARD:
                onReceiveActionForward(session, step);
                break;
            case ACTION_REWIND:
                onReceiveActionRewind(session, step);
                break;
            case Intent.ACTION_MEDIA_BUTTON:
                onReceiveActionMediaButton(session, intent);
                break;
            // This stub declares no stop-casting or disconnect actions, which the Cast library's
            // receiver has and handles by ending the session; such intents land here instead.
            default:
                onReceiveOtherAction(action, intent);
        }
    }

    protected void onReceiveActionTogglePlayback(Session session) {
    }

    protected void onReceiveActionSkipNext(Session session) {
    }

    protected void onReceiveActionSkipPrev(Session session) {
    }

    protected void onReceiveActionForward(Session session, long durationMs) {
    }

    protected void onReceiveActionRewind(Session session, long durationMs) {
    }

    protected void onReceiveActionMediaButton(Session session, Intent intent) {
    }

    protected void onReceiveOtherAction(String action, Intent intent) {
    }
}
