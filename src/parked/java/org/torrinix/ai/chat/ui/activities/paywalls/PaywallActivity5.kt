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
import app.billing.SubscriptionPeriod
import app.billing.PremProduct
import app.text.span
import app.ui.binding.ActivityPaywall5Binding
import app.ui.binding.ProductV5Binding
import com.google.android.material.card.MaterialCardView
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.android.material.textview.MaterialTextView
import org.calmebex.ai.chat.R
import paywall2.PaywallItemViews
import paywall2.ProductListView
import paywall2.WindowInsetsHandler

class PaywallActivity5 :
    ProductListView<ActivityPaywall5Binding>(ActivityPaywall5Binding::class.java), ic.b_2 {

    private val dimAmount = 0.5f
    private var hasLoaded: Boolean = false
    private val lock = Any()

    @Volatile
    private var paywallHelper: gc.b_2? = null
    private var billingHelper: b3.l_2? = null

    override val planCard: MaterialCardView? get() = binding.continueBtn
    override val priceText: MaterialTextView? get() = binding.continueText
    override val restoreButton: TextView get()  = binding.cancelAnytime
    override val closeButton: AppCompatImageView? get() = binding.close
    override val continueView: View get() = binding.restore
    override val progressIndicator: CircularProgressIndicator? get() = binding.progressBar
    override val plansContainer: LinearLayoutCompat get() = binding.productsBox
    override val originalPriceText: TextView get() = binding.privacy
    override val rootFrame: FrameLayout? get() = binding.glareFrame
    override val disabledAlpha: Float get() = dimAmount

    init {
        addOnContextAvailableListener {
            if (!hasLoaded) {
                hasLoaded = true
            }
        }
    }

    override fun isEnabled(): Boolean {
        return false
    }

    override fun b(): Any {
        return getPaywallHelper().b()
    }

    override fun bindListeners() {
        super.bindListeners()
        bindTrialSwitch(binding.trialSwitchBox, binding.trialSwitch)
    }

    /**
     * Runs after the base selection, so the trial switch and conditions text read the newly
     * selected offer.
     */
    override fun selectPlan(index: Int) {
        super.selectPlan(index)
        updateTrialSwitch(binding.trialSwitch)
        updateConditionsText()
    }

    override fun updateConditionsText() {
        val product = selectedOffer ?: return

        // Lowercased because it is embedded mid-sentence. Any period besides Week, Month and Year
        // falls back to R.string.annually.
        val periodText = resources.getString(
            when (product.period) {
                SubscriptionPeriod.Week -> R.string.weekly
                SubscriptionPeriod.Month -> R.string.monthly
                SubscriptionPeriod.Year -> R.string.yearly
                else -> R.string.annually
            }
        ).lowercase()

        // The trial text needs three arguments (days, price, period). The no-trial text takes only
        // the period label.
        val text = if (product.hasTrial) {
            resources.getString(
                R.string.conditions_trial_v5,
                product.trialPeriodDays.toString(),
                product.priceData.formattedPrice,
                periodText
            )
        } else {
            resources.getString(
                R.string.conditions_no_trial_v5,
               resources.getString(product.period.labelResId())
            )
        }

        binding.conditions.text = text
    }

    override fun createItemViews(): PaywallItemViews {
        val itemBinding = ProductV5Binding.inflate(layoutInflater, plansContainer, false)
        return PaywallItemViews(
            itemBinding.root,
            itemBinding.price,
            itemBinding.cardView,
            itemBinding.periodText,
            itemBinding.savePercent,
            itemBinding.savePercentBox
        )
    }

    /**
     * Left empty, so this layout binds no savings text.
     */
    override fun bindSavePercent(product: PremProduct, minPeriodProduct: PremProduct) {
    }

    private fun getPaywallHelper(): gc.b_2 {
        val tempInstance = paywallHelper
        if (tempInstance != null) {
            return tempInstance
        }

        return synchronized(lock) {
            val tempInstance2 = paywallHelper
            if (tempInstance2 != null) {
                tempInstance2
            } else {
                val instance = gc.b_2(this)
                paywallHelper = instance
                instance
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The billing helper is set up only when the application implements ic.b_2. Otherwise
        // billingHelper stays null, and the clear in onDestroy does nothing.
        if (application is ic.b_2) {
            val billing = getPaywallHelper().c()

            billingHelper = billing
            // Creation extras are handed over only when billing.b() is true.
            if (billing.b()) {
                billing.b = defaultViewModelCreationExtras
            }
        }
        AppUtils.logEvent(null, "show_paywall_v5")

        setupViews()
        setupPricing()

        // The top margin of bgImg is the base offset for insets. If its layout params are not
        // margin params, 0 is used.
        val params = binding.bgImg.layoutParams as? ViewGroup.MarginLayoutParams
        applyWindowInsets(this, WindowInsetsHandler(this, params?.topMargin ?: ZERO_VALUE))

        AppUtils.hideSystemBars(this, binding.root)
        AppUtils.setStatusBarColor2(this)

        // Each call styles the given substring of an existing text with a colour, and bold for the
        // three feature lines.
        with(binding) {
            title.span("pro", getColor(R.color.primary), null)
            text1.span("gpt-4o", getColor(R.color.text_color_prim),  Typeface.BOLD)
            text2.span("unlimited", getColor(R.color.text_color_prim),  Typeface.BOLD)
            text3.span("higher",  getColor(R.color.text_color_prim),  Typeface.BOLD)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the extras reference handed over in onCreate, so the helper no longer points at
        // this activity's extras after destruction.
        billingHelper?.b = null
    }

    private companion object {
        const val ZERO_VALUE = 0
    }
}
