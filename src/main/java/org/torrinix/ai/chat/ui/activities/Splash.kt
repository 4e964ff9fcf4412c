package org.torrinix.ai.chat.ui.activities

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.core.view.OneShotPreDrawListener
import app.activity.BaseBindingActivity
import app.activity.DelayedTask
import app.bitmap.AppUtils
import app.ui.binding.ActivitySplashBinding
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponentManager
import org.torrinix.ai.chat.ads.RewardAdManager
import org.torrinix.ai.chat.billing.BillingProvider
import org.torrinix.ai.chat.data.repo.ChatServer
import org.torrinix.ai.chat.helpers.PrefManager
import org.torrinix.ai.chat.textrec.TextRecognizerHelper
import javax.inject.Inject

class Splash : BaseBindingActivity<ActivitySplashBinding?>(ActivitySplashBinding::class.java),
    GeneratedComponentManager<Any> {
    private var splashHelper: SavedStateHandleHolder? = null

    @Volatile
    private var componentManager: ActivityComponentManager? = null
    private val lock = Any()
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

    /**
     * Double-checked locking. The field is volatile so other threads see a fully built manager,
     * and the lock makes sure only one ActivityComponentManager is ever created.
     */
    public fun getComponentManager(): ActivityComponentManager? {
        if (componentManager == null) {
            synchronized(lock) {
                if (componentManager == null) {
                    componentManager = ActivityComponentManager(this)
                }
            }
        }
        return componentManager
    }

    fun initOnCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This only happens when the application is a generated component. Otherwise splashHelper
        // stays null.
        if (application is GeneratedComponentManager<*>) {
            this.splashHelper = getComponentManager()!!.savedStateHandleHolder
            // An invalid holder gets the default view model creation extras before anything reads
            // from it.
            if (splashHelper!!.isInvalid) {
                splashHelper!!.setExtras(defaultViewModelCreationExtras)
            }
        }
    }

    public override fun generatedComponent(): Any {
        return getComponentManager()!!.generatedComponent()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // initOnCreate calls super.onCreate, so it has to run before any other step here.
        initOnCreate(savedInstanceState)
        AppUtils.hideSystemBars(this, binding!!.getRoot())
        // The shared counter goes back to 0 every time the splash is created.
        AppUtils.counter = 0
        // OneShotPreDrawListener runs the task once, just before the root view is first drawn,
        // then removes itself.
        OneShotPreDrawListener.add(binding!!.getRoot(), DelayedTask(this, 0))
    }

    override fun onDestroy() {
        super.onDestroy()
        // splashHelper is null when the application was not a generated component, so it is only
        // cleared when it was set.
        if (splashHelper != null) {
            splashHelper!!.clear()
        }
    }

    // The splash screen applies no insets padding
    public override fun applyInsetsPadding(view: View, insets: Rect) {
    }

    companion object {
        val INITIAL_STATE = 0
    }
}
