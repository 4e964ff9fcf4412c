/*
 * Reacts to paywall results, with kind choosing the reaction: leave the paywall, defer work to the
 * activity lifecycle, or report a failed premium check.
 */
package paywall2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.u0_2
import app.bitmap.AppUtils
import app.function.OneArgFunction
import app.ui.ToastHelper
import org.calmebex.ai.chat.R

class PaywallCallback internal constructor(
    private val activity: PaywallBaseActivity,
    private val kind: Int
) : OneArgFunction {
    override fun invoke(value: Any?): Any {
        when (kind) {
            0 -> {
                // Opened from onboarding or the splash screen, the paywall stays put; otherwise it
                // proceeds or exits.
                if (AppUtils.isFromOnboarding(activity) || activity.intent.getBooleanExtra(
                        "open_from_splash",
                        false
                    )
                ) {
                } else {
                    activity.proceedOrExit()
                }
            }

            1 -> {
                val activity = activity
                AppUtils.runWithLifecycle(activity.lifecycle, u0_2(14, activity))
            }

            else -> {
                // Value must be a Boolean or the cast throws; kind 2 receives the premium check
                // result here.
                val booleanValue = value as Boolean
                val activity2 = activity
                if (!booleanValue) {
                    // The toast is skipped once the activity is destroyed.
                    if (activity2.lifecycle.currentState > Lifecycle.State.DESTROYED) {
                        ToastHelper.makeText(activity2, R.string.subscriptions_not_found).show()
                    }
                }
            }
        }
        return Unit
    }
}
