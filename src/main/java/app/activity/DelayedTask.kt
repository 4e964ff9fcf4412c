package app.activity

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import org.torrinix.ai.chat.ui.activities.Splash

/**
 * Run just before the splash's first frame: starts its navigation job in the splash's scope.
 */
class DelayedTask(private val splash: Splash, private val kind: Int) : Runnable {
    override fun run() {
        splash.lifecycleScope.launch {
            with(SplashNavigationJob(splash, splash.applicationContext)) { invoke() }
        }
    }
}
