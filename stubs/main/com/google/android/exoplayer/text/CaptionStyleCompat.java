/* Stand-in for ExoPlayer 1.x's caption style (README, "Stand-ins"): text and background colours. */
package com.google.android.exoplayer.text;

import android.graphics.Color;
import android.view.accessibility.CaptioningManager;

public final class CaptionStyleCompat {
    public static final CaptionStyleCompat DEFAULT = new CaptionStyleCompat(Color.WHITE, Color.BLACK);

    public final int foregroundColor;
    public final int backgroundColor;

    private CaptionStyleCompat(int foregroundColor, int backgroundColor) {
        this.foregroundColor = foregroundColor;
        this.backgroundColor = backgroundColor;
    }

    public static CaptionStyleCompat createFromCaptionStyle(CaptioningManager.CaptionStyle style) {
        // Keeps only the two colours; ExoPlayer also copies window colour, edge and typeface.
        return new CaptionStyleCompat(style.foregroundColor, style.backgroundColor);
    }
}
