/* Stand-in for ExoPlayer 1.x's playback error (README, "Stand-ins"): wraps what made playback fail. */
package com.google.android.exoplayer;

public class ExoPlaybackException extends Exception {
    public ExoPlaybackException(Throwable cause) {
        super(cause);
    }
}
