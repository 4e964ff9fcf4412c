/*
 * Checks AboutUsActivity's static link helpers from a plain activity. openPrivacy starts a view
 * intent for the privacy address. setPrivacyTextClickable turns two phrases of the consent text
 * into spans that open the terms and privacy addresses.
 */
package org.torrinix.ai.chat.ui.activities

import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.torrinix.ai.chat.R

@RunWith(RobolectricTestRunner::class)
class AboutUsActivityTest {
    private val activity = Robolectric.setupActivity(AppCompatActivity::class.java)

    @Test
    fun privacyAndTermsOpenTheirAddresses() {
        AboutUsActivity.openPrivacy(activity)
        val privacy = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, privacy.action)
        assertEquals(activity.getString(R.string.privacy_url), privacy.dataString)

        val text = TextView(activity)
        AboutUsActivity.setPrivacyTextClickable(text, activity.getString(R.string.by_proceeding_privacy_policy))
        val spanned = text.text as Spanned
        // Clicks each span and maps the text it covers to the address of the activity it started,
        // so a wrong range or target shows up in the map.
        val links = spanned.getSpans(0, spanned.length, ClickableSpan::class.java).associate { span ->
            span.onClick(text)
            spanned.substring(spanned.getSpanStart(span), spanned.getSpanEnd(span)) to shadowOf(activity).nextStartedActivity.dataString
        }
        assertEquals(mapOf("Terms of Use" to R.string.terms_url, "Privacy Policy" to R.string.privacy_url).mapValues { activity.getString(it.value) }, links)
    }
}
