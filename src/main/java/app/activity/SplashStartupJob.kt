/*
 * Runs SplashInitJob only for the caller that flips InitFlags.initialized from false to true;
 * later calls return immediately.
 */
package app.activity

import android.content.Context
import app.bitmap.InitFlags
import org.torrinix.ai.chat.ui.activities.Splash

class SplashStartupJob(
    private val splash: Splash,
    private val context: Context
) {
    suspend operator fun invoke() {
        if (InitFlags.initialized.compareAndSet(false, true)) {
            SplashInitJob(splash, context)()
        }
    }
}
