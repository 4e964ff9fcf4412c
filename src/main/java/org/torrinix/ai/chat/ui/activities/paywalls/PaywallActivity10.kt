/*
 * Single-offer paywall that shows one price line instead of selectable plan rows. initProducts
 * takes the last loaded product as current and writes its price, lowercased period and a
 * cancel-anytime note. selectProduct and updateConditions are empty, so calls to them do nothing.
 * applyInsetsPadding keeps horizontal padding and sets only top and bottom from the insets.
 */
package org.torrinix.ai.chat.ui.activities.paywalls

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import app.bitmap.AppUtils
import app.ui.binding.PaywallBinding
import app.ui.binding.ProductV2Binding
import com.google.android.material.card.MaterialCardView
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.android.material.textview.MaterialTextView
import org.calmebex.ai.chat.R

class PaywallActivity10 : CommonPaywallActivity<PaywallBinding>(PaywallBinding::class.java) {

    override val progressBar: CircularProgressIndicator
        get() = binding.progressBar
    override val productsBox: LinearLayoutCompat
        get() = binding.productsBox
    override val restore: View
        get() = binding.restoreButton
    override val privacy: TextView
        get() = binding.privacyText
    override val terms: TextView
        get() = binding.cancelAnytimeText
    override val continueBtn: MaterialCardView
        get() = binding.continueButton
    override val continueText: MaterialTextView
        get() = binding.continueText
    override val close: AppCompatImageView
        get() = binding.closeButton
    override val glareFrame: FrameLayout
        get() = binding.glareFrame

    init {
        addOnContextAvailableListener { (generatedComponent() as PaywallActivity10_GeneratedInjector).injectPaywallActivity10(this) }
    }

    /**
     * Instead of the plan rows, the last loaded offer drives both the price line and the purchase
     * click.
     */
    override fun initProducts() {
        // productList must be non-empty here, since last() throws NoSuchElementException on an
        // empty list; the base initProducts is not called.
        val last = productList.last()
        currentProduct = last
        val period = resources.getString(last.period.nameStr).lowercase()
        // E.g. formatted price 9.99 with period name Week gives "9.99 / week. " followed by the
        // cancel-any-time text.
        binding.priceText.text = "${last.priceData.formattedPrice} / $period. ${resources.getString(R.string.cancel_any_time)}"
    }

    override fun selectProduct(selectedIndex: Int) {
    }

    override fun updateConditions() {
    }

    override fun createProductViewBinding(): ProductViewBinding {
        val child = ProductV2Binding.inflate(layoutInflater, productsBox, false)
        return ProductViewBinding.bind(child.root)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppUtils.logEvent(null, "show_paywall_v10")
        AppUtils.setMainStatusBarColor(this)
    }

    override fun applyInsetsPadding(view: View, rect: Rect) {
        val top = rect.top
        val bottom = rect.bottom
        // With insets top 48 and bottom 24, padding becomes (left, 48, right, 24), replacing any
        // earlier top and bottom padding.
        view.setPadding(view.paddingLeft, top, view.paddingRight, bottom)
    }
}
