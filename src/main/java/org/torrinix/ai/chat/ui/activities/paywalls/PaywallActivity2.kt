/*
 * Paywall variant that uses the PaywallBinding2 layout and V2 product rows and wires them into the
 * shared paywall base class through the view overrides below. It adds the trial switch once the
 * base has built the products and refreshes that switch and the conditions text after every
 * selection. onCreate logs the show event, then reveals the subscription description, underlines
 * the terms, applies insets and hides the system bars.
 */
package org.torrinix.ai.chat.ui.activities.paywalls

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import app.bitmap.AppUtils
import app.ui.binding.PaywallBinding2
import app.ui.binding.ProductV2Binding
import com.google.android.material.card.MaterialCardView
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.android.material.textview.MaterialTextView

class PaywallActivity2 : CommonPaywallActivity<PaywallBinding2>(PaywallBinding2::class.java) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override val progressBar: CircularProgressIndicator
        get() = binding.progressBar
    override val productsBox: LinearLayoutCompat
        get() = binding.productsBox
    /**
     * The view ids in this layout differ from the other variants (restore, close, continueBtn), so
     * each slot maps to this binding's own names.
     */
    override val restore: View
        get() = binding.restore
    override val privacy: TextView
        get() = binding.privacy
    override val terms: TextView
        get() = binding.cancelAnytime
    override val continueBtn: MaterialCardView
        get() = binding.continueBtn
    override val continueText: MaterialTextView
        get() = binding.continueText
    override val close: AppCompatImageView
        get() = binding.close
    override val glareFrame: FrameLayout
        get() = binding.glareFrame

    init {
        addOnContextAvailableListener { (generatedComponent() as PaywallActivity2_GeneratedInjector).injectPaywallActivity2(this) }
    }

    override fun initProducts() {
        super.initProducts()
        // Runs after the base step so the switch is wired once the product rows exist.
        initTrialSwitch(binding.trialSwitchBox, binding.trialSwitch)
    }

    override fun selectProduct(selectedIndex: Int) {
        super.selectProduct(selectedIndex)
        updateTrialView(binding.trialSwitch)
        // Both refreshes follow the base selection so they read the plan just chosen.
        updateConditions()
    }

    override fun createProductViewBinding(): ProductViewBinding {
        val child = ProductV2Binding.inflate(layoutInflater, productsBox, false)
        return ProductViewBinding.bind(child.root)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppUtils.logEvent(null, "show_paywall_v2")
        visibleSubsDescription()
        addUnderlineToTerms()
        observeInsets(this) { applyInsetsPadding(binding.root, it) }
        AppUtils.hideSystemBars(this, binding.root)
        AppUtils.setMainStatusBarColor(this)
    }
}
