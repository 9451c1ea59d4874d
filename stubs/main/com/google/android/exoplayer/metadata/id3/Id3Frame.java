/* Stand-in for ExoPlayer 1.x's ID3 frame (README, "Stand-ins"): a type only; the player stand-in reads no ID3. */
package com.google.android.exoplayer.metadata.id3;

public abstract class Id3Frame {
}
