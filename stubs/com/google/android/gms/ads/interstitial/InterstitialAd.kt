// Stand-in for AdMob's interstitial ads (play-services-ads, not served here); see
// com.google.android.gms.ads.MobileAds for how the stand-in serves ads.
package com.google.android.gms.ads.interstitial

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdLoadCallback
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdsStandIn
import com.google.android.gms.ads.OnPaidEventListener

abstract class InterstitialAdLoadCallback : AdLoadCallback<InterstitialAd>()

class InterstitialAd private constructor(adUnitId: String) : AdsStandIn(adUnitId) {
    /**
     * Never called here; AdMob calls it when the ad is estimated to earn money.
     */
    var onPaidEventListener: OnPaidEventListener? = null

    fun show(activity: Activity) = showOnce(activity) {}

    companion object {
        @JvmStatic
        fun load(context: Context, adUnitId: String, request: AdRequest, callback: InterstitialAdLoadCallback) =
            load(adUnitId, ::InterstitialAd, callback)
    }
}
