// Stand-in for the AppMetrica SDK (not served here): activation and events go to the log.
package io.appmetrica.analytics

import android.app.Application
import android.content.Context
import android.util.Log

class AppMetricaConfig private constructor(val apiKey: String) {
    class Builder(private val apiKey: String) {
        fun withRevenueAutoTrackingEnabled(enabled: Boolean) = this
        fun handleFirstActivationAsUpdate(value: Boolean) = this
        fun build() = AppMetricaConfig(apiKey)
    }

    companion object {
        @JvmStatic
        fun newConfigBuilder(apiKey: String) = Builder(apiKey)
    }
}

object AppMetrica {
    @JvmStatic
    fun activate(context: Context, config: AppMetricaConfig) {
        Log.i("AppMetrica", "activated")
    }

    /**
     * Does nothing here, unlike AppMetrica, which starts tracking activity sessions.
     */
    @JvmStatic
    fun enableActivityAutoTracking(application: Application) {}

    @JvmStatic
    fun reportEvent(name: String, attributes: Map<String, Any>?) {
        Log.i("AppMetrica", "$name $attributes")
    }
}
