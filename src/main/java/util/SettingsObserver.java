/*
 * On each change to the observed settings, the current music-stream volume is compared with the
 * last one seen.
 */
package util;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;

/** Watches the media volume in the system settings and reports to its listener whether it went up or down. */
public class SettingsObserver extends ContentObserver {
    public interface VolumeListener {
        void onVolumeRaised(int volume);

        void onVolumeLowered(int volume);
    }

    private final AudioManager audioManager;
    private final VolumeListener listener;
    private int volume;

    public SettingsObserver(Context context, Handler handler, VolumeListener listener) {
        super(handler);
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        this.listener = listener;
        // This baseline makes the first onChange compare against the volume at creation.
        this.volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
    }

    @Override
    public void onChange(boolean selfChange) {
        int now = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        if (now > volume) {
            listener.onVolumeRaised(now);
        } else if (now < volume) {
            listener.onVolumeLowered(now);
        }
        // The baseline is stored even when unchanged, and an equal volume reports nothing.
        volume = now;
    }
}
