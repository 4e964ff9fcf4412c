// Stand-in for AdMob's app-open ads (play-services-ads, not served here); see
// com.google.android.gms.ads.MobileAds for how the stand-in serves ads.
package com.google.android.gms.ads.appopen

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdLoadCallback
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdsStandIn
import com.google.android.gms.ads.OnPaidEventListener

class AppOpenAd private constructor(adUnitId: String) : AdsStandIn(adUnitId) {
    var onPaidEventListener: OnPaidEventListener? = null

    fun show(activity: Activity) = showOnce(activity) {}

    abstract class AppOpenAdLoadCallback : AdLoadCallback<AppOpenAd>()

    companion object {
        @JvmStatic
        fun load(context: Context, adUnitId: String, request: AdRequest, callback: AppOpenAdLoadCallback) =
            load(adUnitId, ::AppOpenAd, callback)
    }
}
