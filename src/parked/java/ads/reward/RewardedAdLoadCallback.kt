/*
 * Handles the result of a load started by RewardedAdLoader. Both paths clear the loader's loading
 * flag. On success the delivered object is stored as rewardedAd; on failure rewardedAd is cleared
 * and the error message is logged as an analytics event.
 */
package ads.reward

import android.os.Bundle
import android.util.Log
import app.bitmap.AppUtils
import com.google.android.gms.internal.ads.hr
import f6.b_2
import l5.l_2

class RewardedAdLoadCallback(val loader: RewardedAdLoader) : b_2() {

    override fun a(error: l_2) {
        loader.loading = false
        loader.rewardedAd = null
        (error.c as String?).also {
            Log.d("GPT", "onAdFailedToLoad: $it")
            val params = Bundle()
            params.putString("msg", it)
            AppUtils.logEvent(params, "ad_show_reward_onAdFailedToLoad")
        }
    }

    override fun b(ad: Any) {
        val rewardedAd = ad as hr
        loader.loading = false
        loader.rewardedAd = rewardedAd
        Log.d("GPT", "onAdLoaded!")
    }
}
