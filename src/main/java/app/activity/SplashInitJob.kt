package app.activity

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import com.google.android.gms.ads.MobileAds
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import app.common.WidgetState
import org.torrinix.ai.chat.helpers.RefStatSender
import org.torrinix.ai.chat.remote_config.FireConfig
import org.torrinix.ai.chat.ui.activities.Splash
import org.torrinix.ai.chat.ui.widget.Widget4x1

class SplashInitJob(
    private val splash: Splash,
    private val context: Context
) {
    suspend operator fun invoke() {
        splash.chatServer.initChat()
        splash.billingProvider.refreshPurchases()
        splash.textRecognizerHelper.init()

        // Waits until the remote config fetch has completed, successfully or not
        suspendCoroutine<Unit> { cont ->
            // Completion fires after either success or failure, so resuming only here resumes the
            // coroutine exactly once.
            FireConfig.fetchConfig().addOnCompleteListener { cont.resume(Unit) }
        }

        // Install stats and the install referrer, each sent until the server has taken it once
        RefStatSender(context).send()

        // Ads start only after the remote config wait has finished.
        MobileAds.initialize(context)

        // Refreshes the home screen widgets once per process
        if (!WidgetState.updateSent) {
            // The flag is set before the broadcast, so a second pass in the same process skips it.
            WidgetState.updateSent = true
            val appWidgetManager = context.getSystemService(Context.APPWIDGET_SERVICE) as AppWidgetManager
            val ids = appWidgetManager.getAppWidgetIds(ComponentName(context, Widget4x1::class.java))
            val updateIntent = Intent(context, Widget4x1::class.java)
            updateIntent.action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
            updateIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids)
            context.sendBroadcast(updateIntent)
        }
    }
}
