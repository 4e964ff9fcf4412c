/*
 * Applies system-bar insets to the paywall layout: the top inset pads the top bar and pushes the
 * background image down, and the bottom inset, less a fixed dimension, becomes the bottom margin
 * of two views.
 */
package paywall2

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import org.torrinix.ai.chat.ui.activities.paywalls.PaywallActivity5
import org.calmebex.ai.chat.R

class WindowInsetsHandler(
    val activity: PaywallActivity5,
    val baseTopMargin: Int
) : (Rect) -> Unit {

    override fun invoke(
        rect: Rect
    ) {
        val topInset = rect.top
        val bottomInset = rect.bottom

        // Apply top padding to title bar
        activity.binding.root
            .findViewById<View>(R.id.topBar)?.let { titleBar ->
                titleBar.setPadding(
                    titleBar.paddingLeft,
                    topInset,
                    titleBar.paddingRight,
                    titleBar.paddingBottom
                )
            }

        // Apply top margin to background image
        activity.binding.bgImg.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            // Built from the margin given at construction rather than the current one, so repeated
            // inset callbacks do not stack.
            topMargin = baseTopMargin + topInset
        }

        // Apply bottom offset to pricing and restore UI elements
        val yOffset = activity.resources.getDimension(R.dimen._10sdp).toInt()
        // Goes negative when the bottom inset is smaller than the dimension; an inset of 0 gives
        // minus that dimension.
        val priceBottomMargin = bottomInset - yOffset

        activity.binding.privacy.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            bottomMargin = priceBottomMargin
        }

        activity.binding.cancelAnytime.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            bottomMargin = priceBottomMargin
        }
    }
}
