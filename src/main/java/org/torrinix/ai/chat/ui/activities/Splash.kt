/*
 * Runs the splash screen: it hides the system bars, resets AppUtils.counter to 0 and sets a
 * DelayedTask to run once, just before the root view is first drawn. The injected fields are
 * filled by the generated injector from a listener registered in init. An empty override turns off
 * insets padding for this screen.
 */
package org.torrinix.ai.chat.ui.activities

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.core.view.OneShotPreDrawListener
import app.activity.BaseBindingActivity
import app.activity.DelayedTask
import app.bitmap.AppUtils
import app.ui.binding.ActivitySplashBinding
import org.torrinix.ai.chat.ads.RewardAdManager
import org.torrinix.ai.chat.billing.BillingProvider
import org.torrinix.ai.chat.data.repo.ChatServer
import org.torrinix.ai.chat.helpers.PrefManager
import org.torrinix.ai.chat.textrec.TextRecognizerHelper
import javax.inject.Inject

/**
 * Its activity component and saved-state holder come from HiltComponentActivity, the base of
 * BaseBindingActivity.
 */
class Splash : BaseBindingActivity<ActivitySplashBinding?>(ActivitySplashBinding::class.java) {
    /**
     * Set on the first injection, so later calls of the context listener skip injection.
     */
    private var injected = false
    @Inject
    lateinit var prefManager: PrefManager
    @Inject
    lateinit var chatServer: ChatServer
    @Inject
    lateinit var billingProvider: BillingProvider
    @Inject
    lateinit var rewardAdManager: RewardAdManager
    @Inject
    lateinit var textRecognizerHelper: TextRecognizerHelper

    init {
        // Injects once, as soon as the context is there, before onCreate.
        addOnContextAvailableListener {
            if (!injected) {
                injected = true
                (generatedComponent() as Splash_GeneratedInjector).injectSplash(this)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppUtils.hideSystemBars(this, binding!!.getRoot())
        AppUtils.counter = 0
        // The listener removes itself after one pre-draw pass, so the DelayedTask, built with 0 as
        // its second argument, is handed over once.
        OneShotPreDrawListener.add(binding!!.getRoot(), DelayedTask(this, 0))
    }

    // The splash screen applies no insets padding
    public override fun applyInsetsPadding(view: View, insets: Rect) {
    }

    companion object {
        val INITIAL_STATE = 0
    }
}
