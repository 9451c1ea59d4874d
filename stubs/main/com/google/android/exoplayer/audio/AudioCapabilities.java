/* Stand-in for ExoPlayer 1.x's audio capabilities (README, "Stand-ins"): a type only, handed to the listener. */
package com.google.android.exoplayer.audio;

public final class AudioCapabilities {
}
