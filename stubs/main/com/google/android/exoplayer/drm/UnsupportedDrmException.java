/*
 * Stand-in for ExoPlayer 1.x's DRM set-up error (README, "Stand-ins"): its reason; the player stand-in never raises
 * it.
 */
package com.google.android.exoplayer.drm;

public final class UnsupportedDrmException extends Exception {
    public static final int REASON_UNSUPPORTED_SCHEME = 1;

    public int reason;
}
