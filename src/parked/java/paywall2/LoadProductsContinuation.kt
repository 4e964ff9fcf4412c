/*
 * Loads the paywall offers and the default plan from the billing provider, then either reports an
 * empty list or wires up the purchase controls and schedules the startup animation.
 */
package paywall2

import android.view.View
import app.bitmap.AppUtils
import app.billing.PremProduct
import app.ui.ToastHelper
import app.util.CollectionsHelper
import app.util.ListHelper

private suspend fun PaywallBaseActivity.loadProducts(
) {
    billingProvider.also {
        val productIds = priceFormatter.productIds()
        offers = (it.loadProducts(productIds))

        // Fetches the default plan on its own and keeps the first product that comes back.
        defaultOffer = CollectionsHelper.singletonList(priceFormatter.defaultPlan.productId)
            .let { products -> ListHelper.firstElement(it.loadProducts(products)) as PremProduct? }

        progressIndicator.setVisibility(View.GONE)
        // With no offers, no listeners are bound, so the purchase controls stay inactive.
        if (offers.isEmpty()) {
            ToastHelper.makeText(this, "An error has occurred").show()
            AppUtils.logEvent(null, "app_paywall_emptylist_error")
        } else {
            bindListeners()
            planCard.setOnClickListener(PaywallClickListener(this, 4))
            binding.root.postDelayed(PaywallStartupRunnable(this, 0), 1000)
        }
    }
}
