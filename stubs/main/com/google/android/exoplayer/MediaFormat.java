/* Stand-in for ExoPlayer 1.x's track format (README, "Stand-ins"): the track's id, which names it. */
package com.google.android.exoplayer;

public class MediaFormat {
    public final String trackId;

    public MediaFormat(String trackId) {
        this.trackId = trackId;
    }
}
