/*
 * Checks that the app-open ad is loaded and shown only for users without a subscription. The test
 * first owns a weekly subscription and expects no ad to be available after a load request. It then
 * clears the purchase, requests a load again, sets up an activity, and sends the shared process
 * lifecycle through stop and start to stand for leaving and returning, expecting an ad on screen.
 */
package org.torrinix.ai.chat.ads

import android.os.Looper
import androidx.lifecycle.Lifecycle.Event
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.torrinix.ai.chat.App
import org.torrinix.ai.chat.awaitMain
import org.torrinix.ai.chat.billing.BillingProvider
import org.torrinix.ai.chat.ui.activities.AboutUsActivity

@RunWith(RobolectricTestRunner::class)
class AppOpenManagerTest {
    @After
    fun tearDown() = BillingClient.ownedPurchases.clear()

    @Test
    fun appOpenAdShowsOnReturnForFreeUsersOnly() {
        val app = RuntimeEnvironment.getApplication() as App
        val billing = BillingProvider(app)
        BillingClient.ownedPurchases += Purchase(listOf("sub_week_4.99"), Purchase.PurchaseState.PURCHASED)
        // awaitMain runs the refresh on the main thread and turns the looper until it returns, so
        // the subscription is known before the load request.
        awaitMain { billing.refreshPurchases() }
        app.appOpenManager.requireLoad()
        // Gives the main looper 300 ms of time, so any work requireLoad posted runs before the
        // check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertFalse(app.appOpenManager.isAvailable())

        BillingClient.ownedPurchases.clear()
        awaitMain { billing.refreshPurchases() }
        app.appOpenManager.requireLoad()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        // Sets up an activity so one is on screen when the process comes back to the foreground.
        Robolectric.buildActivity(AboutUsActivity::class.java).setup()
        // Leaving the app and coming back. The process lifecycle is shared by every test of this JVM
        // (and by the ad managers of their apps), so the test moves it once, itself.
        val process = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
        // Stop then start is the order the app goes through when it is left and reopened.
        process.handleLifecycleEvent(Event.ON_STOP)
        process.handleLifecycleEvent(Event.ON_START)
        assertTrue(app.appOpenManager.isShowingAd)
    }
}
