// Stand-in for the "dotsindicator" library (com.tbuonomo.viewpagerdotsindicator, not served
// here): one dot per page of the attached ViewPager2, the current page's dot in the accent colour.
package com.tbuonomo.viewpagerdotsindicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.viewpager2.widget.ViewPager2

class DotsIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    private val dot = 8 * resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var pager: ViewPager2? = null

    fun attachTo(viewPager2: ViewPager2) {
        pager = viewPager2
        viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Redraws only when a page is selected; the library also animates the dots while the
            // user swipes.
            override fun onPageSelected(position: Int) = requestLayout().also { invalidate() }
        })
        requestLayout()
    }

    private val count get() = pager?.adapter?.itemCount ?: 0

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            resolveSize((dot * (2 * count - 1).coerceAtLeast(0)).toInt() + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(dot.toInt() + paddingTop + paddingBottom, heightMeasureSpec),
        )
    }

    override fun onDraw(canvas: Canvas) {
        val current = pager?.currentItem ?: 0
        val cy = paddingTop + dot / 2
        for (i in 0 until count) {
            // Fixed colours; the library's dotsColor and selectedDotColor attributes are ignored
            // here.
            paint.color = if (i == current) Color.rgb(33, 150, 243) else Color.rgb(189, 189, 189)
            canvas.drawCircle(paddingLeft + dot * (2 * i + 0.5f), cy, dot / 2, paint)
        }
    }
}
