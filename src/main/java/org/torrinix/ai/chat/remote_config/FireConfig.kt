/*
 * Loads the app's settings from Firebase Remote Config and turns them into an AppConfig. The
 * object's init block runs on first access and registers bundled XML defaults and a 60-second
 * minimum fetch interval. fetchConfig then fetches and activates remote values and logs the
 * outcome. appConfig re-reads and re-parses "app_config_prod" on each access, so it reflects
 * whatever values were last activated.
 */
package org.torrinix.ai.chat.remote_config

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.remoteconfig.ktx.remoteConfig
import org.torrinix.ai.chat.R
import org.torrinix.ai.chat.helpers.logAnalytic
import org.torrinix.ai.chat.helpers.logD
import org.torrinix.ai.chat.remote_config.data.AppConfig

object FireConfig {

    init {
        // Until a fetch activates remote values, getString returns these bundled defaults.
        Firebase.remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)

        // Fetches within 60 seconds of the last successful one are answered from the cache.
        Firebase.remoteConfig.setConfigSettingsAsync(
            FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(60).build()
        )
    }

    private val remoteConfig get() = FirebaseRemoteConfig.getInstance()

    /**
     * Asynchronous. Callers reading config before the returned task completes get the previously
     * activated values.
     */
    fun fetchConfig() =
        Firebase.remoteConfig.fetchAndActivate()
            .addOnSuccessListener {
                logAnalytic("app_remote_fetch_onsuccess")
                logD { "app_remote\n$appConfigJson" }
            }
            .addOnFailureListener {
                logAnalytic("app_remote_fetch_onfailture")
                logD { "fetchConfig: failure: $it" }
            }

    /**
     * Read on every access, so each appConfig read parses the currently activated JSON.
     */
    private val appConfigJson: String
        get() = remoteConfig.getString("app_config_prod")

    /**
     * A string that cannot be parsed yields a default AppConfig rather than an exception.
     */
    val appConfig get() = AppConfig.fromJson(appConfigJson)
}
