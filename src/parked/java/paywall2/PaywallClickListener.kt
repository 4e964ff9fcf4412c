/*
 * Routes the paywall's click events, with kind picking the action: open the policy page, check
 * premium status, close the paywall, or start buying the selected offer. Kind 4 is the plan card
 * listener set once offers load, and any kind above 3 lands in the purchase branch.
 */
package paywall2

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import app.bitmap.AppUtils

class PaywallClickListener internal constructor(
    private val activity: PaywallBaseActivity,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            // Kinds 0 and 1 open the same policy page through a view intent.
            0 -> {
                try {
                    activity.startActivity(
                        Intent(
                            "android.intent.action.VIEW",
                            Uri.parse("https://privacy.example/app-policy")
                        )
                    )
                } catch (e: java.lang.Exception) {
                    // A failure to start the view, such as no app handling the link, is printed
                    // instead of crashing the click.
                    e.printStackTrace()
                }
            }

            1 -> {
                try {
                    activity.startActivity(
                        Intent(
                            "android.intent.action.VIEW",
                            Uri.parse("https://privacy.example/app-policy")
                        )
                    )
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }

            2 -> {
                // The result goes to PaywallCallback kind 2, which shows a toast when it is false.
                activity.billingProvider.checkPremium(PaywallCallback(activity, 2))
            }

            3 -> {
                AppUtils.logEvent(Bundle(0), "click_paywall_close")
                activity.proceedOrExit()
            }

            else -> {
                val paywallMonthlyPurchaseTitle = activity.selectedOffer
                // With no selected offer the click does nothing and logs nothing.
                if (paywallMonthlyPurchaseTitle != null) {
                    val billingProvider = activity.billingProvider
                    val productId = paywallMonthlyPurchaseTitle.productId

                    billingProvider.launchPurchaseFlow(activity, productId)

                    AppUtils.logEvent(null, "click_paywall_continue")
                    // Dots become underscores, so productId premium.monthly logs
                    // click_paywall_con_premium_monthly.
                    AppUtils.logEvent(null, "click_paywall_con_".concat(productId.replace('.', '_')))
                }
            }
        }
    }
}
