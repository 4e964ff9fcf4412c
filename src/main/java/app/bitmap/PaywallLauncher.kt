/*
 * Opens a paywall screen whose activity class is picked from the remote config's paywall template,
 * and stores the caller's source label as the "open_paywall_from" extra. The caller's buildIntent
 * lambda runs after that extra is set and before startActivity, so it can add further extras or
 * flags, or overwrite the source label.
 */
package app.bitmap

import android.content.Context
import android.content.Intent
import org.torrinix.ai.chat.remote_config.FireConfig
import org.torrinix.ai.chat.ui.activities.paywalls.PaywallActivity
import org.torrinix.ai.chat.ui.activities.paywalls.PaywallActivity10
import org.torrinix.ai.chat.ui.activities.paywalls.PaywallActivity2
import org.torrinix.ai.chat.ui.activities.paywalls.PaywallActivity3
import org.torrinix.ai.chat.ui.activities.paywalls.PaywallActivity4
import org.torrinix.ai.chat.ui.activities.paywalls.PaywallActivity5
import org.torrinix.ai.chat.ui.activities.paywalls.PaywallActivity6

object PaywallLauncher {

    fun launch(
        context: Context,
        paywallFrom: String?,
        buildIntent: (Intent) -> Unit
    ) {
        // Any template other than v2 to v6 or v10, including an unknown value, falls back to the
        // base PaywallActivity.
        val activityClass = when (FireConfig.appConfig.paywallConfig.template) {
            "v2" -> PaywallActivity2::class.java
            "v3" -> PaywallActivity3::class.java
            "v4" -> PaywallActivity4::class.java
            "v5" -> PaywallActivity5::class.java
            "v6" -> PaywallActivity6::class.java
            "v10" -> PaywallActivity10::class.java
            else -> PaywallActivity::class.java
        }

        val intent = Intent(context, activityClass).apply {
            putExtra("open_paywall_from", paywallFrom)
        }
        buildIntent.invoke(intent)
        context.startActivity(intent)
    }


}
