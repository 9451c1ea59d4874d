/* Stand-in for ExoPlayer 1.x's codec queries (README, "Stand-ins"): only the error of a failed query. */
package com.google.android.exoplayer;

public final class MediaCodecUtil {
    public static class DecoderQueryException extends Exception {
    }
}
