// Stand-in for the "willy" SimpleRatingBar library (com.willy.ratingbar, not served here): a bar
// of five stars that the user taps or drags to rate in whole stars.
package com.willy.ratingbar

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.ceil
import kotlin.math.cos
import kotlin.math.sin

open class BaseRatingBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    fun interface OnRatingChangeListener {
        fun onRatingChange(ratingBar: BaseRatingBar, rating: Float, fromUser: Boolean)
    }

    /**
     * Fixed at five here; the library reads the count from its srb_numStars attribute.
     */
    private val numStars = 5
    private val starSize = 40 * resources.displayMetrics.density
    private val filledPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.rgb(255, 193, 7) }
    private val emptyPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.rgb(158, 158, 158) }
    private val star = Path()
    private var listener: OnRatingChangeListener? = null

    /**
     * Changed only by touch here, whereas the library also has a public setRating.
     */
    var rating = 0f
        private set

    fun setOnRatingChangeListener(listener: OnRatingChangeListener?) {
        this.listener = listener
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            resolveSize((starSize * numStars).toInt() + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(starSize.toInt() + paddingTop + paddingBottom, heightMeasureSpec),
        )
    }

    override fun onDraw(canvas: Canvas) {
        val cell = (width - paddingLeft - paddingRight) / numStars.toFloat()
        val radius = minOf(cell, (height - paddingTop - paddingBottom).toFloat()) / 2
        val cy = paddingTop + (height - paddingTop - paddingBottom) / 2f
        for (i in 0 until numStars) {
            star.reset()
            val cx = paddingLeft + cell * (i + 0.5f)
            for (p in 0 until 10) {
                val r = if (p % 2 == 0) radius else radius * 0.45f
                val a = Math.PI * (p / 5.0 - 0.5)
                val x = cx + (r * cos(a)).toFloat()
                val y = cy + (r * sin(a)).toFloat()
                if (p == 0) star.moveTo(x, y) else star.lineTo(x, y)
            }
            star.close()
            canvas.drawPath(star, if (i < rating) filledPaint else emptyPaint)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return false
        val cell = (width - paddingLeft - paddingRight) / numStars.toFloat()
        if (cell <= 0f) return false
        // Rounds up to whole stars, ignoring the library's srb_stepSize: a touch 2.3 cells from
        // the left padding gives 3, and one left of the padding gives 0.
        val touched = ceil((event.x - paddingLeft) / cell).coerceIn(0f, numStars.toFloat())
        if (touched != rating) {
            rating = touched
            invalidate()
            listener?.onRatingChange(this, rating, true)
        }
        if (event.action == MotionEvent.ACTION_UP) performClick()
        return true
    }
}
