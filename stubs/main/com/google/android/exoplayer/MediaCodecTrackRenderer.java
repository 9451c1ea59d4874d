/*
 * Stand-in for ExoPlayer 1.x's codec renderer (README, "Stand-ins"): only its decoder set-up error, which the
 * player reads; the player stand-in decodes nothing and never raises it.
 */
package com.google.android.exoplayer;

public abstract class MediaCodecTrackRenderer {
    public static class DecoderInitializationException extends Exception {
        public String mimeType;
        public boolean secureDecoderRequired;
        public String decoderName;
    }
}
