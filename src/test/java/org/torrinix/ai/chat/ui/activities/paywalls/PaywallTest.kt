/*
 * Drives each paywall template end to end under Robolectric. openPaywall writes a remote config
 * naming the template, lets the launcher choose the activity, then builds that activity from the
 * intent the launcher started. PaywallTest runs one scenario for each template and its expected
 * class: prices, plan and trial switching, the close delay, the privacy link, and continue and
 * restore leaving an unpaid user on the paywall. PaywallCloseTest checks where closing leads: to
 * the main screen from the splash, to a cross offer shown once a session, or shut by a purchase.
 * What the user has paid for is whatever BillingClient.ownedPurchases holds.
 */
package org.torrinix.ai.chat.ui.activities.paywalls

import android.app.Application
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.core.view.children
import androidx.test.core.app.ApplicationProvider
import app.bitmap.PaywallLauncher
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import java.io.File
import kotlinx.coroutines.delay
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.ParameterizedRobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import org.torrinix.ai.chat.R
import org.torrinix.ai.chat.awaitMain
import org.torrinix.ai.chat.helpers.SessionUtil
import org.torrinix.ai.chat.helpers.setOpenFromOnboarding
import org.torrinix.ai.chat.helpers.setOpenFromSplash
import org.torrinix.ai.chat.remote_config.FireConfig
import org.torrinix.ai.chat.ui.activities.MainActivity
import org.torrinix.ai.chat.ui.dialogs.CrossOfferDialog

/**
 * Opens the paywall that [template] names through the launcher, from [from]. The paywalls animate
 * without end, so frames come only as the test moves the clock
 * (awaitMain turns the looper 10 ms at a time).
 */
fun openPaywall(template: String, from: String, json: String = "", build: (Intent) -> Unit = {}): CommonPaywallActivity<*> {
    // Paused before the activity is built, so its very first animation frames already wait on the
    // test clock.
    ShadowChoreographer.setPaused(true)
    val app = ApplicationProvider.getApplicationContext<Application>()
    // Extra json is spliced in after the paywall object, so it must begin with a comma: template
    // "v2" with OFFER gives {"paywall": {"template": "v2"}, "offer": {...}}.
    remoteConfig("""{"paywall": {"template": "$template"}$json}""")
    // Starting an activity from the application context needs FLAG_ACTIVITY_NEW_TASK. build runs
    // after that, so callers can add their own flags and extras.
    PaywallLauncher.launch(app, from) { it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK); build(it) }
    // Robolectric only records the launch. nextStartedActivity takes that intent off the queue, so
    // later checks see only what the paywall itself starts.
    val intent = shadowOf(app).nextStartedActivity
    @Suppress("UNCHECKED_CAST")
    val paywall = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<CommonPaywallActivity<*>>, intent).setup().get()
    awaitMain { delay(300) }
    return paywall
}

/** Activates [appConfig] as the remote "app_config_prod"; "{}" brings back the defaults. */
fun remoteConfig(appConfig: String) {
    // The whole config sits under the "app_config_prod" key, and the temp file is deleted when the
    // JVM exits.
    val file = File.createTempFile("remote", ".json").apply {
        writeText("""{"app_config_prod": $appConfig}""")
        deleteOnExit()
    }
    // The path reaches the fetch only through this system property. It is set just for this fetch
    // and cleared right after.
    System.setProperty("remote.config.file", file.path)
    // Blocks until the fetch task completes, checking every 5 ms of main-looper time so the looper
    // keeps running the task's callbacks.
    awaitMain { FireConfig.fetchConfig().also { while (!it.isComplete) delay(5) } }
    System.clearProperty("remote.config.file")
}

/**
 * Collects all text depth first. A TextView (buttons included) gives its own text, a ViewGroup
 * gives its descendants' texts in child order, and any other view gives nothing. A layout holding
 * a title and a "Continue" button gives ["title", "Continue"].
 */
fun View.texts(): List<String> = when (this) {
    is TextView -> listOf(text.toString())
    is ViewGroup -> children.flatMap { it.texts() }.toList()
    else -> emptyList()
}

/** The paywall's own view [name] (close, restore, continueBtn, continueText, productsBox...). */
fun CommonPaywallActivity<*>.view(name: String) =
    CommonPaywallActivity::class.java.getDeclaredMethod("get" + name.replaceFirstChar { it.uppercase() })
        .apply { isAccessible = true }.invoke(this) as View

/**
 * Runs every test once per pair from variants. The template goes to the constructor first and the
 * expected activity class second, and the template string names each run.
 */
@RunWith(ParameterizedRobolectricTestRunner::class)
class PaywallTest(private val template: String, private val screen: Class<*>) {
    companion object {
        @JvmStatic
        @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
        fun variants() = listOf(
            arrayOf("v1", PaywallActivity::class.java), arrayOf("v2", PaywallActivity2::class.java),
            arrayOf("v3", PaywallActivity3::class.java), arrayOf("v4", PaywallActivity4::class.java),
            arrayOf("v5", PaywallActivity5::class.java), arrayOf("v6", PaywallActivity6::class.java),
            arrayOf("v10", PaywallActivity10::class.java),
        )
    }

    /**
     * Resets the config after each run so one template's settings do not carry into the next
     * parameter.
     */
    @After
    fun clear() = remoteConfig("{}")

    @Test
    fun opensFromLauncherListsPlansAndStaysUnpaid() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val paywall = openPaywall(template, "chat")
        assertEquals(screen, paywall.javaClass)
        // The source passed to the launcher reaches the paywall as the open_paywall_from extra.
        assertEquals("chat", paywall.intent.getStringExtra("open_paywall_from"))

