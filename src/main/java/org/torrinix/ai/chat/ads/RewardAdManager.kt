package org.torrinix.ai.chat.ads

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.core.os.bundleOf
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import org.torrinix.ai.chat.R
import org.torrinix.ai.chat.billing.BillingProvider
import org.torrinix.ai.chat.helpers.PrefManager
import org.torrinix.ai.chat.helpers.logAnalytic

/**
 * Subscribers never load or see this ad: both load() and show() return early when billingProvider
 * reports a subscription.
 */
@Singleton
class RewardAdManager @Inject constructor(@ApplicationContext private val context: Context) :
    FullScreenAd<RewardedAd>() {
    @Inject
    lateinit var billingProvider: BillingProvider
    override var isLoading: Boolean = false
        private set

    companion object {
        const val FREE_MSG_INCREASED = "free_messages_increased"
        private const val TAG = "GPT"
    }

    @Inject
    lateinit var prefManager: PrefManager

    override fun load() {
        if (billingProvider.hasSubscription()){
            return
        }
        // Set before the asynchronous load starts and cleared in both callbacks, so isLoading
        // reports true for the whole request.
        isLoading = true

        val adRequest = AdRequest.Builder().build()


        val adUnitId = context.getString(R.string.ad_reward)
        Log.d(TAG, "loadAd() start")
        RewardedAd.load(
            context,
            adUnitId,
            adRequest,
            object : RewardedAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    isLoading = false
                    adInstance = null
                    Log.d(TAG, "onAdFailedToLoad: ${adError.message}")
                    logAnalytic(
                        "ad_show_reward_onAdFailedToLoad", bundleOf(
                            "msg" to adError.message
                        )
                    )
                }

                override fun onAdLoaded(rewardedAd: RewardedAd) {
                    isLoading = false
                    adInstance = rewardedAd
                    Log.d(TAG, "onAdLoaded!")
                }
            },
        )
    }

    override fun requireLoad() {
        // Only asks for a load while rewards remain. Once rewardCount reaches 0 this never
        // delegates.
        if (prefManager.rewardCount > 0)
            super.requireLoad()
    }

    override fun show(activity: Activity, dismissBlock: () -> Unit) {
        if (billingProvider.hasSubscription()){
            // The caller's continuation still runs, so a subscriber is never left waiting on an
            // ad.
            dismissBlock()
            return
        }
        if (isAvailable()) {
            adInstance?.fullScreenContentCallback = FullscreenCallback(dismissBlock)
            adInstance?.setOnPaidEventListener(
                PaidListener(
                    adInstance?.adUnitId,
                    adInstance?.responseInfo
                )
            )
            adInstance?.show(activity) { rewardItem ->
                val rewardAmount = rewardItem.amount
                val rewardType = rewardItem.type
                Log.d(TAG, "reward type: $rewardType")
                Log.d(TAG, "reward amount: $rewardAmount")
                logAnalytic("ad_reward_get2message")
                // Each earned reward adds 2 free messages and uses up one reward. For example, 3
                // remaining rewards become 2.
                prefManager.freeMessages += 2
                prefManager.rewardCount -= 1
                // Listeners registered for FREE_MSG_INCREASED refresh the free message count after
                // the preference changes.
                LocalBroadcastManager.getInstance(context)
                    .sendBroadcast(Intent(FREE_MSG_INCREASED))
            }
        } else {
            // With no ad ready, the caller continues at once instead of waiting for a dismissal
            // that will never come.
            dismissBlock()
        }
    }


    inner class FullscreenCallback(private val closeBlock: () -> Unit) :
        FullScreenContentCallback() {

        override fun onAdDismissedFullScreenContent() {
            closeBlock()
            // Starts loading the next ad after dismissal. For subscribers this returns without
            // loading.
            load()
        }

        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
            super.onAdFailedToShowFullScreenContent(adError)
            logAnalytic(
                "ad_show_reward_onAdFailedToShowFullScreenContent", bundleOf(
                    "msg" to adError.message
                )
            )
            adInstance = null
            closeBlock()
            load()
        }

        override fun onAdShowedFullScreenContent() {
            super.onAdShowedFullScreenContent()
            logAnalytic("ad_show_reward")
        }
    }
}
