// Stand-in for Google Play Billing (not served here, and no Play store runs off a phone).
// It answers unpaid: the store knows the products listed in products.json beside this file, the
// user owns nothing, and a purchase flow ends without a purchase (BILLING_UNAVAILABLE).
// ownedPurchases is the store's record of what the user owns; the app never adds to it.
package com.android.billingclient.api

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import org.json.JSONObject

class BillingResult(val responseCode: Int, val debugMessage: String = "")

/**
 * Built directly from product ids and a state, unlike the library's Purchase, which is parsed from
 * the store's JSON and signature.
 */
class Purchase(val products: List<String>, val purchaseState: Int) {
    object PurchaseState {
        const val UNSPECIFIED_STATE = 0
        const val PURCHASED = 1
        const val PENDING = 2
    }
}

fun interface PurchasesUpdatedListener {
    fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?)
}

fun interface PurchasesResponseListener {
    fun onQueryPurchasesResponse(billingResult: BillingResult, purchases: List<Purchase>)
}

interface BillingClientStateListener {
    fun onBillingSetupFinished(billingResult: BillingResult)
    fun onBillingServiceDisconnected()
}

class QueryPurchasesParams private constructor(val productType: String) {
    class Builder {
        private var type = ""
        fun setProductType(type: String) = apply { this.type = type }
        fun build() = QueryPurchasesParams(type)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

class QueryProductDetailsParams private constructor(val productList: List<Product>) {
    class Product private constructor(val productId: String, val productType: String) {
        class Builder {
            private var id = ""
            private var type = ""
            fun setProductId(id: String) = apply { this.id = id }
            fun setProductType(type: String) = apply { this.type = type }
            fun build() = Product(id, type)
        }

        companion object {
            @JvmStatic
            fun newBuilder() = Builder()
        }
    }

    class Builder {
        private var list = listOf<Product>()
        fun setProductList(list: List<Product>) = apply { this.list = list }
        fun build() = QueryProductDetailsParams(list)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

class ProductDetails(
    val productId: String,
    val productType: String,
    val subscriptionOfferDetails: List<SubscriptionOfferDetails>?,
    val oneTimePurchaseOfferDetails: OneTimePurchaseOfferDetails?,
) {
    class PricingPhase(val priceAmountMicros: Long, val priceCurrencyCode: String, val formattedPrice: String, val billingPeriod: String)
    class PricingPhases(val pricingPhaseList: List<PricingPhase>)
    class SubscriptionOfferDetails(val offerToken: String, val pricingPhases: PricingPhases)
    class OneTimePurchaseOfferDetails(val priceAmountMicros: Long, val priceCurrencyCode: String, val formattedPrice: String)
}

class ProductDetailsResult(val billingResult: BillingResult, val productDetailsList: List<ProductDetails>?)

class BillingFlowParams private constructor(val productDetailsParamsList: List<ProductDetailsParams>) {
    class ProductDetailsParams private constructor(val productDetails: ProductDetails, val offerToken: String?) {
        class Builder {
            private var details: ProductDetails? = null
            private var token: String? = null
            fun setProductDetails(details: ProductDetails) = apply { this.details = details }
            fun setOfferToken(token: String) = apply { this.token = token }
            fun build() = ProductDetailsParams(details!!, token)
        }

        companion object {
            @JvmStatic
            fun newBuilder() = Builder()
        }
    }

    class Builder {
        private var list = listOf<ProductDetailsParams>()
        fun setProductDetailsParamsList(list: List<ProductDetailsParams>) = apply { this.list = list }
        fun build() = BillingFlowParams(list)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

class BillingClient private constructor(private val listener: PurchasesUpdatedListener) {
    private val main = Handler(Looper.getMainLooper())

    var isReady = false
        private set

    object BillingResponseCode {
        const val OK = 0
        const val BILLING_UNAVAILABLE = 3
    }

    object ProductType {
        const val SUBS = "subs"
        const val INAPP = "inapp"
    }

    class Builder(private val context: Context) {
        private var listener = PurchasesUpdatedListener { _, _ -> }
        fun setListener(listener: PurchasesUpdatedListener) = apply { this.listener = listener }
        fun enablePendingPurchases() = this
        fun build() = BillingClient(listener)
    }

    /**
     * Always reports OK on the next main-looper turn and never calls onBillingServiceDisconnected;
     * the library reports whatever the Play service connection gives.
     */
    fun startConnection(listener: BillingClientStateListener) {
        main.post {
            isReady = true
            listener.onBillingSetupFinished(BillingResult(BillingResponseCode.OK))
        }
    }

    fun queryPurchasesAsync(params: QueryPurchasesParams, listener: PurchasesResponseListener) {
        // Filters at call time, keeping purchases whose every product has the asked type in
        // products.json; the library asks the Play store instead.
        val owned = ownedPurchases.filter { p -> p.products.all { store[it]?.optString("type") == params.productType } }
        main.post { listener.onQueryPurchasesResponse(BillingResult(BillingResponseCode.OK), owned) }
    }

    /**
     * Answers at once from products.json, whereas the library's suspending queryProductDetails
     * waits for Play.
     */
    fun queryProductDetails(params: QueryProductDetailsParams): ProductDetailsResult {
        val list = params.productList.mapNotNull { product ->
            val item = store[product.productId]?.takeIf { it.optString("type") == product.productType } ?: return@mapNotNull null
            val micros = item.getLong("price_micros")
            val currency = item.getString("currency")
            val formatted = "%s%.2f".format(java.util.Locale.US, item.getString("symbol"), micros / 1e6)
            if (product.productType == ProductType.SUBS) {
                val phases = mutableListOf<ProductDetails.PricingPhase>()
                item.optString("trial").takeIf { it.isNotEmpty() }?.let { phases += ProductDetails.PricingPhase(0, currency, "Free", it) }
                phases += ProductDetails.PricingPhase(micros, currency, formatted, item.getString("period"))
                val offer = ProductDetails.SubscriptionOfferDetails("offer-" + product.productId, ProductDetails.PricingPhases(phases))
                ProductDetails(product.productId, product.productType, listOf(offer), null)
            } else {
                ProductDetails(product.productId, product.productType, null, ProductDetails.OneTimePurchaseOfferDetails(micros, currency, formatted))
            }
        }
        return ProductDetailsResult(BillingResult(BillingResponseCode.OK), list)
    }

    /**
     * Ignores the activity and params and always ends with BILLING_UNAVAILABLE and no purchases,
     * while the library opens the store's purchase screen.
     */
    fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        val result = BillingResult(BillingResponseCode.BILLING_UNAVAILABLE, "No store on this machine")
        main.post { listener.onPurchasesUpdated(result, null) }
        return result
    }

    companion object {
        /** What the user owns; empty, since nothing can be bought here. */
        @JvmField
        val ownedPurchases = mutableListOf<Purchase>()

        private val store: Map<String, JSONObject> by lazy {
            val json = JSONObject(BillingClient::class.java.getResource("products.json")!!.readText())
            json.keys().asSequence().associateWith { json.getJSONObject(it) }
        }

        @JvmStatic
        fun newBuilder(context: Context) = Builder(context)
    }
}

suspend fun BillingClient.queryProductDetails(params: QueryProductDetailsParams): ProductDetailsResult = queryProductDetails(params)
