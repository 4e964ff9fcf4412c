/*
 * A paywall screen built on BasePaywallActivity that adds a trial switch and pushes its top views
 * below the status bar. onCreate logs the show event, then calls setupProducts, initPurchases and
 * applyStatusBarPadding in that order, and then styles the title and three feature lines. Product
 * cards come from inflateBinding without replacement layout params, and the base class fills and
 * styles them. A change in the switch's state redraws the switch and calls onPaywallReady again.
 */
package org.calmebex.ai.chat.ui.activities.paywalls

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup.MarginLayoutParams
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.updateLayoutParams
import com.google.android.material.card.MaterialCardView
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.android.material.textview.MaterialTextView
import hf.BasePaywallActivity
import hf.PaywallViews
import org.calmebex.ai.chat.R
import qe.PaywallProduct
import xe.PaywallBinding5
import xe.ProductItem5Binding
import ye.applyText
import ye.logEvent
import ye.statusBarHeight

class PaywallActivity5 : BasePaywallActivity() {

    override val binding: PaywallBinding5 by lazy {
        PaywallBinding5.inflate(layoutInflater)
    }

    override fun inflateBinding(): PaywallViews {
        // No layout params are set here, so each card keeps the params inflated from its layout
        // against the products row.
        val item = ProductItem5Binding.inflate(layoutInflater, getProductsBox(), false)
        return PaywallViews(
            root = item.root,
            priceText = item.price,
            cardView = item.cardView,
            periodText = item.periodText,
            savePercent = item.savePercent,
            savePercentBox = item.savePercentBox
        )
    }

    override fun getCloseButton(): AppCompatImageView = binding.close
    /**
     * Returns half opacity to the base class in place of its default dim alpha.
     */
    override fun getDimAlpha(): Float = .5f
    override fun getContinueButton(): MaterialCardView = binding.continueBtn
    override fun getContinueText(): MaterialTextView = binding.continueText
    override fun getGlareFrame(): FrameLayout = binding.glareFrame
    override fun getPrivacyText(): TextView = binding.privacy
    override fun getProductsBox(): LinearLayoutCompat = binding.productsBox
    override fun getProgressBar(): CircularProgressIndicator = binding.progressBar
    override fun getRestoreView(): View = binding.restore
    override fun getTermsText(): TextView = binding.terms

    /**
     * The margins are incremented, not assigned, so every call adds one more status-bar height;
     * onCreate calls this once.
     */
    override fun applyStatusBarPadding() {
        binding.bgImg.let {
            it.updateLayoutParams<MarginLayoutParams> {
                topMargin += statusBarHeight()
            }
        }
        binding.logo.let {
            it.updateLayoutParams<MarginLayoutParams> {
                topMargin += statusBarHeight()
            }
        }
        super.applyStatusBarPadding()
    }

    override fun setupTrialSwitch() {
        super.setupTrialSwitch()
        // Binds the switch container and the switch only after the base setup has run.
        bindTrialSwitch(
            binding.trialSwitchBox,
            binding.trialSwitch
        )
    }

    /**
     * Left empty, so the loaded products are not used by this screen beyond what the base class
     * does.
     */
    override fun onProductsLoaded(product: PaywallProduct, minPeriodProduct: PaywallProduct) {
    }

    override fun onSwitchStateChanged(state: Int) {
        super.onSwitchStateChanged(state)
        // Redraws the switch after the base has handled the new state, then re-runs the ready hook
        // for that state.
        binding.trialSwitch.refreshSwitch()
        onPaywallReady()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The show event is logged on every onCreate, so it fires again when the activity is
        // recreated.
        logEvent(null, "show_paywall_v5")
        setupProducts()
        initPurchases()
        applyStatusBarPadding()
        // The title is given the primary color and a null style, while the three feature lines
        // below use the primary text color with a bold style.
        binding.title.applyText("pro", getColor(R.color.primary), null)

        binding.txt1.applyText("gpt-4o", getColor(R.color.text_color_prim), Typeface.BOLD)
        binding.txt2.applyText("unlimited", getColor(R.color.text_color_prim), Typeface.BOLD)
        binding.txt3.applyText("higher", getColor(R.color.text_color_prim), Typeface.BOLD)
    }

}
