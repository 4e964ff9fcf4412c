/*
 * Splits product ids into subscription and in-app groups by prefix. It queries details for each
 * non-empty group through the billing client's suspending queryProductDetails, subscriptions
 * first, and merges everything returned into one CustomQueryDetails. A null details list from
 * either query adds nothing, so an empty result can mean no ids, no matching products or a failed
 * query.
 */
package org.torrinix.ai.chat.billing

import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.queryProductDetails

/**
 * Запрашивает данные о товарах: сначала по подпискам, затем по встроенным покупкам.
 */
internal class SkuDetailsSuspendLambda(private val skus: List<String>, private val provider: BillingProvider) {

    suspend operator fun invoke(): CustomQueryDetails {
        val subs = ArrayList<String>()
        val inapp = ArrayList<String>()
        for (str in skus) {
            // Prefix test ignores case: "sub_month" and "Subscription1" go to subs, while
            // "premium_week" goes to inapp.
            val type = if (str.startsWith("sub", ignoreCase = true)) "subs" else "inapp"
            if (type == "subs") { // subs
                subs += str
            } else { // inapp
                inapp += str
            }
        }

        // Typed Any because CustomQueryDetails holds List<*>; callers cast entries back to
        // ProductDetails.
        val resultDetails = mutableListOf<Any>()

        // сначала делаем запрос на подписки
        if (subs.isNotEmpty()) {
            val list = subs.map {
                QueryProductDetailsParams.Product
                    .newBuilder()
                    .setProductType("subs")
                    .setProductId(it)
                    .build()
            }

                // The result is read only for its productDetailsList; its response code is not
                // inspected.
                provider.billingClient.queryProductDetails(
                    QueryProductDetailsParams
                        .newBuilder()
                        .setProductList(list)
                        .build()
                ).also { result -> result.productDetailsList?.let { resultDetails.addAll(it) } }
        }

        // затем делаем запрос на товары
        if (inapp.isEmpty()) {
            // With no in-app ids, the second query is skipped and only subscription details,
            // possibly none, are returned.
            return CustomQueryDetails(resultDetails)
        }
        val list = inapp.map {
            QueryProductDetailsParams.Product
                .newBuilder()
                .setProductType("inapp")
                .setProductId(it)
                .build()
        }

            provider.billingClient.queryProductDetails(
                QueryProductDetailsParams
                    .newBuilder()
                    .setProductList(list)
                    .build()
            ).also { result -> result.productDetailsList?.let { resultDetails.addAll(it) } }

        // Holds subscription details followed by in-app details.
        return CustomQueryDetails(resultDetails)
    }
}
