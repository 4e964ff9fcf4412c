/*
 * Draws a run of text on a rounded white rectangle that is widened by horizontal padding on both
 * sides. getSize reports the padded width and keeps the paint's own font metrics. draw calls
 * getSize again to size the background, then draws the text inside it.
 */
package app.ui2

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan
import kotlin.math.ceil

class RoundedBackgroundSpan(
    val radius: Float,
    val horizontalPadding: Float,
    val verticalPadding: Float
) : ReplacementSpan() {
    val backgroundPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        // Width is the measured text plus padding on each side, rounded up: text 40.3 px with
        // padding 8 gives ceil(56.3) = 57.
        val textWidth = paint.measureText(text, start, end)
        // Copies the paint's metrics into fm, so the span leaves the line height as it is.
        fm?.let {
            val original = paint.fontMetricsInt
            it.ascent = original.ascent
            it.descent = original.descent
            it.top = original.top
            it.bottom = original.bottom
        }
        return ceil(textWidth + horizontalPadding * 2).toInt()
    }

    override fun draw(
        canvas: Canvas,
        text: CharSequence,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        val originalColor = paint.color
        val spanWidth = getSize(paint, text, start, end, null)
        val backgroundRect = RectF(
            x,
            top + verticalPadding,
            x + spanWidth,
            bottom - verticalPadding
        )
        canvas.drawRoundRect(
            backgroundRect,
            radius,
            radius,
            backgroundPaint
        )
        paint.color = originalColor
        canvas.drawText(text, start, end, x + horizontalPadding, y.toFloat(), paint)
    }
}
