package org.torrinix.ai.chat

import app.di.factories.BaseApplication
import app.providers.AppInitializer
import analytics.AnalyticsInitializer
import app.bitmap.AppPreferences
import app.bitmap.InitFlags
import io.appmetrica.analytics.AppMetrica
import io.appmetrica.analytics.AppMetricaConfig
import org.calmebex.ai.chat.R

class App : BaseApplication() {
    lateinit var prefManager: AppPreferences
    override fun onCreate() {
        // Both initializers run before super.onCreate().
        AnalyticsInitializer.initialize(this)
        AppInitializer.initialize(this)
        super.onCreate()
        val metricaApiKey = resources.getString(R.string.metrica_api_key)
        val configBuilder = AppMetricaConfig.newConfigBuilder(metricaApiKey).apply {
            withRevenueAutoTrackingEnabled(true)
            // prefManager is lateinit, so reading it here throws unless something has already
            // assigned it.
            val isChatCreated = prefManager.isChatCreated2
            // With a chat already created, AppMetrica counts its first activation as an update
            // rather than a new install.
            handleFirstActivationAsUpdate(isChatCreated)
        }
        val config: AppMetricaConfig = configBuilder.build()
        AppMetrica.activate(this, config)
        AppMetrica.enableActivityAutoTracking(this)
        InitFlags.isInit.set(false)

    }

}
