/*
 * Serializable product with an id and a cta label, which is "Continue" when absent.
 */
package org.torrinix.ai.chat.remote_config.data

import kotlinx.serialization.Serializable

@Serializable
data class Product(
    val id: String = "",
    val cta: String = "Continue"
)
