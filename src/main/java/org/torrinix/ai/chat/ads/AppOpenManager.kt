/*
 * Loads and shows one app open ad for the process, doing neither while billingProvider reports a
 * subscription. Activity callbacks keep currentActivity on the last started or resumed activity.
 * When the app returns to the foreground outside Splash and MainActivity and AdTimes allows, a
 * ready ad is shown, otherwise one is loaded. A loaded ad stays usable for four hours after
 * loadTime. Each dismissal or show failure restores the decor view, clears the ad and loads the
 * next one.
 */
package org.torrinix.ai.chat.ads

import android.app.Activity
import android.app.Application
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

import dagger.hilt.android.qualifiers.ApplicationContext

import java.util.Date

import javax.inject.Inject
import javax.inject.Singleton

import org.torrinix.ai.chat.App
import org.torrinix.ai.chat.R
import org.torrinix.ai.chat.billing.BillingProvider
import org.torrinix.ai.chat.helpers.logAnalytic
import org.torrinix.ai.chat.ui.activities.MainActivity
import org.torrinix.ai.chat.ui.activities.Splash

import splitties.resources.color

@Singleton
class AppOpenManager @Inject constructor(
    @ApplicationContext context: Context,
    private val billingProvider: BillingProvider
) : FullScreenAd<AppOpenAd>(), Application.ActivityLifecycleCallbacks {

    /**
     * Set on every activity start and resume and cleared when any activity is destroyed, so it can
     * be null between screens.
     */
    private var currentActivity: Activity? = null
    private val app = context as App
    /**
     * True from onAdShowedFullScreenContent until dismissal; requireShowOpenAd checks it before
     * showing.
     */
    var isShowingAd = false
    private var isLoadingAd = false
    /**
     * Epoch milliseconds of the last successful load; the initial 0 makes the four-hour check fail
     * until an ad arrives.
     */
    private var loadTime: Long = 0

    init {
        app.registerActivityLifecycleCallbacks(this)
        // Shows an app open ad when the app returns to the foreground outside of Splash and MainActivity
        ProcessLifecycleOwner.get().lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) {
                Thread.sleep(50)
                // AdTimes.timeToAppOpen passes only after more than 15 seconds since the last app
                // open show, so quick background trips show nothing.
                if (currentActivity !is Splash
                    && currentActivity !is MainActivity
                    && AdTimes.timeToAppOpen()
                ) {
                    requireShowOpenAd()
                }
            }
        })
    }

    // Shows the ad if one is ready, otherwise starts loading one
    private fun requireShowOpenAd() {
        if (!isShowingAd && isAvailable())
            show(currentActivity!!)
        else
            requireLoad()
    }

    private fun wasLoadTimeLessThanNHoursAgo(): Boolean {
        val dateDifference: Long = Date().time - loadTime
        val numMilliSecondsPerHour: Long = 3600000
        // Four hours is 14,400,000 ms; e.g. an ad loaded 3 h 59 min ago is still fresh, one loaded
        // 4 h ago is not.
        return dateDifference < numMilliSecondsPerHour * 4
    }

    override fun isAvailable(): Boolean = super.isAvailable() && wasLoadTimeLessThanNHoursAgo()

    override val isLoading get() = isLoadingAd


    override fun load() {
        val context = app.applicationContext
        if (billingProvider.hasSubscription()) return
        // A still-fresh ad is kept instead of replaced; an expired one falls through and is
        // reloaded.
        if (isAvailable()) return
        isLoadingAd = true
        val request: AdRequest = AdRequest.Builder().build()
        AppOpenAd.load(context,
            context.getString(R.string.ad_appopen),
            request,
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    isLoadingAd = false
                    Log.d(TAG, "AppOpen onAdFailedToLoad: ${loadAdError.message}")
                    logAnalytic("ad_show_appOpen_onAdFailedToLoad", Bundle().apply {
                        putString("msg", loadAdError.message)
                    })
                }

                override fun onAdLoaded(ad: AppOpenAd) {
                    // loadTime starts the four-hour window; the paid listener receives the ad unit
                    // id and response info for paid events.
                    adInstance = ad
                    isLoadingAd = false
                    loadTime = Date().time
                    Log.d(TAG, "AppOpen  onAdLoaded")
                    adInstance!!.onPaidEventListener =
                        PaidListener(ad.adUnitId, ad.responseInfo)
                }
            })
    }

    /**
     * Required by Application.ActivityLifecycleCallbacks; only start, resume and destroy change
     * state here.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        currentActivity = null
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun show(activity: Activity, dismissBlock: () -> Unit) {
        // With a subscription the caller's dismissBlock still runs, so callers continue as if the
        // ad had closed.
        if (billingProvider.hasSubscription()) {
            dismissBlock()
            return
        }
        adInstance?.apply {
            fullScreenContentCallback = object : FullScreenContentCallback() {
                val sourceForeground: Drawable?
                val appOpenBackgroundDrawable: ColorDrawable
                // The decor view's current foreground is captured before showing so both dismissal
                // and failure can restore it.
                init {
                    val activityView = activity.window?.decorView
                    sourceForeground = activityView?.foreground
                    appOpenBackgroundDrawable =  ColorDrawable(activity.color(R.color.color_appopen_background))
                }

                // Drops the shown ad and immediately requests the next one for a later foreground
                // return.
                override fun onAdDismissedFullScreenContent() {
                    activity.window?.decorView?.foreground = sourceForeground
                    dismissBlock()
                    adInstance = null
                    isShowingAd = false
                    load()
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    activity.window?.decorView?.foreground = sourceForeground
                    dismissBlock()
                    logAnalytic("ad_show_appOpen_onAdFailedToShowFullScr", Bundle().apply {
                        putString("msg", adError.message)
                    })
                    adInstance = null
                    load()
                }


                override fun onAdShowedFullScreenContent() {
                    // While the ad covers the screen the activity gets a solid color foreground;
                    // the time stored in AdTimes starts the 15-second app open throttle.
                    activity.window?.decorView?.foreground = appOpenBackgroundDrawable
                    AdTimes.lastAppOpenTime = Date().time
                    isShowingAd = true
                    logAnalytic("ad_show_appOpen", null)
                }
            }
            // Inside apply the innermost receiver is the AppOpenAd, so this calls the ad's own
            // show, not this method; the elvis branch runs dismissBlock when no ad is loaded.
            show(activity)
        } ?: dismissBlock()
    }

    companion object {
        private const val TAG = "GPT"
    }

}
