/*
 * Extends the paywall config with a default product id, a trial offer and a weekly-price flag, and
 * checks the trial offer first when resolving titles.
 */
package paywall

import kotlinx.serialization.Serializable
import paywall.model.TrialOffer
import paywall2.PaywallBaseActivity

@Serializable
data class PaywallProductConfig(
    val default: String = "sub_year_39.99",
    val trial: TrialOffer = TrialOffer(),
    val weeklyPrice: Boolean = false
) : PaywallConfig() {

    /**
     * The trial's title wins over any entry in products that has the same id.
     */
    override fun getTitleForProduct(activity: PaywallBaseActivity, productId: String): String {
        if (productId == trial.productId) {
            return trial.title
        }

        return super.getTitleForProduct(activity, productId)
    }
}
