package org.torrinix.ai.chat.ui.activities.paywalls

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import app.bitmap.AppUtils
import app.billing.Period
import app.billing.PremProduct
import app.di.ActivityComponentManager
import app.di.ActivityHolder
import app.di.GeneratedComponentProvider
import app.ui.binding.PaywallTrialBinding
import app.ui.binding.ProductV1Binding
import com.google.android.material.card.MaterialCardView
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.android.material.textview.MaterialTextView
import org.calmebex.ai.chat.R
import paywall2.PaywallItemViews
import paywall2.ProductListView

/**
 * Paywall screen with a trial switch, binding the base class's abstract views to the
 * PaywallTrialBinding layout.
 */
class PaywallActivity : ProductListView<PaywallTrialBinding>(PaywallTrialBinding::class.java),
    GeneratedComponentProvider {

    override val generatedComponent: Any
        get() = componentManager().generatedComponent

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override val progressIndicator: CircularProgressIndicator
        get() = binding.progressBar
    override val plansContainer: LinearLayoutCompat
        get() = binding.productsBox
    override val restoreButton: View
        get() = binding.restore
    override val privacyText: TextView
        get() = binding.privacy
    override val cancelAnytimeText: TextView
        get() = binding.cancelAnytime
    override val continueButton: MaterialCardView
        get() = binding.continueButton
    override val continueText: MaterialTextView
        get() = binding.continueText
    override val closeButton: AppCompatImageView
        get() = binding.closeButton
    override val glareFrame: FrameLayout
        get() = binding.glareFrame

    var holder: ActivityHolder? = null

    init {
        this.registerOnCreate { inject() }
    }

    override fun bindListeners() {
        super.bindListeners()
        // The trial switch box gets a card click on top of the base listeners, so tapping the box
        // drives the switch.
        setupCardClick(binding.trialSwitchBox, binding.trialSwitch)
    }

    override fun selectPlan(index: Int) {
        super.selectPlan(index)
        // Runs after the base selection so the trial switch and conditions text reflect the newly
        // selected plan.
        updateTrialSwitch(binding.trialSwitch)
        updateConditionsText()
    }

    override fun createProductBinding(): PaywallItemViews {
        // attachToRoot is false, so the card is not added to the products container here.
        val child = ProductV1Binding.inflate(layoutInflater, plansContainer, false)
        return PaywallItemViews(
            root = child.root,
            priceView = child.price,
            savePercentBox = child.savePercentBox,
            pricePerMonthView = child.periodText,
            savePercentText = child.savePercent,
            cardView = child.cardView
        )
    }

    override fun highlightProduct(binding: PaywallItemViews) {
        super.highlightProduct(binding)

        // Product layouts without a noPaymentNowBadge view skip the badge entirely.
        val badge = binding.root.findViewById<View?>(R.id.noPaymentNowBadge) ?: return
        val offer = selectedOffer
        // The badge shows only when there is a selected offer and it has a trial; with no
        // selection it stays hidden.
        badge.visibility = if (offer != null && offer.hasTrial) View.VISIBLE else View.GONE
    }

    override fun unhighlightProduct(binding: PaywallItemViews) {
        super.unhighlightProduct(binding)

        val badge = binding.root.findViewById<View?>(R.id.noPaymentNowBadge) ?: return
        // Hidden on unhighlight so only the highlighted card can show the badge.
        badge.visibility = View.GONE
    }

    override fun bindProduct(product: PremProduct, views: PaywallItemViews) {
        // Price text is the price, " / ", then the period label, e.g. "<price> / <period label>".
        views.priceView.text = buildString {
            append(product.priceData.price)
            append(" / ")
            append(resources.getString(product.period.labelRes()))
        }

        views.pricePerMonthView.text = buildString {
            if (product.isSubs) {
                val period = when {
                    // A trial takes precedence over the period label, with the trial day count
                    // passed as a string argument.
                    product.hasTrial -> resources.getString(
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
                // Empty when the period matches none of the listed cases.
                append(period)
                // Yearly plans get no auto-renewal suffix; others read "<period text>,
                // <auto_renewal text>".
                if (product.period != Period.Year) {
                    append(", ")
                    append(AppUtils.collapseWhitespace(resources.getString(R.string.auto_renewal)))
                }
            } else {
                // Non-subscription products show only the billed-once text.
                val period = AppUtils.collapseWhitespace(resources.getString(R.string.billed_once))
                append(period)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // initHolder performs super.onCreate, so it must come before every other creation step.
        initHolder(savedInstanceState)
        applyStrikeThrough()
        observeInsets(this) { applyInsetsPadding(binding.root, it) }
        AppUtils.hideSystemBars(this, binding.root)
        AppUtils.setStatusBarColor2(this)
        AppUtils.logEvent(null, "show_paywall_v1")
    }

    // Hands the default creation extras to the component holder when the application provides components.
    fun initHolder(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The holder is set only when the application provides components; otherwise it stays null
        // and onDestroy skips it.
        if (application is GeneratedComponentProvider) {
            val component = componentManager().lifecycle
            holder = component
            if (component.isEnabled()) {
                component.context = initialHiltContext()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the context handed over at creation so the holder does not keep it after the
        // activity is destroyed.
        holder?.context = null
    }

    /**
     * Double-checked locking: the volatile field is read without the lock, and the manager is
     * created at most once under the lock.
     */
    fun componentManager(): ActivityComponentManager {
        if (componentManagerInstance == null) {
            synchronized(lock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = ActivityComponentManager(this)
                }
            }
        }
        return componentManagerInstance!!
    }

    private fun inject() {
        // Registered through registerOnCreate in init; the flag makes later calls no-ops.
        if (!injected) {
            injected = true
        }
    }

    @Volatile
    var componentManagerInstance: ActivityComponentManager? = null
    val lock = Any()
    var injected: Boolean = false

}
