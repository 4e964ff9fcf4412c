/*
 * Callback with no arguments that passes its fixed step to the activity's onStepSelected.
 */
package app.paywall.ui

import org.torrinix.ai.chat.ui.activities.paywalls.paywall4.PaywallActivity4

class PaywallRetryAction(
    private val activity: PaywallActivity4,
    private val step: Int
) : () -> Unit {
    override fun invoke() {
        activity.onStepSelected(step)
    }
}
