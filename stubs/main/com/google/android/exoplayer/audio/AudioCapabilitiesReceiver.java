/*
 * Stand-in for ExoPlayer 1.x's AudioCapabilitiesReceiver (README, "Stand-ins"): calls its listener when the HDMI
 * audio plug state changes (the system's ACTION_HDMI_AUDIO_PLUG broadcast).
 */
package com.google.android.exoplayer.audio;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Build;

public final class AudioCapabilitiesReceiver {
    public interface Listener {
        void onAudioCapabilitiesChanged(AudioCapabilities audioCapabilities);
    }

    private final Context context;
    private final Listener listener;
    private Boolean plugged;
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            boolean nowPlugged = intent.getIntExtra(AudioManager.EXTRA_AUDIO_PLUG_STATE, 0) == 1;
            if (plugged != null && plugged != nowPlugged) {
                // This stub passes an empty AudioCapabilities and calls only when the plug state
                // flips, unlike ExoPlayer, which reads encodings and channel count from the
                // broadcast.
                listener.onAudioCapabilitiesChanged(new AudioCapabilities());
            }
            plugged = nowPlugged;
        }
    };

    public AudioCapabilitiesReceiver(Context context, Listener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void register() {
        IntentFilter filter = new IntentFilter(AudioManager.ACTION_HDMI_AUDIO_PLUG);
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }
    }

    public void unregister() {
        context.unregisterReceiver(receiver);
    }
}
