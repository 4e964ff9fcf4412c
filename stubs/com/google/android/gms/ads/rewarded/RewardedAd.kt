// Stand-in for AdMob's rewarded ads (play-services-ads, not served here); see
// com.google.android.gms.ads.MobileAds for how the stand-in serves ads. Showing one earns its reward.
package com.google.android.gms.ads.rewarded

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdLoadCallback
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdsStandIn
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.OnUserEarnedRewardListener

class RewardItem(val amount: Int, val type: String)

abstract class RewardedAdLoadCallback : AdLoadCallback<RewardedAd>()

class RewardedAd private constructor(adUnitId: String) : AdsStandIn(adUnitId) {
    private var onPaidEventListener: OnPaidEventListener? = null

    fun setOnPaidEventListener(listener: OnPaidEventListener?) {
        onPaidEventListener = listener
    }

    /**
     * Each show that passes showOnce's checks earns a fixed 1 "reward" here, whereas AdMob grants
     * the reward configured for the ad unit.
     */
    fun show(activity: Activity, listener: OnUserEarnedRewardListener) =
        showOnce(activity) { listener.onUserEarnedReward(RewardItem(1, "reward")) }

    companion object {
        @JvmStatic
        fun load(context: Context, adUnitId: String, request: AdRequest, callback: RewardedAdLoadCallback) =
            load(adUnitId, ::RewardedAd, callback)
    }
}
