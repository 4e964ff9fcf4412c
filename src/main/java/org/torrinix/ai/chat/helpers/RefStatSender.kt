/*
 * Reports install data to a server once per installation. send() first makes sure a random uuid is
 * stored in the "APP" preferences, then issues up to two independent asynchronous OkHttp requests.
 * One carries the installer package, the Play services status and a version, and the other carries
 * Play install-referrer details. Each request is guarded by its own preference flag ("send_stat",
 * "send_ref"). A flag is written only after the server answers with JSON whose "status" is "ok",
 * so a failed, rejected or unparseable attempt is repeated on the next send(). The flag writes are
 * posted to the main looper from the OkHttp callbacks.
 */
package org.torrinix.ai.chat.helpers

import android.content.Context
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.core.content.edit
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.google.android.gms.common.GoogleApiAvailability
import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.torrinix.ai.chat.R
import org.torrinix.ai.chat.data.repo.serverUrl
import org.json.JSONObject
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.UUID

class RefStatSender(private val context: Context) {

    companion object {
        private const val TAG = "GPT"
    }

    val sharedPreferences: SharedPreferences =
        context.getSharedPreferences("APP", Context.MODE_PRIVATE)

    /**
     * stamp is in seconds and is multiplied by 1000 for Date, which takes milliseconds. The
     * pattern uses the default locale and time zone, and any exception yields an empty string.
     */
    private fun getDateTime(stamp: Long): String {
        return try {
            val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            return format.format(Date(stamp * 1000))
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    fun send() {
        // A new client is created on each send(), and both requests below share it.
        val client = OkHttpClient()
        // The uuid is generated only when missing, so every later call and both reports send the
        // same value.
        if (sharedPreferences.contains("uuid").not()) {
            sharedPreferences.edit {
                putString("uuid", UUID.randomUUID().toString())
            }
        }
        val uuid = sharedPreferences.getString("uuid", "") ?: ""

        if (sharedPreferences.contains("send_stat").not()) {
            val installerPackageName = try {
                // "none" means no installer is recorded, and "unknown" means the lookup threw.
                context.packageManager.getInstallerPackageName(context.packageName) ?: "none"
            } catch (e: Exception) {
                e.printStackTrace()
                "unknown"
            }

            val googlePlayServicesStatus = try {
                // -1 marks a check that threw. Otherwise this is the availability result code from
                // Play services.
                GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context)
            } catch (e: Exception) {
                e.printStackTrace()
                -1
            }

            // The host comes from a string resource, while the version is fixed in code. The built
            // URL then passes through serverUrl before use.
            val url = HttpUrl.Builder()
                .scheme("https")
                .host(context.getString(R.string.apiUrl))
                .addPathSegment("api")
                .addPathSegment("stats")
                .addQueryParameter("uuid", uuid)
                .addQueryParameter("gpstatus", googlePlayServicesStatus.toString())
                .addQueryParameter("version", "1.46")
                .addQueryParameter("installer", installerPackageName)
                .build().let(::serverUrl)

            val request = Request.Builder()
                .url(url)
                .build()

            client.newCall(request).enqueue(object : Callback {
                // Only logs, so "send_stat" stays unset and the next send() retries.
                override fun onFailure(call: Call, e: IOException) {
                    e.printStackTrace()
                }

                override fun onResponse(call: Call, response: Response) {
                    response.use {
                        // A non-2xx response stops here before the flag is written. use still
                        // closes the response.
                        if (!response.isSuccessful) throw IOException("Unexpected code $response")
                        // A body that is missing or not valid JSON returns without setting the
                        // flag.
                        val json = runCatching { JSONObject(response.body!!.string()) }.getOrNull() ?: return
                        if (json.has("status") && json.getString("status") == "ok") {
                            Handler(Looper.getMainLooper()).post {
                                sharedPreferences.edit {
                                    putString("send_stat", "1")
                                }
                            }
                        }
                    }
                }
            })
        }
        // Checked independently of "send_stat", so one send() may fire both requests.
        if (sharedPreferences.contains("send_ref").not()) {
            val referrerClient = InstallReferrerClient.newBuilder(context).build()
            // The connection is asynchronous, and the result code arrives in
            // onInstallReferrerSetupFinished.
            referrerClient.startConnection(object : InstallReferrerStateListener {
                override fun onInstallReferrerSetupFinished(responseCode: Int) {
                    when (responseCode) {
                        InstallReferrerClient.InstallReferrerResponse.OK -> {
                            try {
                                val response = referrerClient.installReferrer
                                val referrer = response.installReferrer
                                // Both timestamps are in seconds and go through getDateTime, so a
                                // failed conversion sends an empty parameter.
                                val refClickTime = response.referrerClickTimestampSeconds
                                val installTime = response.installBeginTimestampSeconds

                                val url = HttpUrl.Builder()
                                    .scheme("https")
                                    .host(context.getString(R.string.apiUrl))
                                    .addPathSegment("api")
                                    .addPathSegment("referrer")
                                    .addQueryParameter("uuid", uuid)
                                    .addQueryParameter("referrer", referrer)
                                    .addQueryParameter("date_click", getDateTime(refClickTime))
                                    .addQueryParameter("date_install", getDateTime(installTime))
                                    .build().let(::serverUrl)

                                val request = Request.Builder()
                                    .url(url)
                                    .build()

                                client.newCall(request).enqueue(object : Callback {
                                    override fun onFailure(call: Call, e: IOException) {
                                        e.printStackTrace()
                                    }

                                    override fun onResponse(call: Call, response: Response) {
                                        response.use {
                                            if (!response.isSuccessful) throw IOException("Unexpected code $response")
                                            val json = runCatching { JSONObject(response.body!!.string()) }.getOrNull() ?: return
                                            if (json.has("status") &&
                                                json.getString("status") == "ok"
                                            ) {
                                                Handler(Looper.getMainLooper()).post {
                                                    sharedPreferences.edit {
                                                        putString("send_ref", "1")
                                                    }
                                                }
                                            }
                                        }
                                    }
                                })
                            } catch (ignored: Exception) {
                            }
                        }
                        // Every response code other than OK only logs, leaving "send_ref" unset so
                        // the next send() tries again.
                        InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> {
                            Log.d(TAG, "FEATURE_NOT_SUPPORTED")
                        }
                        InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE -> {
                            Log.d(TAG, "SERVICE_UNAVAILABLE")
                        }
                        InstallReferrerClient.InstallReferrerResponse.SERVICE_DISCONNECTED -> {
                            Log.d(TAG, "SERVICE_DISCONNECTED")
                        }
                        InstallReferrerClient.InstallReferrerResponse.DEVELOPER_ERROR -> {
                            Log.d(TAG, "DEVELOPER_ERROR")
                        }
                    }
                    // Runs for every result code. On OK, the referrer fields have already been
                    // read and the request enqueued, so closing here does not affect it.
                    referrerClient.endConnection()
                }

                override fun onInstallReferrerServiceDisconnected() {
                }
            })
        }
    }
}
