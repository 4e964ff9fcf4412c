/*
 * Shows the version-5 paywall on top of the shared CommonPaywallActivity flow. It maps its layout
 * views onto the base class's abstract view properties and adds a trial switch and a conditions
 * line under the product list. Product setup and selection go to the base first. Each selection
 * then refreshes the trial switch and rewrites the conditions text from currentProduct. On
 * creation the activity logs a show event, passes the background image's top margin to the inset
 * handler, hides the system bars and styles one keyword in the title and in each of three text
 * lines.
 */
package org.torrinix.ai.chat.ui.activities.paywalls

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import app.bitmap.AppUtils
import app.ui.binding.ActivityPaywall5Binding
import app.ui.binding.ProductV5Binding
import com.google.android.material.card.MaterialCardView
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.android.material.textview.MaterialTextView
import org.calmebex.ai.chat.R
import org.torrinix.ai.chat.billing.PremProduct
import org.torrinix.ai.chat.billing.PremProduct.Period as SubscriptionPeriod
import org.torrinix.ai.chat.helpers.setAppearanceToPartText
import paywall2.WindowInsetsHandler

class PaywallActivity5 :
    CommonPaywallActivity<ActivityPaywall5Binding>(ActivityPaywall5Binding::class.java) {

    /**
     * Reported to the base as closeBtnAlpha; 0.5 here, against 0.3 on the version-6 paywall.
     */
    private val dimAmount = 0.5f

    override val continueBtn: MaterialCardView get() = binding.continueBtn
    override val continueText: MaterialTextView get() = binding.continueText
    override val terms: TextView get()  = binding.cancelAnytime
    override val close: AppCompatImageView get() = binding.close
    override val restore: View get() = binding.restore
    override val progressBar: CircularProgressIndicator get() = binding.progressBar
    override val productsBox: LinearLayoutCompat get() = binding.productsBox
    override val privacy: TextView get() = binding.privacy
    override val glareFrame: FrameLayout get() = binding.glareFrame
    override val closeBtnAlpha: Float get() = dimAmount

    init {
        // Runs when the context becomes available and casts the Hilt generated component to this
        // activity's injector, so the activity's fields are injected during creation, ahead of the
        // body of onCreate.
        addOnContextAvailableListener { (generatedComponent() as PaywallActivity5_GeneratedInjector).injectPaywallActivity5(this) }
    }

    override fun initProducts() {
        super.initProducts()
        initTrialSwitch(binding.trialSwitchBox, binding.trialSwitch)
    }

    override fun selectProduct(selectedIndex: Int) {
        super.selectProduct(selectedIndex)
        // updateConditions reads currentProduct, so it runs after the base selection step has been
        // made.
        updateTrialView(binding.trialSwitch)
        updateConditions()
    }

    override fun updateConditions() {
        // While no product is selected the method returns early, and the conditions view keeps
        // whatever text it had.
        val product = currentProduct ?: return

        // Only Week, Month and Year get their own adjective. Every other period, such as Month3,
        // Month6 or Lifetime, falls back to the annually string. The result is lowercased so it
        // can sit inside a sentence.
        val periodText = resources.getString(
            when (product.period) {
                SubscriptionPeriod.Week -> R.string.weekly
                SubscriptionPeriod.Month -> R.string.monthly
                SubscriptionPeriod.Year -> R.string.yearly
                else -> R.string.annually
            }
        ).lowercase()

        // A trial fills the trial template with days, price and period word; for example,
        // trialPeriodDays 7 becomes "7", followed by the store's formatted price and the
        // lowercased weekly string. A paid product fills the no-trial template with only the
        // period's own name resource.
        val text = if (product.isTrial) {
            resources.getString(
                R.string.conditions_trial_v5,
                product.trialPeriodDays.toString(),
                product.priceData.formattedPrice,
                periodText
            )
        } else {
            resources.getString(
                R.string.conditions_no_trial_v5,
               resources.getString(product.period.nameStr)
            )
        }

        binding.conditions.text = text
    }

    override fun createProductViewBinding(): ProductViewBinding {
        val itemBinding = ProductV5Binding.inflate(layoutInflater, productsBox, false)
        return ProductViewBinding(
            itemBinding.root,
            itemBinding.price,
            itemBinding.cardView,
            itemBinding.periodText,
            itemBinding.savePercent,
            itemBinding.savePercentBox
        )
    }

    /**
     * The body is empty and the base implementation is not called, so this paywall sets no
     * save-percent text.
     */
    override fun setSaveText(product: PremProduct, minPeriodProduct: PremProduct) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppUtils.logEvent(null, "show_paywall_v5")

        // When the background image's layout params carry no margins, ZERO_VALUE is used instead,
        // so the inset handler then starts from a zero top offset.
        val params = binding.bgImg.layoutParams as? ViewGroup.MarginLayoutParams
        observeInsets(this, WindowInsetsHandler(this, params?.topMargin ?: ZERO_VALUE))

        AppUtils.hideSystemBars(this, binding.root)
        AppUtils.setMainStatusBarColor(this)

        // The helper is given a word, a color and an optional style. The title keyword gets the
        // primary color with no style. The three body lines get the primary text color in bold.
        with(binding) {
            title.setAppearanceToPartText("pro", getColor(R.color.primary), null)
            text1.setAppearanceToPartText("gpt-4o", getColor(R.color.text_color_prim),  Typeface.BOLD)
            text2.setAppearanceToPartText("unlimited", getColor(R.color.text_color_prim),  Typeface.BOLD)
            text3.setAppearanceToPartText("higher",  getColor(R.color.text_color_prim),  Typeface.BOLD)
        }
    }

    private companion object {
        const val ZERO_VALUE = 0
    }
}
