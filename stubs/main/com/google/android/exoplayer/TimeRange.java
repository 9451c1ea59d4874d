/* Stand-in for ExoPlayer 1.x's available time range (README, "Stand-ins"); the player stand-in reports none. */
package com.google.android.exoplayer;

public interface TimeRange {
}
