/*
 * Serializable paywall product settings that extend the shared product config with a default
 * product id, a trial product and two flags, resolving which product starts selected and the
 * call-to-action text per product.
 */
package org.torrinix.ai.chat.remote_config.data.product_config

import android.content.Context
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import org.torrinix.ai.chat.remote_config.data.TrialProduct
import kotlin.math.max

@Serializable
data class PaywallProductConfig(
    val default: String = "sub_year_39.99",
    @SerialName("trial_default_selected")
    val trialDefaultSelected: Boolean = false,
    @SerialName("trial_product")
    val trial: TrialProduct = TrialProduct(),
    @SerialName("weeklyPrice")
    val weeklyPrice: Boolean = false,
) : CommonProductConfig() {

    /**
     * indexOf gives -1 when default is absent from productIds, and max clamps that to 0, so the
     * first product is selected instead.
     */
    val defaultIndex: Int get() = max(0, productIds.indexOf(default))

    override fun cta(context: Context, productId: String): String {
        // A matching trial id takes the trial's own text, and any other id goes to the parent's
        // cta.
        if (productId == trial.id) return trial.cta
        return super.cta(context, productId)
    }
}
