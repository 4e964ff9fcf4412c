package paywall2

import android.widget.TextView
import org.calmebex.ai.chat.R

/**
 * Aligns the side prices when enabled, then makes each item's weekly-period and side-price texts
 * fully opaque, skipping items that lack either view.
 */
suspend fun CommonPaywallActivity.setupWeeklyPriceWidths() {
    if (isEnabled) {
        alignSidePrices()
    }

    itemViews().forEach { views ->
        val periodWeekTxt = views.rootView.findViewById<TextView>(R.id.periodWeekTxt) ?: return@forEach
        val sidePrice = views.rootView.findViewById<TextView>(R.id.sidePrice) ?: return@forEach

        periodWeekTxt.alpha = 1f
        sidePrice.alpha = 1f
    }
}
