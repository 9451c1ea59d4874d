/*
 * Stand-in for ExoPlayer 1.x's SubtitleLayout (README, "Stand-ins"): shows the current cues as lines of text at the
 * bottom, in the caption style, at a text size that is a fraction of the view's height.
 */
package com.google.android.exoplayer.text;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import java.util.List;

public class SubtitleLayout extends TextView {
    public static final float DEFAULT_TEXT_SIZE_FRACTION = 0.0533f;

    private float textSizeFraction = DEFAULT_TEXT_SIZE_FRACTION;

    public SubtitleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
    }

    public void setCues(List cues) {
        setText(cues == null ? "" : TextUtils.join("\n", cues));
    }

    public void setStyle(CaptionStyleCompat style) {
        setTextColor(style.foregroundColor);
        setShadowLayer(2f, 0f, 0f, style.backgroundColor);
    }

    public void setFractionalTextSize(float fraction) {
        textSizeFraction = fraction;
        setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeFraction * getHeight());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeFraction * h);
    }
}
