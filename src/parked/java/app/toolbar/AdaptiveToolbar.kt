/*
 * Toolbar that, on each configuration change, reapplies the AppCompat title and subtitle text
 * appearances and resets its height limits. It resolves the theme's actionBarSize into a
 * TypedValue and converts it to pixels with the current display metrics. That pixel value becomes
 * the minimum height and is also written by reflection into a private Toolbar field, so both
 * limits match.
 */
package app.toolbar

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.util.TypedValue
import androidx.appcompat.R
import androidx.appcompat.widget.Toolbar
import n7.n9_2

class AdaptiveToolbar @JvmOverloads constructor(
    context: Context,
    defStyleAttr: Int = R.attr.toolbarStyle
) : Toolbar(context, null, defStyleAttr) {

    // Toolbar's private max button height field, accessed by reflection
    private val maxBtHeightField by lazy(LazyThreadSafetyMode.NONE) {
        // The field lookup runs once, on the first configuration change, and the lazy uses no
        // locking.
        Toolbar::class.java.getDeclaredField("o").apply { isAccessible = true }
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        setTitleTextAppearance(context, R.style.TextAppearance_Widget_AppCompat_Toolbar_Title)
        setSubtitleTextAppearance(context, R.style.TextAppearance_Widget_AppCompat_Toolbar_Subtitle)
        val actionBarSize = R.attr.actionBarSize
        // The main thread uses a shared TypedValue, other threads a synchronized one
        val minHeight = if (wg.a_2.b == Thread.currentThread()) {
            val typedValue = zg.a_2.a
            // If the attribute is missing, a NotFoundException is thrown with its id in hex; both
            // branches behave the same way.
            if (!context.theme.resolveAttribute(actionBarSize, typedValue, true)) {
                throw Resources.NotFoundException(
                    "Couldn't resolve attribute resource #0x" +
                        Integer.toHexString(actionBarSize) + " from the theme of this Context."
                )
            }
            n9_2.a(typedValue)
            // Converts the dimension to pixels, for example 56dp at density 2.0 becomes 112.
            TypedValue.complexToDimensionPixelSize(typedValue.data, context.resources.displayMetrics)
        } else {
            val typedValue = zg.a_2.b
            // Locking the shared value stops concurrent callers from overwriting its data before
            // conversion.
            synchronized(typedValue) {
                if (!context.theme.resolveAttribute(actionBarSize, typedValue, true)) {
                    throw Resources.NotFoundException(
                        "Couldn't resolve attribute resource #0x" +
                            Integer.toHexString(actionBarSize) + " from the theme of this Context."
                    )
                }
                n9_2.a(typedValue)
                TypedValue.complexToDimensionPixelSize(typedValue.data, context.resources.displayMetrics)
            }
        }
        setMinimumHeight(minHeight)
        // Writes the same pixel value used for the minimum height.
        maxBtHeightField.set(this, minHeight)
    }
}
