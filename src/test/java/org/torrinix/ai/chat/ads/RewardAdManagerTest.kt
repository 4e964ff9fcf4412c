/*
 * Checks what watching a rewarded ad does to the stored counters. watchAd builds a RewardAdManager
 * by hand over the test's BillingProvider and PrefManager, shows an ad on a fresh activity and
 * waits for the callback's result. A free user gains two free messages and loses one reward. A
 * subscriber gets no ad, and decrementing free messages leaves their count unchanged.
 */
package org.torrinix.ai.chat.ads

import androidx.fragment.app.FragmentActivity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.torrinix.ai.chat.billing.BillingProvider
import org.torrinix.ai.chat.awaitMain
import org.torrinix.ai.chat.helpers.PrefManager

@RunWith(RobolectricTestRunner::class)
class RewardAdManagerTest {
    private val ctx = RuntimeEnvironment.getApplication()
    /**
     * Lazy and shared with prefs, so the purchase refreshed in a test is the one PrefManager sees.
     */
    private val billing by lazy { BillingProvider(ctx) }
    private val prefs by lazy { PrefManager(ctx, billing) }


    @After
    fun tearDown() = BillingClient.ownedPurchases.clear()

    /** Waits for a rewarded ad and shows it, as the get-messages dialog does; true once one was watched. */
    private fun watchAd(): Boolean {
        // Nothing is injected in this test, so both fields are set by hand before use.
        val ads = RewardAdManager(ctx).also { it.billingProvider = billing; it.prefManager = prefs }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // suspendCoroutine turns the show callback into a returned value, and awaitMain turns the
        // main looper until that value arrives.
        return awaitMain { suspendCoroutine { done -> ads.joinAndShowFullScreenAd(activity, 5) { done.resume(it) } } }
    }

    @Test
    fun watchedAdAddsFreeMessagesAndUsesUpAReward() {
        // Counts are read before the ad, so the checks compare deltas: free 3 and rewards 5 must
        // become 5 and 4.
        val free = prefs.freeMessages
        val rewards = prefs.rewardCount
        assertTrue(watchAd())
        assertEquals(free + 2, prefs.freeMessages)
        assertEquals(rewards - 1, prefs.rewardCount)
    }

    @Test
    fun subscriberIsShownNoAdAndNotCounted() {
        // refreshPurchases on the next line must run before watchAd, so the manager already sees a
        // subscriber.
        BillingClient.ownedPurchases += Purchase(listOf("sub_week_4.99"), Purchase.PurchaseState.PURCHASED)
        awaitMain { billing.refreshPurchases() }
        val free = prefs.freeMessages
        assertFalse(watchAd())
        // For a subscriber this call must leave freeMessages at the value read before the ad.
        prefs.decrementFreeMessages()
        assertEquals(free, prefs.freeMessages)
    }
}
