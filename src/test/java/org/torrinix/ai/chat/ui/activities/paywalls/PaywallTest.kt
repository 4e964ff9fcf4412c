package org.torrinix.ai.chat.ui.activities.paywalls

import android.app.Application
import android.content.Intent
import android.widget.TextView
import androidx.core.view.children
import androidx.test.core.app.ApplicationProvider
import app.bitmap.PaywallLauncher
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.ParameterizedRobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.torrinix.ai.chat.R
import org.torrinix.ai.chat.billing.BillingProvider
import org.torrinix.ai.chat.billing.awaitMain
import org.torrinix.ai.chat.billing.startProviders
import org.torrinix.ai.chat.remote_config.FireConfig
import java.io.File

@RunWith(ParameterizedRobolectricTestRunner::class)
class PaywallTest(private val template: String, private val screen: Class<*>) {
    companion object {
        @JvmStatic
        @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
        fun variants() = listOf(
            arrayOf("v1", PaywallActivity::class.java), arrayOf("v2", PaywallActivity2::class.java),
            arrayOf("v3", PaywallActivity3::class.java), arrayOf("v10", PaywallActivity10::class.java), arrayOf("v4", PaywallActivity4::class.java),
            arrayOf("v5", PaywallActivity5::class.java), arrayOf("v6", PaywallActivity6::class.java),
        )
    }

    @After
    fun clear() { System.clearProperty("remote.config.file") }

    @Test
    fun launcherOpensTheTemplateListingPlansAndStaysUnpaid() {
        startProviders()
        val app = ApplicationProvider.getApplicationContext<Application>()
        val file = File.createTempFile("remote", ".json").apply {
            writeText("""{"app_config_prod": {"paywall": {"template": "$template"}}}""")
        }
        System.setProperty("remote.config.file", file.path)
        awaitMain { FireConfig.fetchConfig().also { while (!it.isComplete) kotlinx.coroutines.delay(5) } }

        PaywallLauncher.launch(app, "test") { it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(screen.name, intent.component!!.className)
        assertEquals("test", intent.getStringExtra("open_paywall_from"))

        @Suppress("UNCHECKED_CAST")
        val controller = Robolectric.buildActivity(screen as Class<CommonPaywallActivity<*>>, intent)
        val paywall = controller.get()
        paywall.billingProvider = BillingProvider(app) // injection is not wired yet
        controller.setup()
        awaitMain { kotlinx.coroutines.delay(300) }

        val texts = paywall.window.decorView.allTexts()
        assertTrue(texts.toString(), texts.any { "$39.99" in it })

        paywall.findViewById<android.view.View>(R.id.continueBtn)!!.performClick()
        awaitMain { kotlinx.coroutines.delay(100) }
        assertFalse(paywall.isFinishing)

        paywall.findViewById<android.view.View>(R.id.restore)!!.performClick()
        awaitMain { kotlinx.coroutines.delay(100) }
        assertEquals(app.getString(R.string.subscriptions_not_found), ShadowToast.getTextOfLatestToast())
    }

    private fun android.view.View.allTexts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is android.view.ViewGroup -> children.flatMap { it.allTexts() }.toList()
        else -> emptyList()
    }
}
