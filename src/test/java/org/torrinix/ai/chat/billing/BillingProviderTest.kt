/*
 * Checks BillingProvider as it runs under Robolectric. With no purchases the user counts as free
 * and PrefManager counts a sent message. A subscription flow started from a bare activity still
 * leaves checkPremium reporting false. Product queries return only known ids, with their store
 * prices, periods and trial days.
 */
package org.torrinix.ai.chat.billing

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.torrinix.ai.chat.awaitMain
import org.torrinix.ai.chat.helpers.PrefManager

@RunWith(RobolectricTestRunner::class)
class BillingProviderTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()


    @Test
    fun unpaidUserIsCountedAndPurchaseEndsUnpaid() {
        val billing = BillingProvider(context)
        val prefs = PrefManager(context, billing)
        val before = prefs.freeMessages
        awaitMain { billing.refreshPurchases() }
        prefs.decrementFreeMessages()

        assertFalse(billing.hasSubscription())
        assertEquals("free", billing.premiumUser())
        assertEquals(before - 1, prefs.freeMessages)

        billing.startSubscription(Robolectric.buildActivity(AppCompatActivity::class.java).get(), "sub_week_4.99")
        // Starts true, so the assertion passes only if the checkPremium callback really ran and
        // delivered false.
        var premium = true
        billing.checkPremium { premium = it }
        awaitMain { Thread.sleep(50) }
        assertFalse(premium)
    }

    @Test
    fun productsCarryStorePricesPeriodsAndTrials() {
        val products = awaitMain { BillingProvider(context).getPremProducts(listOf("sub_year_39.99", "unknown", "sub_week_4.99", "lifetime_99.99")) }
        // The unknown id is dropped, and the other ids keep the order they were asked in.
        assertEquals(listOf("sub_year_39.99", "sub_week_4.99", "lifetime_99.99"), products.map { it.productId })
        assertEquals(listOf(PremProduct.Period.Year, PremProduct.Period.Week, PremProduct.Period.Lifetime), products.map { it.period })
        assertEquals(listOf(0, 3, 0), products.map { it.trialPeriodDays })
        assertEquals("$39.99", products[0].priceData.formattedPrice)
        assertEquals(listOf(true, true, false), products.map { it.isSubs })
    }
}
