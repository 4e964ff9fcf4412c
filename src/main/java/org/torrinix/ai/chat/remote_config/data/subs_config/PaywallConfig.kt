/*
 * Deserializable paywall settings whose products come from the "config" key, with the "v2"
 * template and default products used when fields are absent.
 */
package org.torrinix.ai.chat.remote_config.data.subs_config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import org.torrinix.ai.chat.remote_config.data.product_config.PaywallProductConfig

@Serializable
data class PaywallConfig(
    val template: String = "v2",
    @SerialName("config")
    val productConfig: PaywallProductConfig = PaywallProductConfig()
)
