// Stand-in for Google AdMob (play-services-ads, not served here): the members of
// com.google.android.gms.ads that the app calls. It serves its own empty ads: a load succeeds
// after a short delay on the main looper (or fails with "No fill." when the system property
// admob.fill is "false", or for an empty ad unit id); show() reports shown, then dismissed.
package com.google.android.gms.ads

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper

object MobileAds {
    /** The stand-in has no SDK to start: ads are served by [AdsStandIn] itself. */
    @JvmStatic
    fun initialize(context: Context) = Unit
}

class AdRequest private constructor() {
    class Builder {
        fun build() = AdRequest()
    }
}

open class AdError(val code: Int, val message: String, val domain: String)

class LoadAdError(code: Int, message: String, domain: String) : AdError(code, message, domain)

open class FullScreenContentCallback {
    open fun onAdDismissedFullScreenContent() = Unit
    open fun onAdFailedToShowFullScreenContent(adError: AdError) = Unit
    open fun onAdShowedFullScreenContent() = Unit
}

fun interface OnPaidEventListener {
    fun onPaidEvent(adValue: AdValue)
}

class AdValue(val precisionType: Int, val currencyCode: String, val valueMicros: Long)

/** No mediation network serves the stand-in's ads, so there is no adapter class. */
class ResponseInfo(val mediationAdapterClassName: String?)

abstract class AdLoadCallback<AdT> {
    open fun onAdLoaded(ad: AdT) = Unit
    open fun onAdFailedToLoad(loadAdError: LoadAdError) = Unit
}

fun interface OnUserEarnedRewardListener {
    fun onUserEarnedReward(rewardItem: com.google.android.gms.ads.rewarded.RewardItem)
}

/** What the rewarded, interstitial and app-open ads share: loading, and the single show. */
abstract class AdsStandIn(val adUnitId: String) {
    val responseInfo = ResponseInfo(null)
    var fullScreenContentCallback: FullScreenContentCallback? = null
    private var shown = false

    protected fun showOnce(activity: Activity, whileShown: () -> Unit) {
        val callback = fullScreenContentCallback
        if (shown || activity.isFinishing || activity.isDestroyed) {
            val why = if (shown) "The ad has already been shown." else "The activity is not running."
            callback?.onAdFailedToShowFullScreenContent(AdError(ERROR_SHOW, why, DOMAIN))
            return
        }
        shown = true
        callback?.onAdShowedFullScreenContent()
        whileShown()
        // The stand-in's ad has nothing to watch: it closes on the next main-looper turn.
        mainHandler.post { callback?.onAdDismissedFullScreenContent() }
    }

    companion object {
        const val DOMAIN = "com.google.android.gms.ads"
        const val ERROR_INVALID_REQUEST = 1
        const val ERROR_NO_FILL = 3
        const val ERROR_SHOW = 1
        private const val LOAD_DELAY_MS = 200L
        private val mainHandler get() = Handler(Looper.getMainLooper())

        fun <A : AdsStandIn> load(adUnitId: String, create: (String) -> A, callback: AdLoadCallback<A>) {
            mainHandler.postDelayed({
                when {
                    adUnitId.isBlank() -> callback.onAdFailedToLoad(
                        LoadAdError(ERROR_INVALID_REQUEST, "Invalid request: empty ad unit id.", DOMAIN)
                    )
                    System.getProperty("admob.fill") == "false" ->
                        callback.onAdFailedToLoad(LoadAdError(ERROR_NO_FILL, "No fill.", DOMAIN))
                    else -> callback.onAdLoaded(create(adUnitId))
                }
            }, LOAD_DELAY_MS)
        }
    }
}
