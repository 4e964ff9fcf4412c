/*
 * Deserializable offer settings that decide whether an offer may still be shown in the current
 * session.
 */
package org.torrinix.ai.chat.remote_config.data.subs_config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import org.torrinix.ai.chat.helpers.SessionUtil
import org.torrinix.ai.chat.remote_config.data.product_config.OfferProductConfig

@Serializable
data class OfferConfig(
    val template: String = "none",
    @SerialName("config")
    val productConfig: OfferProductConfig = OfferProductConfig()
) {
    /**
     * True only for a template other than "none", a first product with an id, and a session count
     * below offerLimit; count 2 with limit 2 gives false.
     */
    fun timeToShow() =
        template != "none"
                && productConfig.products.firstOrNull()?.id != null
                && SessionUtil.showOfferCountPerSession < productConfig.offerLimit
}
