/*
 * Runs the splash screen's startup: SplashMinimumDelay and SplashStartupJob are launched
 * concurrently in the receiver scope, and daily counters are reset while they run. Once both jobs
 * finish, it routes to onboarding, the main screen or the paywall and closes the splash.
 */
package app.activity

import android.content.Context
import android.content.Intent
import app.bitmap.PaywallLauncher
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.torrinix.ai.chat.helpers.setOpenFromSplash
import org.torrinix.ai.chat.remote_config.FireConfig
import org.torrinix.ai.chat.ui.activities.MainActivity
import org.torrinix.ai.chat.ui.activities.OnboardingActivity
import org.torrinix.ai.chat.ui.activities.Splash

class SplashNavigationJob(
    private val splash: Splash,
    private val context: Context
) {
    suspend operator fun CoroutineScope.invoke() {
        val delayJob = launch { SplashMinimumDelay()() }
        val initJob = launch { SplashStartupJob(splash, context)() }

        splash.apply {
            val currentDay = Calendar.getInstance().get(Calendar.DAY_OF_YEAR)
            // A new day of year restores free messages to the remotely configured daily amount;
            // e.g. stored day 40 and today 41 resets the count and stores 41.
            if (prefManager.lastDayFreeMsg != currentDay) {
                prefManager.freeMessages = FireConfig.appConfig.dailyFreeMessages
                prefManager.lastDayFreeMsg = currentDay
            }

            if (prefManager.lastDayReward != currentDay) {
                prefManager.rewardCount = 3
                prefManager.lastDayReward = currentDay
            }

            // Both joins must complete before navigating, so the next screen opens only after the
            // startup work and the delay job end.
            initJob.join()
            delayJob.join()

            when {
                !prefManager.isOnboardingShowed -> {
                    startActivity(Intent(this, OnboardingActivity::class.java))
                }
                billingProvider.hasSubscription() -> {
                    startActivity(Intent(this, MainActivity::class.java))
                }
                else -> {
                    PaywallLauncher.launch(this, "start") { it.setOpenFromSplash() }
                }
            }
            // Finishing removes the splash from the back stack, whichever screen was started.
            finish()
        }
    }
}
