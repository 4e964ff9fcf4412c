/*
 * Starts the paywall screen chosen by the template string in FireConfig.appConfig.paywallConfig.
 * The template picks one of six activity classes, and the caller's lambda customises the Intent
 * before launch.
 */
package org.torrinix.ai.chat.helpers

import android.content.Context
import android.content.Intent
import org.torrinix.ai.chat.remote_config.FireConfig
import org.torrinix.ai.chat.ui.activities.paywalls.PaywallActivity
import org.torrinix.ai.chat.ui.activities.paywalls.PaywallActivity10
import org.torrinix.ai.chat.ui.activities.paywalls.PaywallActivity2
import org.torrinix.ai.chat.ui.activities.paywalls.PaywallActivity3
import org.torrinix.ai.chat.ui.activities.paywalls.PaywallActivity4
import org.torrinix.ai.chat.ui.activities.paywalls.PaywallActivity5

object PayWallLauncher {

    fun launch(context: Context, buildIntent: Intent.() -> Unit = {}) {
        val paywallTemplate = FireConfig.appConfig.paywallConfig.template

        // Matching is exact. For example, "v3" opens PaywallActivity3, while "V3", empty or any
        // unknown value falls back to PaywallActivity.
        val activityClass = when (paywallTemplate) {
            "v2" -> PaywallActivity2::class.java
            "v3" -> PaywallActivity3::class.java
            "v4" -> PaywallActivity4::class.java
            "v5" -> PaywallActivity5::class.java
            "v10" -> PaywallActivity10::class.java
            else -> PaywallActivity::class.java
        }

        val intent = Intent(context, activityClass)
        // The lambda runs with the intent as receiver. For example, launch(ctx) {
        // setOpenPaywallFrom("settings") } adds the source extra.
        buildIntent.invoke(intent)
        // From a non-Activity context, Android requires FLAG_ACTIVITY_NEW_TASK, which the caller
        // must add through buildIntent.
        context.startActivity(intent)
    }

}
