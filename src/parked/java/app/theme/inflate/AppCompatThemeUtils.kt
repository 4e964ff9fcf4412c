/*
 * Checks whether a context's theme supplies colorPrimary; both widget factories call it before
 * building any AppCompat view, and the styled array is recycled on either branch.
 */
package app.theme.inflate

import android.content.Context

import androidx.appcompat.R

internal object AppCompatThemeUtils {
    private val themeAttributes = intArrayOf(R.attr.colorPrimary)

    /**
     * Returns whether the theme of [context] defines colorPrimary.
     */
    fun hasThemeAttributes(context: Context): Boolean {
        val ta = context.obtainStyledAttributes(themeAttributes)
        return if (ta.hasValue(0)) {
            ta.recycle()
            true
        } else {
            ta.recycle()
            false
        }
    }
}
