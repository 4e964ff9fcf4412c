/*
 * Product config that adds an offer-showing limit read from show_offer_limit, defaulting to 1.
 */
package org.torrinix.ai.chat.remote_config.data.product_config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OfferProductConfig(
  @SerialName("show_offer_limit") val offerLimit: Int  = 1
): CommonProductConfig()
