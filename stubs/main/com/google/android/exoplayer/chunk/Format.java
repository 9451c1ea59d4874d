/* Stand-in for ExoPlayer 1.x's chunk format (README, "Stand-ins"): a type in the player's listener calls only. */
package com.google.android.exoplayer.chunk;

public class Format {
}
