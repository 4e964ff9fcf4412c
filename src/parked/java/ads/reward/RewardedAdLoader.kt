/*
 * Starts a rewarded ad load only when reward credits remain, nothing is cached or already loading,
 * and there is no subscription. billingProvider and prefManager are lateinit, so they must be set
 * before loadAd2 runs.
 */
package ads.reward

import android.util.Log
import app.billing.BillingManager
import app.bitmap.AppPreferences
import app.di.factories.BaseApplication
import com.google.android.gms.internal.ads.hr
import l5.e_2
import l5.f_2
import org.calmebex.ai.chat.R

class RewardedAdLoader(val context: BaseApplication) {

    lateinit var billingProvider: BillingManager
    lateinit var prefManager: AppPreferences
    var rewardedAd: hr? = null
    var loading = false

    fun loadAd2() {
        if (prefManager.rewardCount > 0 && rewardedAd == null && !loading && !billingProvider.hasSubscription()) {
            // Set before the request so repeat calls return early until RewardedAdLoadCallback
            // clears it.
            loading = true
            val adUnitId = context.getString(R.string.ad_reward)
            Log.d("GPT", "loadAd() start")
            val adRequest = e_2(4)
            hr.a(context, adUnitId, f_2(adRequest), RewardedAdLoadCallback(this))
        }
    }
}
