package org.torrinix.ai.chat.ads

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.View

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewbinding.ViewBinding

import org.torrinix.ai.chat.billing.BillingProvider

abstract class AdsLoader<VB : ViewBinding>(
    protected val activity: Activity,
    lifecycle: Lifecycle,
    protected var viewBinding: VB? = null,
    protected val billingProvider: BillingProvider,
    private val isLazy: Boolean = false,
) : LifecycleEventObserver {
    private val localBroadcastManager by lazy {
        LocalBroadcastManager.getInstance(activity)
    }

    private val removeAdReceiver: BroadcastReceiver = object : BroadcastReceiver() {

        // Any non-null intent for the "removeAd" action hides the ad view and rebuilds the options
        // menu.
        override fun onReceive(context: Context, intent: Intent?) {
            if (intent != null) {
                activity.invalidateOptionsMenu()
                hideAdView()
            }
        }
    }

    init {
        lifecycle.addObserver(this)
    }

    private var lastAdRequestTime = 0L

    /**
     * Loads an ad unless the activity is destroyed or
     * the previous request was less than 30 seconds ago.
     */
    fun request() {
        if (activity.isDestroyed) return
        val now = System.currentTimeMillis()
        // The timestamp is set before loadAd runs. A second call within 30 s is dropped even when
        // the first load fails.
        if (now - lastAdRequestTime > 30000L) {
            lastAdRequestTime = now
            loadAd()
        }
    }

    /**
     * The implementation should request ad, like:
     *
     * ```
     * AdRequest adRequest = new AdRequest.Builder().build();
     * // some code
     * ```
     */
    protected abstract fun loadAd()

    /**
     * The default implementation do nothing.
     */
    open fun onResume() = Unit

    /**
     * The default implementation do nothing.
     */
    open fun onPause() = Unit

    /**
     * The default implementation do nothing
     * for destroying ad.
     */
    open fun destroy() = Unit

    /**
     * Hides the ad view, e.g. when the user has a subscription
     * or ads have been removed.
     */
    protected fun hideAdView() {
        // Does nothing when no binding was passed.
        viewBinding?.root?.visibility = View.GONE
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // With a subscription, every lifecycle event only hides the view. No ad is requested and
        // the receiver is not registered.
        if (!billingProvider.hasSubscription()) {
            when (event) {
                Lifecycle.Event.ON_CREATE -> {
                    // Lazy loaders still register the receiver but load only when request() is
                    // called explicitly.
                    if (!isLazy) {
                        request()
                    }
                    localBroadcastManager.registerReceiver(
                        removeAdReceiver,
                        IntentFilter("removeAd")
                    )

                }

                Lifecycle.Event.ON_RESUME -> {
                    onResume()
                }

                Lifecycle.Event.ON_PAUSE -> {
                    onPause()
                }

                Lifecycle.Event.ON_DESTROY -> {
                    destroy()
                }

                else -> Unit
            }
        } else {
            hideAdView()
        }
        // Released on destroy either way: a subscription bought while the screen lived leaves the
        // receiver registered on create.
        if (event == Lifecycle.Event.ON_DESTROY) {
            localBroadcastManager.unregisterReceiver(removeAdReceiver)
        }
    }
}
