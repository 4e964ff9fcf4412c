/*
 * Wraps untyped query results; hasProducts is fixed at construction.
 */
package org.torrinix.ai.chat.billing

data class CustomQueryDetails(val products: List<*>) {
    val hasProducts: Boolean = products.isNotEmpty()
}
