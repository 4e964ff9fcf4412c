/*
 * Turns a float into whole pixels by truncation (12.7f becomes 12) and writes it to a FrameLayout,
 * either as the same left and right padding or as the layout height. The mode is fixed at
 * construction, so one updater always changes the same property each time it is invoked.
 */
package app.paywall.ui

import android.view.ViewGroup
import android.widget.FrameLayout

// Modes 0 and 2 apply the value as horizontal padding, the others as the view's height.
class LayoutSizeUpdater(private val view: FrameLayout, private val mode: Int) :
    (Float) -> Unit {
    override fun invoke(p1: Float) {
        when (mode) {
            0 -> {
                view.setPadding(p1.toInt(), view.paddingTop, p1.toInt(), view.paddingBottom)
            }

            1 -> {
                // Assigning the changed params back to view.layoutParams makes Android lay the
                // view out again; changing only the height field would not resize it.
                val layoutParams = view.layoutParams as ViewGroup.LayoutParams
                layoutParams.height = p1.toInt()
                view.layoutParams = layoutParams
            }

            2 -> {
                view.setPadding(p1.toInt(), view.paddingTop, p1.toInt(), view.paddingBottom)
            }

            else -> {
                val layoutParams = view.layoutParams as ViewGroup.LayoutParams
                layoutParams.height = p1.toInt()
                view.layoutParams = layoutParams
            }
        }
    }
}
