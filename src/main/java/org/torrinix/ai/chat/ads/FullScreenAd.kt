package org.torrinix.ai.chat.ads

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Subclasses supply the loading state and the show step; loaded-ad caching and the wait-then-show
 * flow live here.
 */
abstract class FullScreenAd<A> {

    var adInstance: A? = null

    abstract val isLoading: Boolean

    open fun isAvailable(): Boolean {
        return !isLoading && adInstance != null
    }

    abstract fun load()

    /**
     * Loads the ad only when there is no ad loaded and it is not loading yet
     */
    open fun requireLoad() {
        if (adInstance == null && !isLoading) {
            load()
        }
    }

    /**
     * Shows the ad, even though it needs to wait for it to be loaded first
     */
    fun joinAndShowFullScreenAd(activity: FragmentActivity, timeout: Int, callback: (Boolean) -> Unit) {
        val lifecycle = activity.lifecycle
        val lifecycleScope = activity.lifecycleScope

        // If the activity is already started, the observer gets onStart at once; otherwise showing
        // waits until it starts. The callback gets true only after the ad is dismissed.
        if(this.isAvailable()) {
           lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onStart(owner: LifecycleOwner) {
                    Thread.sleep(50)
                    show(activity) {
                        callback.invoke(true)
                    }
                    // Removed after the first onStart so the ad is shown once, not on every return
                    // to the foreground.
                    lifecycle.removeObserver(this)
                }
            })
        } else {
            requireLoad()

            lifecycleScope.launch(Dispatchers.IO) {
                // Await for ad availability, then wait 1 sec and so on until timeout
                var isAdAvailable = false
                // Polls once per second for up to timeout seconds and stops early when loading
                // ended without an ad. A timeout of zero or less reports false at once.
                for (i in 1..timeout) {
                    delay(1000)
                    if (!isAvailable()) {
                        if (!isLoading) {
                            break
                        }
                    } else {
                        isAdAvailable = true
                        break
                    }
                }

                // If waiting stopped without an available ad, report failure
                if(!isAdAvailable) {
                    withContext(Dispatchers.Main) {
                        callback(false)
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        // Re-enters on the main thread, where lifecycle observers must be added,
                        // to register the show observer.
                        joinAndShowFullScreenAd(activity, timeout, callback)
                    }
                }
            }
        }
    }

    /**
     * Shows the ad on the screen.
     */
    abstract fun show(activity: Activity, dismissBlock: () -> Unit = {})
}
