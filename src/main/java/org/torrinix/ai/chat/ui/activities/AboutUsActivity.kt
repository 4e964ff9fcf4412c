/*
 * Shows the app's version and a privacy-and-terms line whose two parts open their URLs. The
 * companion's setPrivacyTextClickable and openPrivacy take a context or view rather than this
 * activity, so other screens can call them as well. The activity injects itself through its
 * generated injector as soon as its context is available.
 */
package org.torrinix.ai.chat.ui.activities

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import app.ui.binding.ActivityAboutUsBinding
import dagger.hilt.android.AndroidEntryPoint
import org.torrinix.ai.chat.BuildConfig
import org.torrinix.ai.chat.R
import org.torrinix.ai.chat.helpers.logAnalytic

@AndroidEntryPoint
class AboutUsActivity : CommonActivity() {

    init {
        // The listener fires during super.onCreate, before this class's onCreate body runs, so
        // injected members are set by the time they are used.
        addOnContextAvailableListener { (generatedComponent() as AboutUsActivity_GeneratedInjector).injectAboutUsActivity(this) }
    }

    private val binding by lazy { ActivityAboutUsBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logAnalytic("show_aboutas")
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // The text is the label, a colon and a space, then BuildConfig.VERSION_NAME.
        binding.version.text = getString(R.string.label_version) + ": " + BuildConfig.VERSION_NAME
        setPrivacyTextClickable(binding.privacyAndTerms, getString(R.string.label_privacy_and_terms))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Back goes through the dispatcher. The result still comes from super.
            onBackPressedDispatcher.onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        fun openPrivacy(context: Context) = openLink(context, R.string.privacy_url)

        private fun openLink(context: Context, urlRes: Int) {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(urlRes))))
        }

        /**
         * Shows [text] in [textView] with its "Privacy Policy" and "Terms of Use" parts as links.
         */
        fun setPrivacyTextClickable(textView: TextView, text: String) {
            val context = textView.context
            val spannable = SpannableString(text)
            mapOf(R.string.label_privacy to R.string.privacy_url, R.string.label_terms to R.string.terms_url)
                .forEach { (partRes, urlRes) ->
                    val part = context.getString(partRes)
                    // The search ignores case and finds only the first occurrence, so a part that
                    // appears twice is linked once. A part that is absent gets no link.
                    val start = text.indexOf(part, ignoreCase = true)
                    if (start < 0) return@forEach
                    // Example: for "Read Privacy Policy" with the part "Privacy Policy", start is
                    // 5 and the span covers 5 to 19, end exclusive.
                    spannable.setSpan(object : ClickableSpan() {
                        override fun onClick(widget: View) = openLink(context, urlRes)
                    }, start, start + part.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            // The spans live in the SpannableString, so it must be set as the text after they are
            // added.
            textView.text = spannable
            // Without LinkMovementMethod the link spans do not receive taps.
            textView.movementMethod = LinkMovementMethod.getInstance()
        }
    }
}
