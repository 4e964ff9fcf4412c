package org.torrinix.ai.chat

import app.di.factories.BaseApplication
import app.providers.AppInitializer
import analytics.AnalyticsInitializer
import app.bitmap.InitFlags
import io.appmetrica.analytics.AppMetrica
import io.appmetrica.analytics.AppMetricaConfig
import org.calmebex.ai.chat.R
import org.torrinix.ai.chat.ads.AppOpenManager
import org.torrinix.ai.chat.billing.BillingProvider
import org.torrinix.ai.chat.helpers.MessageSpeaker
import org.torrinix.ai.chat.helpers.PrefManager
import javax.inject.Inject

class App : BaseApplication() {
    @Inject
    lateinit var messageSpeaker: MessageSpeaker

    /**
     * Not in the injected graph of App, so they are built here when first read; both read the
     * shared preferences that the injected singletons write.
     */
    private val billingProvider by lazy { BillingProvider(this) }
    val prefManager by lazy { PrefManager(this, billingProvider) }

    lateinit var appOpenManager: AppOpenManager

    override fun onCreate() {
        // Both initializers run before super.onCreate().
        AnalyticsInitializer.initialize(this)
        AppInitializer.initialize(this)
        super.onCreate()
        val metricaApiKey = resources.getString(R.string.metrica_api_key)
        val configBuilder = AppMetricaConfig.newConfigBuilder(metricaApiKey).apply {
            withRevenueAutoTrackingEnabled(true)
            val isChatCreated = prefManager.isChatCreated2
            // With a chat already created, AppMetrica counts its first activation as an update
            // rather than a new install.
            handleFirstActivationAsUpdate(isChatCreated)
        }
        val config: AppMetricaConfig = configBuilder.build()
        AppMetrica.activate(this, config)
        AppMetrica.enableActivityAutoTracking(this)
        InitFlags.initialized.set(false)
        // Nothing injects it, so it starts here; it keeps off Splash, the main screen and subscribers itself.
        appOpenManager = AppOpenManager(this, billingProvider)

    }

}
