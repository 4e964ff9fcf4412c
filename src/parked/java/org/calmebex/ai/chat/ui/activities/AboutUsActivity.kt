/*
 * Screen showing the app version, tappable privacy-policy and terms links, and the key string
 * stored in PrefManager. onCreate first calls inject, which runs super.onCreate and, when the
 * application implements xb.b_2, keeps the holder from the component manager. It then sets the
 * layout and installs the binding's toolbar on the delegate by hand. The component manager is
 * created lazily under a lock. onDestroy clears the holder's a field that inject may have set.
 */
package org.calmebex.ai.chat.ui.activities

import android.app.Activity
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.MenuItem
import android.widget.TextView

import androidx.appcompat.app.h0_2
import androidx.appcompat.app.j
import androidx.appcompat.app.r0_2
import androidx.appcompat.app.w0_2
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.a1_2

import base.LinkClickAction
import base.ProductViews
import base.TextClickListener

import d7.n_2

import databinding.ActivityAboutUsBinding

import e7.f8_2

import links.LinkTextBuilder

import org.calmebex.ai.chat.R

import sf.h_2

import utils.ActivityUtils
import utils.PrefManager

class AboutUsActivity : ProductViews(), xb.b_2 {

    @Volatile
    private var componentManager: vb.b_2? = null
    private val lock = Any()
    var injected = false
    lateinit var prefManager: PrefManager
    private var listener: h_2? = null

    init {
        k(j(this, 1))
    }

    val binding by lazy { ActivityAboutUsBinding.inflate(layoutInflater) }

    /**
     * The volatile field is read before locking and checked again inside the lock, so only one
     * vb.b_2 is built per activity.
     */
    fun getComponentManager(): vb.b_2 = componentManager ?: synchronized(lock) {
        componentManager ?: vb.b_2(this as Activity).also { componentManager = it }
    }

    /**
     * super.onCreate runs here, so onCreate must call inject before any other setup.
     */
    fun inject(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The holder is kept in listener even when m() is false, so onDestroy can still clear it.
        if (application is xb.b_2) {
            val holder = getComponentManager().b()
            listener = holder
            if (holder.m()) {
                holder.a = e()
            }
        }
    }

    override fun c(): Any = getComponentManager().c()

    override fun o(): a1_2 {
        return f8_2.a(this, super.o())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        inject(savedInstanceState)
        ActivityUtils.firstOpenAnalytics(null, "show_aboutas")
        setContentView(binding.root)

        val toolbar: Toolbar = binding.toolbar
        // The cast fails unless x() returns an h0_2. For an Activity host, the code calls A(),
        // rejects a window-decor bar, drops the old bar after calling h() on it, installs an r0_2
        // built from the toolbar and the host title, copies its c into m.b, and finishes with c().
        val delegate = x() as h0_2
        if (delegate.j_2 is Activity) {
            delegate.A()
            val actionBar: n_2? = delegate.o
            if (actionBar is w0_2) {
                throw IllegalStateException("This Activity already has an action bar supplied by the window decor. Do not request Window.FEATURE_SUPPORT_ACTION_BAR and set windowActionBar to false in your theme to use a Toolbar instead.")
            }
            delegate.p = null
            actionBar?.h()
            delegate.o = null
            if (toolbar != null) {
                val host = delegate.j_2
                val toolbarActionBar = r0_2(toolbar, if (host is Activity) host.title else delegate.q, delegate.m)
                delegate.o = toolbarActionBar
                delegate.m.b = toolbarActionBar.c
                toolbar.setBackInvokedCallbackEnabled(true)
            } else {
                delegate.m.b = null
            }
            delegate.c()
        }
        y()?.n(true)
        // The version label is the localized "version" string followed by ": 1.50".
        binding.versionText.text = getString(R.string.version) + ": 1.50"

        val privacyAndTerms: TextView = binding.privacyAndTerms
        val privacyAndTermsText = resources.getString(R.string.privacy_and_terms)
        val context = privacyAndTerms.context
        // Each addLink marks the named substring inside privacyAndTermsText with a
        // LinkClickAction: 0 for the policy and 1 for the terms.
        val linkBuilder = LinkTextBuilder(privacyAndTerms, privacyAndTermsText)
        linkBuilder.addLink(context.resources.getString(R.string.privacy_policy), LinkClickAction(context, 0))
        linkBuilder.addLink(context.resources.getString(R.string.terms_of_use), LinkClickAction(context, 1))
        privacyAndTerms.text = linkBuilder.spannable as SpannableString
        // Without LinkMovementMethod, the clickable spans would not react to taps.
        privacyAndTerms.movementMethod = LinkMovementMethod.getInstance()

        val openAiKey = prefManager.getOpenAiKey()
        binding.keyText.text = openAiKey
        // Tapping the key passes it to TextClickListener in mode 1.
        binding.keyText.setOnClickListener(TextClickListener(this, 1, openAiKey))
    }

    override fun onDestroy() {
        super.onDestroy()
        // The holder stops holding the value inject stored in its a field.
        listener?.a = null
    }

    override
    fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The up button is routed to p().c(), and the item is still passed to super
            // afterwards.
            p().c()
        }
        return super.onOptionsItemSelected(item)
    }
}
