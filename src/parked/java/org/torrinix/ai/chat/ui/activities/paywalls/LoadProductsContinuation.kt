/*
 * Finishes the version-10 paywall's product load as a suspending extension. It fetches offers for
 * the formatter's product ids and hides the progress indicator. If nothing comes back, it shows a
 * toast, logs an event and stops. Otherwise the last offer drives the price line and the plan
 * card's click handler, and an action is posted to run one second later.
 */
package org.torrinix.ai.chat.ui.activities.paywalls

import android.view.View.GONE
import app.bitmap.AppUtils
import app.chat.holders.ChatClickHandler
import app.tasks.DelayedAction
import app.toast.Toaster
import org.calmebex.ai.chat.R

suspend fun PaywallActivity10.loadProductsContinuation() {
    offers = getBillingProvider().loadProducts(priceFormatter.productIds())

    progressIndicator.visibility = GONE

    if (offers.isEmpty()) {
        Toaster.make(this, "An error has occurred").show()
        AppUtils.logEvent(null, "app_paywall_emptylist_error")
        return
    }

    // Only the last offer is shown. Its period label is lowercased to sit mid-sentence, giving
    // "<price> / <period>. <cancel text>".
    val last = offers.last()
    val period = resources.getString(last.period.labelResId()).lowercase()

    with(binding) {
        val desc = resources.getString(R.string.cancel_any_time)
        val t = buildString {
            append(last.priceData.formattedPrice)
            append(" / ")
            append(period)
            append(". ")
            append(desc)
        }

        priceText.text = t

        planCard.setOnClickListener(ChatClickHandler(this@loadProductsContinuation, 5, last))

        root.postDelayed(DelayedAction(11, this@loadProductsContinuation), 1000L)
    }
}
