package app.activity

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import androidx.core.content.edit
import androidx.lifecycle.b1_2
import com.android.installreferrer.api.InstallReferrerClient
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.common.GoogleApiAvailability
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.io.IOException
import java.util.UUID
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import app.bitmap.AppPrefs
import app.common.WidgetState
import app.config.RemoteConfigListener
import app.core.AppContext
import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.torrinix.ai.chat.ui.activities.Splash
import org.torrinix.ai.chat.ui.widget.Widget4x1
import org.calmebex.ai.chat.R

class SplashInitJob(
    private val splash: Splash,
    private val context: Context
) {
    /**
     * The suppression covers getInstallerPackageName, which is deprecated.
     */
    @Suppress("DEPRECATION")
    suspend operator fun invoke() {
        splash.chatServer.initChat()
        splash.billingProvider.refreshPurchases()
        splash.textRecognizerHelper.installModuleIfNeeded()

        // Waits until the remote config fetch has completed, successfully or not
        suspendCoroutine<Unit> { cont ->
            val remoteConfig = FirebaseRemoteConfig.getInstance()
            val task = remoteConfig.fetchAndActivate()
            task.addOnSuccessListener(RemoteConfigListener())
            task.addOnFailureListener(RemoteConfigListener.INSTANCE)
            // Completion fires after either success or failure, so resuming only here resumes the
            // coroutine exactly once.
            task.addOnCompleteListener { cont.resume(Unit) }
        }

        val prefs = AppPrefs(context)
            val client = OkHttpClient()

            // The uuid is created once and persisted, so every later launch reports the same
            // value.
            val uuid = prefs.prefs.let { p ->
                if (!p.contains("uuid")) {
                    p.edit { putString("uuid", UUID.randomUUID().toString()) }
                }
                p.getString("uuid", "")
            }

            if (!prefs.prefs.contains("send_stat")) {
                // "none" means no installer was recorded, while "unknown" means the lookup threw.
                var installer = try {
                    context.packageManager.getInstallerPackageName(context.packageName) ?: "none"
                } catch (e: Exception) {
                    e.printStackTrace()
                    "unknown"
                }
                // -1 marks a check that threw, as opposed to a status the API returned.
                var status = try {
                    GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context)
                } catch (e: Exception) {
                    e.printStackTrace()
                    -1
                }

                val url = HttpUrl.Builder()
                    .scheme("https").host(context.getString(R.string.apiUrl)).addPathSegment("api").addPathSegment("stats")
                    .addQueryParameter("uuid", uuid).addQueryParameter("gpstatus", status.toString()).addQueryParameter("version", "1.67").addQueryParameter("installer", installer)
                    .build()

                val request = Request.Builder().url(url).build()
                client.newCall(request).enqueue(object : Callback {
                    override fun onFailure(call: Call, e: IOException) {}

                    // Only a received response stores send_stat. After a failure the key stays
                    // absent, so a later launch retries.
                    override fun onResponse(call: Call, response: Response) {
                        prefs.prefs.edit { putString("send_stat", "success") }
                    }
                })
            }

            // Like the stats call, this runs only while its key is absent.
            if (!prefs.prefs.contains("send_ref")) {
                val referrerClient = InstallReferrerClient.newBuilder(context).build()
                referrerClient.startConnection(b1_2(referrerClient, context, uuid, prefs, client, 19))
            }

        // Ads start only after the remote config wait has finished.
        MobileAds.initialize(context)

        // Refreshes the home screen widgets once per process
        if (!WidgetState.updateSent) {
            // The flag is set before the broadcast, so a second pass in the same process skips it.
            WidgetState.updateSent = true
            val appWidgetManager = AppContext.get().getSystemService(Context.APPWIDGET_SERVICE) as AppWidgetManager
            val ids = appWidgetManager.getAppWidgetIds(ComponentName(context, Widget4x1::class.java))
            val it = Intent(context, Widget4x1::class.java)
            it.action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
            it.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids)
            context.sendBroadcast(it)
        }
    }
}
