/*
 * Stand-in for the Cast framework (a device, served by no registry; README, "Stand-ins"): no receiver is found unless a
 * test adds one. A receiver's playback status: its position, and whether it plays an ad.
 */
package com.google.android.gms.cast;

public final class MediaStatus {
    private final long streamPosition;
    private final boolean playingAd;

    public MediaStatus(long streamPosition, boolean playingAd) {
        this.streamPosition = streamPosition;
        this.playingAd = playingAd;
    }

    public long getStreamPosition() {
        return streamPosition;
    }

    public boolean isPlayingAd() {
        return playingAd;
    }
}
