package org.torrinix.ai.chat.ui.activities

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.i
import androidx.core.view.OneShotPreDrawListener
import app.activity.BaseBindingActivity
import app.activity.DelayedTask
import app.billing.BillingManager
import app.bitmap.AppPreferences
import app.bitmap.AppUtils
import app.chat.server.ChatServer
import app.lifecycle.LifecycleAction
import app.speech.TextRecognizerHelper
import app.ui.binding.ActivitySplashBinding
import ads.reward.RewardedAdLoader
import app.di.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponentManager

class Splash : BaseBindingActivity<ActivitySplashBinding?>(ActivitySplashBinding::class.java),
    GeneratedComponentManager<Any> {
    private var splashHelper: SavedStateHandleHolder? = null

    @Volatile
    private var componentManager: ActivityComponentManager? = null
    private val lock = Any()
    private var injected = false
    private lateinit var prefManager: AppPreferences
    private var launcher: ChatServer? = null
    private var configHelper: BillingManager? = null
    private var appConfig: RewardedAdLoader? = null
    private var remoteConfig: TextRecognizerHelper? = null

    init {
        addOnContextAvailableListener(i(this, 7))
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

    public fun getPrefManager(): AppPreferences {
        return prefManager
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
        AppUtils.runOnResume(lifecycle, LifecycleAction(11))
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
