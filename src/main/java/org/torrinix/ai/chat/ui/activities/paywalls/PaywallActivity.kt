/*
 * Trial-style paywall screen that plugs its layout's views into the shared paywall base class and
 * customises how plan rows are filled and highlighted. After the base step loads products it wires
 * the trial switch, and after each selection it refreshes that switch and the conditions text.
 * Rows are inflated from the V1 product layout, and a selected row shows a no-payment-now badge
 * only for a trial. onCreate adds the terms underline, inset padding and hidden system bars, then
 * logs the show event.
 */
package org.torrinix.ai.chat.ui.activities.paywalls

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import app.bitmap.AppUtils
import app.ui.binding.PaywallTrialBinding
import app.ui.binding.ProductV1Binding
import com.google.android.material.card.MaterialCardView
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.android.material.textview.MaterialTextView
import org.calmebex.ai.chat.R
import org.torrinix.ai.chat.billing.PremProduct
import org.torrinix.ai.chat.billing.PremProduct.Period

class PaywallActivity : CommonPaywallActivity<PaywallTrialBinding>(PaywallTrialBinding::class.java) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Each override points a slot the base class works with at this layout's view; the terms slot
     * maps to the cancel-anytime text.
     */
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
        // The Hilt-generated injector fills injected members when a context becomes available,
        // which happens before onCreate runs.
        addOnContextAvailableListener { (generatedComponent() as PaywallActivity_GeneratedInjector).injectPaywallActivity(this) }
    }

    override fun initProducts() {
        super.initProducts()
        initTrialSwitch(binding.trialSwitchBox, binding.trialSwitch)
    }

    override fun selectProduct(selectedIndex: Int) {
        super.selectProduct(selectedIndex)
        // Runs after the base selection step so the trial switch and conditions text follow the
        // newly selected plan.
        updateTrialView(binding.trialSwitch)
        updateConditions()
    }

    override fun createProductViewBinding(): ProductViewBinding {
        val child = ProductV1Binding.inflate(layoutInflater, productsBox, false)
        return ProductViewBinding.bind(child.root)
    }

    override fun selectView(binding: ProductViewBinding) {
        super.selectView(binding)

        // Rows whose layout lacks the badge return early; otherwise visibility follows
        // currentProduct rather than the row passed in, so a missing or non-trial current product
        // hides it.
        val badge = binding.root.findViewById<View?>(R.id.noPaymentNowBadge) ?: return
        val offer = currentProduct
        badge.visibility = if (offer != null && offer.isTrial) View.VISIBLE else View.GONE
    }

    override fun unselectView(binding: ProductViewBinding) {
        super.unselectView(binding)

        val badge = binding.root.findViewById<View?>(R.id.noPaymentNowBadge) ?: return
        badge.visibility = View.GONE
    }

    override fun setProductInfo(product: PremProduct, views: ProductViewBinding) {
        views.price.text = buildString {
            append(product.priceData.price)
            append(" / ")
            append(resources.getString(product.period.nameStr))
        }

        views.periodText.text = buildString {
            if (product.isSubs) {
                // The trial check comes first, so a trial shows the trial text with its day count
                // (e.g. 3) whatever its period, and a period outside the listed ones gives an
                // empty string.
                val period = when {
                    product.isTrial -> resources.getString(
                        R.string.trial_text,
                        product.trialPeriodDays.toString()
                    )

                    product.period == Period.Week -> resources.getString(R.string.weekly_access)
                    product.period == Period.Month -> resources.getString(R.string.monthly_access)
                    product.period == Period.Month3 -> resources.getString(R.string.every_3_months)
                    product.period == Period.Month6 -> resources.getString(R.string.every_6_months)
                    product.period == Period.Year -> resources.getString(R.string.yearly_access)
                    else -> ""
                }
                append(period)
                // Every subscription except Year gets the auto-renewal note, so a weekly plan
                // reads weekly access, a comma, then auto-renewal, while a yearly or yearly-trial
                // plan shows only its first part.
                if (product.period != Period.Year) {
                    append(", ")
                    append(AppUtils.removeNewlinesInLongWords(resources.getString(R.string.auto_renewal)))
                }
            } else {
                append(AppUtils.removeNewlinesInLongWords(resources.getString(R.string.billed_once)))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addUnderlineToTerms()
        observeInsets(this) { applyInsetsPadding(binding.root, it) }
        AppUtils.hideSystemBars(this, binding.root)
        AppUtils.setMainStatusBarColor(this)
        AppUtils.logEvent(null, "show_paywall_v1")
    }
}
