/*
 * Stand-in for the Cast framework (a device, served by no registry; README, "Stand-ins"): no receiver is found unless a
 * test adds one. An ad break on a receiver's timeline, at a position in ms.
 */
package com.google.android.gms.cast;

public final class AdBreakInfo {
    private final long playbackPositionInMs;

    private AdBreakInfo(long playbackPositionInMs) {
        this.playbackPositionInMs = playbackPositionInMs;
    }

    public static class Builder {
        private final long playbackPositionInMs;

        public Builder(long playbackPositionInMs) {
            this.playbackPositionInMs = playbackPositionInMs;
        }

        public AdBreakInfo build() {
            return new AdBreakInfo(playbackPositionInMs);
        }
    }
}
