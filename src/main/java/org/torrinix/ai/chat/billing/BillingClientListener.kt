/*
 * Connects Play Billing callbacks to a coroutine that waits on the wrapped continuation. The same
 * instance can serve as the connection listener and as a purchase-query listener. A successful
 * setup calls provider.onBillingReady, a failed setup logs an analytics event named after its
 * response code, and a purchase query hands its purchases to provider.handlePurchases.
 */
package org.torrinix.ai.chat.billing

import android.util.Log
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import org.torrinix.ai.chat.helpers.OnceResumeContinuation
import org.torrinix.ai.chat.helpers.logAnalytic

/**
 * Every callback ends with continuation.resume(Unit), whatever the billing result.
 */
class BillingClientListener(
    private val continuation: OnceResumeContinuation<Unit>,
    private val provider: BillingProvider
) : BillingClientStateListener, PurchasesResponseListener {

    /**
     * Swapped-argument constructor that delegates to the primary one, so callers may pass provider
     * and continuation in either order.
     */
    constructor(provider: BillingProvider, continuation: OnceResumeContinuation<Unit>) : this(continuation, provider)

    override fun onBillingServiceDisconnected() {
        Log.d("GPT", "onBillingServiceDisconnected")
        // Resuming here lets a caller waiting on startConnection return after a disconnect instead
        // of staying suspended.
        continuation.resume(Unit)
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        Log.d("GPT", "onBillingSetupFinished")
        if (billingResult.responseCode == 0) {
            // Only code 0 counts as success; the empty lambda means nothing waits on the ready
            // step.
            provider.onBillingReady { }
        } else {
            if (billingResult.responseCode == 3) {
                Log.d("GPT", "FAIL BILLING!")
            }
            // Maps the code to an event suffix: code 12 logs "billing_error_NETWORK_ERROR", and an
            // unlisted code such as 99 logs "billing_error_unavailable".
            val errorName = when (billingResult.responseCode) {
                -2 -> "FEATURE_NOT_SUPPORTED"
                -1 -> "SERVICE_DISCONNECTED"
                12 -> "NETWORK_ERROR"
                1 -> "USER_CANCELED"
                2 -> "SERVICE_UNAVAILABLE"
                3 -> "BILLING_UNAVAILABLE"
                4 -> "ITEM_UNAVAILABLE"
                5 -> "DEVELOPER_ERROR"
                6 -> "ERROR"
                7 -> "ITEM_ALREADY_OWNED"
                8 -> "ITEM_NOT_OWNED"
                else -> "unavailable"
            }
            logAnalytic("billing_error_$errorName")
        }
        continuation.resume(Unit)
    }

    override fun onQueryPurchasesResponse(
        billingResult: BillingResult,
        purchases: List<Purchase>
    ) {
        // Purchases are forwarded whatever billingResult's response code is.
        provider.handlePurchases(purchases)
        continuation.resume(Unit)
    }
}
