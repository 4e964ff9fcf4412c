/*
 * Starts Splash against ChatServerStub, whose URL goes into the chat.server.url property, and
 * checks which screen it opens next from onboarding and purchase state. launch creates the
 * activity and polls the application for the first started screen. A first run leads to
 * onboarding, with the device registered and the 4x1 widget refreshed. With onboarding already
 * shown, no purchase leads to PaywallActivity2 and an owned purchase leads to MainActivity.
 */
package org.torrinix.ai.chat.ui.activities

import android.appwidget.AppWidgetManager
import android.content.Intent
import app.common.WidgetState
import androidx.test.core.app.ApplicationProvider
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.torrinix.ai.chat.App
import org.torrinix.ai.chat.stub.ChatServerStub
import org.torrinix.ai.chat.ui.activities.paywalls.PaywallActivity2
import org.torrinix.ai.chat.ui.widget.Widget4x1
import org.torrinix.ai.chat.until

@RunWith(RobolectricTestRunner::class)
class SplashTest {
    private val stub = ChatServerStub()
    private val app = ApplicationProvider.getApplicationContext<App>()

    @Before
    fun setUp() {
        System.setProperty("chat.server.url", stub.start())
    }

    @After
    fun tearDown() {
        stub.stop()
        System.clearProperty("chat.server.url")
        // ownedPurchases is static, so it is cleared to keep a purchase from reaching later tests.
        BillingClient.ownedPurchases.clear()
    }

    /** Starts the launcher and returns the screen it goes on to. */
    private fun launch(): Intent {
        Robolectric.buildActivity(Splash::class.java).setup()
        var next: Intent? = null
        // Screens are started through the application, so its shadow is polled.
        until { shadowOf(app).nextStartedActivity?.also { next = it } != null }
        return next!!
    }

    @Test
    fun firstRunOpensOnboardingRegistersTheDeviceAndRefreshesTheWidget() {
        // Reset before launch; the refresh is checked below as an APPWIDGET_UPDATE broadcast to
        // Widget4x1.
        WidgetState.updateSent = false
        assertEquals(OnboardingActivity::class.java.name, launch().component!!.className)
        // Registration leaves a non-empty devid and isChatCreated true.
        assertTrue(app.prefManager.isChatCreated && app.prefManager.devid.isNotEmpty())
        assertTrue(shadowOf(app).broadcastIntents.any {
            it.action == AppWidgetManager.ACTION_APPWIDGET_UPDATE && it.component?.className == Widget4x1::class.java.name
        })
    }

    @Test
    fun unpaidAfterOnboardingOpensThePaywallFromSplash() {
        app.prefManager.isOnboardingShowed = true
        val next = launch()
        assertEquals(PaywallActivity2::class.java.name, next.component!!.className)
        assertTrue(next.getBooleanExtra("open_from_splash", false))
    }

    @Test
    fun subscriberOpensTheMainScreen() {
        app.prefManager.isOnboardingShowed = true
        // A purchased subscription product in ownedPurchases is what turns the route to
        // MainActivity.
        BillingClient.ownedPurchases += Purchase(listOf("sub_year_39.99"), Purchase.PurchaseState.PURCHASED)
        assertEquals(MainActivity::class.java.name, launch().component!!.className)
    }
}
