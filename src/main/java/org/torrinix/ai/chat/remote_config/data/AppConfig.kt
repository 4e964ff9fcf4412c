/*
 * Describes the remote app settings as a serializable data class and decodes them from JSON. Every
 * field has a default, so a missing key or an unreadable string still gives a usable config.
 */
package org.torrinix.ai.chat.remote_config.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import org.torrinix.ai.chat.remote_config.data.subs_config.OfferConfig
import org.torrinix.ai.chat.remote_config.data.subs_config.PaywallConfig

@Serializable
data class AppConfig(
    @SerialName("paywall") val paywallConfig: PaywallConfig = PaywallConfig(),
    @SerialName("offer") val offerConfig: OfferConfig = OfferConfig(),
    @SerialName("daily_messages_free_limit") val dailyFreeMessages: Int = 3,
) {

    companion object {

        /**
         * Extra keys in the remote JSON are skipped instead of failing the decode.
         */
        private val jsonBuilder = Json { ignoreUnknownKeys = true }

        fun fromJson(json: String): AppConfig {
            return try {
                // For example, {"daily_messages_free_limit":5} gives 5 free messages with the
                // default paywall and offer; malformed JSON falls through to all defaults.
                jsonBuilder.decodeFromString(json)
            } catch (ex: Exception) {
                ex.printStackTrace()
                return AppConfig()
            }
        }
    }
}
