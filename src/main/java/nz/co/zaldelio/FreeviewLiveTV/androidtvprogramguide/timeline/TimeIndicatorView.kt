/*
 * Draws a vertical marker on the timeline: a dashed line between two small filled triangles, with
 * a horizontal fade to its left. Its width is fixed at the inset plus the triangle size, and its
 * height follows the parent's measure spec. The three paths are built lazily on the first draw
 * that has a positive measured height, then reused, so they keep the height measured at that time.
 */
package nz.co.zaldelio.FreeviewLiveTV.androidtvprogramguide.timeline

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import nz.co.zaldelio.FreeviewLiveTV.R
import app.analytics.ViewUtils

class TimeIndicatorView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet?, defStyle: Int = 0, defStyleRes: Int = 0)
    : View(context, attrs, defStyle, defStyleRes) {

    private val triangleSize = resources.getDimensionPixelSize(R.dimen.time_indicator_triangle_size)
    private val indicatorInset = resources.getDimensionPixelSize(R.dimen.time_indicator_line_inset)

    /**
     * Height of an equilateral triangle with side triangleSize, sqrt(s² − (s/2)²); for a size of
     * 20 px it is sqrt(400 − 100) ≈ 17.32.
     */
    private val triangleHeight = Math.sqrt((triangleSize * triangleSize - triangleSize / 2f * (triangleSize / 2f)).toDouble()).toFloat()

    /**
     * Points down: the base runs along the top edge from the inset, and the apex sits on the
     * line's x at triangleHeight.
     */
    private val topTrianglePath: Path by lazy {
        Path().apply {
            moveTo(indicatorInset.toFloat(), 0f)
            lineTo(indicatorInset + triangleSize.toFloat(), 0f)
            lineTo(indicatorInset + triangleSize / 2f, triangleHeight)
            lineTo(indicatorInset.toFloat(), 0f)
        }
    }

    /**
     * Mirror of the top triangle, with the base on the bottom edge and the apex pointing up at
     * measuredHeight − triangleHeight.
     */
    private val downTrianglePath: Path by lazy {
        val halfHeight = measuredHeight - triangleHeight
        Path().apply {
            moveTo(indicatorInset + triangleSize / 2f, halfHeight)
            lineTo(indicatorInset.toFloat(), measuredHeight.toFloat())
            lineTo(indicatorInset + triangleSize.toFloat(), measuredHeight.toFloat())
            lineTo(indicatorInset + triangleSize / 2f, halfHeight)
        }
    }

    /**
     * Covers the strip from x 0 to the line's centre over the full height.
     */
    private val gradientPath: Path by lazy {
        Path().apply {
            moveTo(0f, 0f)
            lineTo(indicatorInset + triangleSize / 2f, 0f)
            lineTo(indicatorInset + triangleSize / 2f, measuredHeight.toFloat())
            lineTo(0f, measuredHeight.toFloat())
            lineTo(0f, 0f)
        }
    }

    private val trianglePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = resources.getColor(R.color.time_indicator_color, null)
        style = Paint.Style.FILL
        strokeWidth = ViewUtils.dpToPx(context, 0.5f).toFloat()
    }

    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = resources.getColor(R.color.time_indicator_color, null)
        style = Paint.Style.STROKE
        strokeWidth = ViewUtils.dpToPx(context, 1f).toFloat()
        // 5 px dashes separated by 5 px gaps.
        pathEffect = DashPathEffect(floatArrayOf(5f, 5f), 0f)
    }

    private val gradientPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        // Fades from transparent at x 0 to the gradient colour at indicatorInset; CLAMP keeps the
        // full colour from there to the line.
        shader = LinearGradient(0f, 0f, indicatorInset.toFloat(), 0f, Color.TRANSPARENT, resources.getColor(R.color.time_indicator_gradient_color), Shader.TileMode.CLAMP)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Skips drawing before a real height exists, which also keeps the lazy paths from being
        // built with a zero height.
        if (measuredHeight > 0) {
            canvas.apply {
                save()
                drawPath(gradientPath, gradientPaint)
                drawPath(topTrianglePath, trianglePaint)
                // The line runs between the two triangle tips so it does not overlap them.
                drawLine(indicatorInset + triangleSize / 2f,
                        triangleHeight,
                        indicatorInset + triangleSize / 2f,
                        measuredHeight - triangleHeight,
                        linePaint)
                drawPath(downTrianglePath, trianglePaint)
                restore()
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Replaces the measured size: the width ignores the spec, and the height takes the spec's
        // size whatever its mode.
        setMeasuredDimension(indicatorInset + triangleSize, MeasureSpec.getSize(heightMeasureSpec))
    }
}