        // The store's prices of the configured plans, the default (yearly) one selected; v10 shows
        // the last plan alone.
        val texts = paywall.window.decorView.texts()
        assertTrue(texts.toString(), texts.any { "4.99" in it })
        if (paywall !is PaywallActivity10) {
            assertTrue(texts.toString(), texts.any { "39.99" in it })
            // Needs at least two plan rows in productsBox. Clicking the second row's card must
            // turn the call-to-action from "Continue" into "Try for free".
            val plans = paywall.view("productsBox") as ViewGroup
            val cta = paywall.view("continueText") as TextView
            assertEquals("Continue", cta.text.toString())
            ProductViewBinding.bind(plans.getChildAt(1)).cardView.performClick()
            assertEquals("Try for free", cta.text.toString())

            // Runs only for layouts with a trial switch. Two taps on its box toggle it there and
            // back, and after each tap the label must match: checked gives "Try for free",
            // unchecked gives "Continue".
            paywall.findViewById<CompoundButton>(R.id.trialSwitch)?.let { switch ->
                repeat(2) {
                    val on = !switch.isChecked
                    paywall.findViewById<View>(R.id.trialSwitchBox)!!.performClick()
                    assertEquals(on to if (on) "Try for free" else "Continue", switch.isChecked to cta.text.toString())
                }
            }
        }

        // The close button shows after its delay; privacy opens its page.
        val close = paywall.view("close")
        assertFalse(close.isEnabled)
        awaitMain { delay(2000) }
        assertTrue(close.isEnabled)
        paywall.view("privacy").performClick()
        // The privacy button starts a view intent for this address.
        assertEquals("https://policies.example/privacy", shadowOf(app).nextStartedActivity.dataString)

        // BillingClient here ends every purchase flow with BILLING_UNAVAILABLE and no purchase, so
        // the paywall must stay open.
        paywall.view("continueBtn").performClick()
        awaitMain { delay(200) }
        assertFalse(paywall.isFinishing)

        // With ownedPurchases empty, restore finds nothing: it shows the subscriptions_not_found
        // toast and keeps the paywall open.
        paywall.view("restore").performClick()
        awaitMain { delay(200) }
        assertEquals(app.getString(R.string.subscriptions_not_found), ShadowToast.getTextOfLatestToast())
        assertFalse(paywall.isFinishing)
    }
}

@RunWith(RobolectricTestRunner::class)
class PaywallCloseTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    /**
     * Each test starts a fresh session, so the once-a-session cross offer is available again.
     */
    @Before
    fun session() = SessionUtil.reset()

    @After
    fun clear() {
        remoteConfig("{}")
        // ownedPurchases is a shared companion list, so a purchase added by one test would
        // otherwise still count in the next.
        BillingClient.ownedPurchases.clear()
    }

    @Test
    fun closeFromSplashOpensMain() {
        val paywall = openPaywall("v2", "start", OFFER) { it.setOpenFromSplash() }
        awaitMain { delay(2000) }
        paywall.view("close").performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(paywall.isFinishing)
    }

    @Test
    fun closeElsewhereShowsTheCrossOfferWithinItsLimit() {
        val first = openPaywall("v5", "chat", OFFER)
        awaitMain { delay(2000) }
        first.view("close").performClick()
        awaitMain { delay(300) }
        val offer = first.supportFragmentManager.findFragmentByTag("cross_offer") as CrossOfferDialog
        val texts = offer.dialog!!.window!!.decorView.texts()
        // The dialog must show the price of OFFER's sub_week_6.99 product and contain "59:5"
        // somewhere in its text.
        assertTrue(texts.toString(), texts.any { "$6.99" in it } && "59:5" in texts.joinToString())
        assertFalse(first.isFinishing)

        // The offer's limit is one a session: the next paywall closes back to its caller.
        val second = openPaywall("v5", "chat", OFFER)
        awaitMain { delay(2000) }
        second.view("close").performClick()
        // This is the same session, so the offer is used up: close finishes the paywall, shows no
        // dialog and starts nothing.
        assertEquals(null, second.supportFragmentManager.findFragmentByTag("cross_offer"))
        assertTrue(second.isFinishing)
        assertEquals(null, shadowOf(app).nextStartedActivity)

        // Paid, the offer and its paywall close.
        BillingClient.ownedPurchases += Purchase(listOf("sub_week_6.99"), Purchase.PurchaseState.PURCHASED)
        first.view("restore").performClick()
        awaitMain { delay(300) }
        assertFalse(offer.isAdded)
        assertTrue(first.isFinishing)
    }

    @Test
    fun paidClosesThePaywallIntoMain() {
        val paywall = openPaywall("v1", "onboarding") { it.setOpenFromOnboarding() }
        BillingClient.ownedPurchases += Purchase(listOf("sub_year_39.99"), Purchase.PurchaseState.PURCHASED)
        // No 2000 ms wait is needed here, because restore works while close is still disabled.
        paywall.view("restore").performClick()
        awaitMain { delay(300) }
        assertTrue(paywall.isFinishing)
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        // Events are read from the FirebaseAnalytics log tag, keeping only each message's first
        // word as the event name.
        val events = ShadowLog.getLogsForTag("FirebaseAnalytics").map { it.msg.substringBefore(' ') }
        // The last name holds the product id sub_year_39.99, with its dot as an underscore,
        // followed by the source onboarding.
        assertTrue(events.containsAll(listOf("iap_purchase", "iap_start_convert", "iap_sub_year_39_99_onboarding")))
    }

    private companion object {
        /**
         * Starts with a comma because openPaywall splices it in after the paywall object as a
         * further top-level key.
         */
        const val OFFER = """, "offer": {"template": "v1", "config": {"products": [{"id": "sub_week_6.99"}]}}"""
    }
}
