/*
 * Loads and shows one interstitial ad at a time for users without a subscription, and plugs into
 * the wait-and-show flow of FullScreenAd. load() sets isLoading, and the load callback clears it
 * again while storing either the ad or null. show() records the show time, attaches a
 * FullscreenCallback and a PaidListener, then shows the ad. The caller's dismissBlock runs when
 * the user has a subscription, when no ad is available, or when the ad is dismissed or fails to
 * show.
 */
package org.torrinix.ai.chat.ads

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import org.torrinix.ai.chat.R
import org.torrinix.ai.chat.billing.BillingProvider
import org.torrinix.ai.chat.helpers.logAnalytic

@Singleton
class InterstitialAdManager @Inject constructor(
    @ApplicationContext private val context: Context,
    private val billingProvider: BillingProvider
) : FullScreenAd<InterstitialAd>() {

    companion object {
        private const val TAG = "GPT"
    }

    override var isLoading: Boolean = false
        private set

    /**
     * Besides a loaded, idle ad, the AdTimes gate must allow it. With an ad loaded but the
     * interval not yet passed, joinAndShowFullScreenAd sees neither availability nor loading and
     * reports false after its first second.
     */
    override fun isAvailable(): Boolean {
        return super.isAvailable() && AdTimes.timeToInterstitial()
    }

    override fun load() {
        // Subscribers never load, so isLoading stays false and any waiting caller gives up after
        // one second.
        if(billingProvider.hasSubscription()) return

        // Set before the request starts, so requireLoad does not start a second request while this
        // one is pending.
        isLoading = true

        val interID = context.getString(R.string.ad_inter)
        Log.d(TAG, "loadAd() start")
        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(context, interID, adRequest, object : InterstitialAdLoadCallback() {
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                isLoading = false
                adInstance = null
                Log.d(TAG, "onAdFailedToLoad: ${loadAdError.message}")
                val bundle = Bundle()
                bundle.putString("msg", loadAdError.message)
                logAnalytic("ad_show_inter_onAdFailedToLoad", bundle)
            }

            override fun onAdLoaded(ad: InterstitialAd) {
                isLoading = false
                adInstance = ad
                Log.d(TAG, "onAdLoaded!")
            }
        })
    }

    override fun show(activity: Activity, dismissBlock: () -> Unit) {
        if(billingProvider.hasSubscription()) {
            dismissBlock()
            return
        }

        if(isAvailable()) {
            // Stamped before show() is called, so the interval gate counts from this attempt.
            AdTimes.lastInterstitialTime = System.currentTimeMillis()

            adInstance?.fullScreenContentCallback = FullscreenCallback(dismissBlock)

            adInstance?.onPaidEventListener = PaidListener(adInstance?.adUnitId, adInstance?.responseInfo)
            adInstance?.show(activity)
        } else {
            dismissBlock()
        }
    }

    inner class FullscreenCallback(private val closeBlock: () -> Unit) : FullScreenContentCallback() {
        override fun onAdDismissedFullScreenContent() {
            closeBlock()
            // Preloads the next ad once this one closes.
            load()
        }

        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
            super.onAdFailedToShowFullScreenContent(adError)
            val bundle = Bundle()
            bundle.putString("msg", adError.message)
            logAnalytic("ad_show_inter_onAdFailedToShowFullScreenContent", bundle)
            // The failed ad is dropped so that isAvailable stays false until a new load succeeds.
            adInstance = null
            closeBlock()
            load()
        }

        override fun onAdShowedFullScreenContent() {
            super.onAdShowedFullScreenContent()
            logAnalytic("ad_show_inter", null)
        }
    }
}
