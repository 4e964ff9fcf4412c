/*
 * Walks OnboardingActivity through its four step pages, tagged f0 to f3, by clicking each page's
 * continue button or, where the page has an option list, its first row. After the last step the
 * app must start PaywallActivity2 flagged as coming from onboarding and mark onboarding as shown
 * in prefManager.
 */
package org.torrinix.ai.chat.ui.activities

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.torrinix.ai.chat.App
import org.torrinix.ai.chat.R
import org.torrinix.ai.chat.ui.activities.paywalls.PaywallActivity2
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class OnboardingActivityTest {
    private val app = ApplicationProvider.getApplicationContext<App>()

    @Test
    fun continuingThroughAllStepsMarksItShownAndOpensThePaywallFromOnboarding() {
        val onboarding = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
        repeat(4) { step ->
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            val page = onboarding.supportFragmentManager.findFragmentByTag("f$step")!!.requireView()
            // Step 4 goes on through one of its option rows.
            val button = page.findViewById<ViewGroup>(R.id.items)?.let { requireNotNull(it.getChildAt(0)) { "no option rows" } }
                ?: page.findViewById<View>(R.id.continueBtn)!!
            button.performClick()
        }
        val next = shadowOf(app).nextStartedActivity
        assertEquals(PaywallActivity2::class.java.name, next.component!!.className)
        assertTrue(next.getBooleanExtra("open_from_onboarding", false))
        assertTrue(app.prefManager.isOnboardingShowed)
    }
}
