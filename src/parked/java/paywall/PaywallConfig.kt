/*
 * Describes a paywall's product offers and resolves the button title to show for a product id,
 * with a localized fallback.
 */
package paywall

import kotlinx.serialization.Serializable
import org.calmebex.ai.chat.R
import paywall.model.ProductOffer
import paywall2.PaywallBaseActivity

@Serializable
abstract class PaywallConfig(
    val products: List<ProductOffer> = listOf(
        ProductOffer("sub_year_39.99", "Continue"),
        ProductOffer("sub_week_4.99", "Try for free")
    )
) {

    /**
     * Returns the title of the first offer whose id matches; an unknown id falls back to the app's
     * "continue" string resource.
     */
    open fun getTitleForProduct(activity: PaywallBaseActivity, productId: String): String {
        val product = products.firstOrNull {
            it.productId == productId
        }
        return if (product != null) {
            product.title
        } else {
            val resources = activity.resources
            resources.getString(R.string.str_continue)
        }
    }

    /**
     * Returns a new mutable list of offer ids in the same order as products.
     */
    fun getProductIds(): ArrayList<String> {
        return ArrayList(products.map { it.productId })
    }
}
