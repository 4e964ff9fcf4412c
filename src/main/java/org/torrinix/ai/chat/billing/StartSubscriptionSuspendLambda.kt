/*
 * Starts the purchase screen for one product id. Details are fetched on the IO dispatcher, and the
 * entry whose id matches is chosen. The first subscription offer token, when present, is attached
 * before launchBillingFlow is called with the given activity. It returns without launching when no
 * matching details come back.
 */
package org.torrinix.ai.chat.billing

import android.app.Activity
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class StartSubscriptionSuspendLambda(
    private val provider: BillingProvider,
    private val productId: String,
    private val activity: Activity
) {
    suspend fun invokeSuspend() {
        val productIds = listOf(productId)
        // One-element list, so the query runs in whichever group the id's prefix selects.
        val skuDetails = withContext(Dispatchers.IO) { SkuDetailsSuspendLambda(productIds, provider).invoke() }
        if (!skuDetails.hasProducts) return
        // Each entry is cast to ProductDetails and matched by id rather than taking the first.
        val productDetails = skuDetails.products.firstOrNull { (it as ProductDetails).productId == productId } as ProductDetails?
        if (productDetails == null) return

        // In-app products have no subscription offers, so the token stays null and is not set; for
        // a subscription only the first offer is used.
        val offerToken = productDetails.subscriptionOfferDetails?.firstOrNull()?.offerToken
        val params = listOf(
            BillingFlowParams.ProductDetailsParams
                .newBuilder()
                .setProductDetails(productDetails)
                .also { productDetailsParamsBuilder ->
                    if (offerToken != null) {
                        productDetailsParamsBuilder.setOfferToken(offerToken)
                    }
                }
                .build()
        )

        val flowParams = BillingFlowParams
            .newBuilder()
            .setProductDetailsParamsList(params)
            .build()

        // The returned BillingResult is not used here.
        provider.billingClient.launchBillingFlow(activity, flowParams)
    }
}
