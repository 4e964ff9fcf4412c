/*
 * Keeps the user's premium status in the private "billing" preferences and links it to the Play
 * Billing client. The client's purchase listener and the purchase checks write "premium" or "free"
 * under "prem_user", and the rest of the app reads that value through premiumUser and
 * hasSubscription. The entry points that talk to the store call ensureConnected before their
 * suspending helper runs. getPremProducts turns the store's product details into PremProduct
 * values with price, period and trial length.
 */
package org.torrinix.ai.chat.billing

import android.app.Activity
import android.content.Context
import androidx.core.content.edit
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryPurchasesParams
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import org.torrinix.ai.chat.helpers.OnceResumeContinuation
import org.torrinix.ai.chat.helpers.sendLocalBroadCast
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BillingProvider @Inject constructor(@ApplicationContext private val context: Context) {

    /**
     * The SupervisorJob keeps one failed launch from cancelling the scope or other launches, and
     * Dispatchers.Main runs each launched block on the main thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * "prem_user" holds "free" until a purchase is active; it is sent to the server as usertype.
     */
    val prefs = context.getSharedPreferences("billing", Context.MODE_PRIVATE)

    /**
     * The billing result code is not read. Any non-null purchase list goes to handlePurchases, and
     * a null list leaves the stored status as it was.
     */
    val billingClient: BillingClient = BillingClient.newBuilder(context)
        .setListener { _, purchases -> purchases?.let { handlePurchases(it) } }
        .enablePendingPurchases()
        .build()

    /**
     * The elvis covers a stored null, so callers always get a non-null string.
     */
    fun premiumUser(): String = prefs.getString("prem_user", "free") ?: "free"

    /**
     * Any stored value other than "free" counts as subscribed, so "premium" gives true.
     */
    fun hasSubscription() = premiumUser() != "free"

    suspend fun ensureConnected() {
        // Connects only when the client is not ready, so repeated calls on a ready client do
        // nothing.
        if (!billingClient.isReady) StartConnectionSuspendLambda(this).invokeSuspend()
    }

    /**
     * Runs the block at once on the calling thread and does not check the connection.
     */
    fun onBillingReady(block: () -> Unit) = block()

    suspend fun queryPurchasesAsync(type: String) = suspendCancellableCoroutine { continuation ->
        billingClient.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder().setProductType(type).build(),
            BillingClientListener(this, OnceResumeContinuation(continuation))
        )
    }

    /**
     * An active purchase makes the user premium and tells the open paywall and offer dialog
     * through the local "removeAd" broadcast.
     */
    fun handlePurchases(purchases: List<Purchase>) {
        // Only PURCHASED counts. A PENDING purchase alone, or an empty list, gives false.
        val active = purchases.any { it.purchaseState == Purchase.PurchaseState.PURCHASED }
        // Written on every call, so an update that has no active purchase sets the user back to
        // "free".
        prefs.edit { putString("prem_user", if (active) "premium" else "free") }
        if (active) context.sendLocalBroadCast("removeAd")
    }

    suspend fun refreshPurchases() {
        // InitSuspendLambda runs first, then the premium check runs with an empty callback.
        // Neither step is preceded by ensureConnected here.
        InitSuspendLambda(this).invokeSuspend()
        CheckPremiumSuspendLambda(this) {}.invokeSuspend()
    }

    fun checkPremium(block: (Boolean) -> Unit) {
        scope.launch {
            ensureConnected()
            CheckPremiumSuspendLambda(this@BillingProvider, block).invokeSuspend()
        }
    }

    fun startSubscription(activity: Activity, productId: String) {
        scope.launch {
            ensureConnected()
            StartSubscriptionSuspendLambda(this@BillingProvider, productId, activity).invokeSuspend()
        }
    }

    /**
     * Products the store does not know are left out; the order follows the store's answer.
     */
    suspend fun getPremProducts(ids: List<String>): List<PremProduct> {
        ensureConnected()
        return SkuDetailsSuspendLambda(ids, this).invoke().products.map { toPremProduct(it as ProductDetails) }
    }

    private fun toPremProduct(details: ProductDetails): PremProduct {
        // Only the first subscription offer is read. A product with no offer or no phases is
        // treated as a one-time purchase.
        val phases = details.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList
        if (phases.isNullOrEmpty()) {
            val offer = details.oneTimePurchaseOfferDetails
            // Micros are divided by a million, so 4990000 becomes 4.99. A missing one-time offer
            // gives price 0 and empty currency and label.
            val price = PremProduct.Price((offer?.priceAmountMicros ?: 0) / 1e6f, offer?.priceCurrencyCode ?: "", offer?.formattedPrice ?: "")
            return PremProduct(details.productId, false, price, PremProduct.Period.Lifetime)
        }
        // The last phase is taken as the recurring paid price, and any earlier phases are trials
        // or introductory prices.
        val paid = phases.last()
        // A phase priced at 0 micros is the free trial. If there is none, the trial length is 0.
        val trial = phases.firstOrNull { it.priceAmountMicros == 0L }
        return PremProduct(
            details.productId,
            true,
            PremProduct.Price(paid.priceAmountMicros / 1e6f, paid.priceCurrencyCode, paid.formattedPrice),
            PremProduct.Period.from(paid.billingPeriod),
            trial?.let { days(it.billingPeriod) } ?: 0,
        )
    }

    private fun days(period: String): Int {
        // The period is read as a single ISO 8601 unit: "P3D" becomes 3, and "P1W" becomes 7 in
        // the branch below. A combined period such as "P1Y2M" fails to parse and gives 0. Months
        // count as 30 days and years as 365.
        val n = period.drop(1).dropLast(1).toIntOrNull() ?: 0
        return when (period.lastOrNull()) {
            'W' -> n * 7
            'M' -> n * 30
            'Y' -> n * 365
            else -> n
        }
    }
}
