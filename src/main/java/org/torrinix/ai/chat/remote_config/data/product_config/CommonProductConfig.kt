/*
 * Base config holding purchasable products, with a built-in two-entry default list, and resolving
 * each product's call-to-action label.
 */
package org.torrinix.ai.chat.remote_config.data.product_config

import android.content.Context
import kotlinx.serialization.Serializable
import org.torrinix.ai.chat.R
import org.torrinix.ai.chat.remote_config.data.Product

@Serializable
abstract class CommonProductConfig(
    val products: List<Product> = listOf(
        Product(
            "sub_year_39.99",
            "Continue"
        ),
        Product(
            "sub_week_4.99",
            "Try for free"
        ),
    )
) {
    val productIds: List<String> get() = products.map { it.id }
    /**
     * The product id defaults to the first product's id. An unknown id or an empty list falls back
     * to the str_continue resource. For example, "sub_week_4.99" gives "Try for free".
     */
    open fun cta(context: Context, productId: String = productIds.firstOrNull() ?: ""): String {
        return products.firstOrNull { it.id == productId }?.cta ?: context.resources.getString(R.string.str_continue)
    }
}
