/*
 * Serializable trial product entry; any key missing from decoded data keeps its declared default.
 */
package org.torrinix.ai.chat.remote_config.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class TrialProduct(
    val id: String = "",
    val cta: String = "Try For Free",
    @SerialName("target_id") val targetId: String = ""
)
