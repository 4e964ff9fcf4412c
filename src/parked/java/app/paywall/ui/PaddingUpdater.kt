/*
 * Applies a float, truncated to whole pixels, as equal top and bottom padding on a text view,
 * leaving its left and right padding as they are.
 */
package app.paywall.ui

import com.google.android.material.textview.MaterialTextView

class PaddingUpdater(private val view: MaterialTextView, private val mode: Int) :
    (Float) -> Unit {
    override operator fun invoke(p1: Float) {
        when (mode) {
            0 -> view.setPadding(view.paddingLeft, p1.toInt(), view.paddingRight, p1.toInt())
            else -> {
                view.setPadding(view.paddingLeft, p1.toInt(), view.paddingRight, p1.toInt())
            }
        }
    }
}
