/*
 * Shows the version-6 paywall over CommonPaywallActivity, with product cards that carry price,
 * trial, due-date and billing-cadence text. The billing provider comes from a Hilt entry point
 * once the context is available. Selecting a product runs the base selection, refreshes the trial
 * switch and the auto-renew note, then refills the selected card through setProductInfo.
 * setProductInfo also writes the activity-level period detail and the save badges. onCreate logs
 * the show event, highlights "pro" in the title with spans and forwards clicks from a second
 * restore button to the first. Insets are applied only as top and bottom padding.
 */
package org.torrinix.ai.chat.ui.activities.paywalls

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.format.DateFormat
import android.text.style.TextAppearanceSpan
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import app.bitmap.AppUtils
import app.ui.binding.ActivityPaywall6Binding
import app.ui.binding.ProductV6Binding
import app.ui2.RoundedBackgroundSpan
import com.google.android.material.card.MaterialCardView
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.android.material.textview.MaterialTextView
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import org.calmebex.ai.chat.R
import org.torrinix.ai.chat.billing.BillingProvider
import org.torrinix.ai.chat.billing.PremProduct
import org.torrinix.ai.chat.billing.PremProduct.Period as SubscriptionPeriod
import java.util.Date
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class PaywallActivity6 :
    CommonPaywallActivity<ActivityPaywall6Binding>(ActivityPaywall6Binding::class.java) {

    /**
     * Reported to the base as closeBtnAlpha.
     */
    private val dimAmount = 0.3f

    override val continueBtn: MaterialCardView get() = binding.continueBtn
    override val continueText: MaterialTextView get() = binding.continueText
    override val terms: TextView get()  = binding.terms
    override val close: AppCompatImageView get() = binding.close
    override val restore: View get() = binding.restore
    override val progressBar: CircularProgressIndicator get() = binding.progressBar
    override val productsBox: LinearLayoutCompat get() = binding.productsBox
    override val privacy: TextView get() = binding.privacy
    override val glareFrame: FrameLayout get() = binding.glareFrame
    override val closeBtnAlpha: Float get() = dimAmount

    /**
     * No PaywallActivity6_GeneratedInjector exists, so the activity component hands over the
     * singleton BillingProvider through this entry point instead.
     */
    @EntryPoint
    @InstallIn(ActivityComponent::class)
    interface BillingEntryPoint { fun billingProvider(): BillingProvider }

    init {
        // The listener fires during ComponentActivity's creation, so billingProvider is set by the
        // time super.onCreate returns. The cast works because Hilt's activity component implements
        // every entry point installed in it.
        addOnContextAvailableListener { billingProvider = (generatedComponent() as BillingEntryPoint).billingProvider() }
    }

    override fun initProducts() {
        super.initProducts()
        initTrialSwitch(binding.trialSwitchBox, binding.trialSwitch)
    }

    override fun selectProduct(selectedIndex: Int) {
        super.selectProduct(selectedIndex)
        updateTrialView(binding.trialSwitch)
        // updateConditions is not overridden in this class, so this call runs the base
        // implementation.
        updateConditions()
    }

    override fun createProductViewBinding(): ProductViewBinding {
        val itemBinding = ProductV6Binding.inflate(layoutInflater, productsBox, false)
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
     * After the base marks the card as selected, the card is refilled from currentProduct rather
     * than from the product it was first bound to.
     */
    override fun selectView(binding: ProductViewBinding) {
        super.selectView(binding)
        currentProduct?.let {
            setProductInfo(it, binding)
        }
    }

    /**
     * Inside this method the parameter binding is the product card, while this.binding is the
     * activity layout. periodDetail belongs to the activity, so the last card filled decides its
     * text.
     */
    override fun setProductInfo(product: PremProduct, binding: ProductViewBinding) {
        super.setProductInfo(product, binding)

        binding.price.visibility = VISIBLE
        binding.price.text = product.priceData.formattedPrice

        val price = product.priceData.formattedPrice

        val periodProduct = resources.getString(product.period.nameStr).lowercase()

        // Trial example: with 3 trial days the text is the n-day-free-trial string for "3", a
        // comma, the lowercased then string, and then "<price> / <period name>". Without a trial,
        // only "<price> / <period name>" remains.
        val periodText = if (product.isTrial) {
            buildString {
                append(resources.getString(R.string.n_day_free_trial, product.trialPeriodDays.toString()))
                append(", ")
                append(resources.getString(R.string.str_then).lowercase())
                append(" ")
                append(price).append(" / ").append(periodProduct)
            }
        } else {
            buildString {
                append(price).append(" / ").append(periodProduct)
            }
        }

        this.binding.periodDetail.text = buildString {

            // Yearly plans get the str_just word and a space in front of the period text.
            if (product.period == SubscriptionPeriod.Year) {
                append(getString(R.string.str_just))
                append(" ")
            }

            append(periodText)
        }

        // findViewById returns null when the card layout has no startPrice view, and then this
        // block is skipped. When the view exists, it is visible only for trials.
        binding.root.findViewById<TextView>(R.id.startPrice)?.let {
            it.visibility = if (product.isTrial) VISIBLE else GONE

            val startDayPrice = buildString {
                // Replaces the first decimal number in the formatted price with zero and keeps the
                // currency text around it. For example, "$4.99" matches "4.99" at 1..4 and becomes
                // "$0.0". "4,99 €" becomes "0,0 €", because a comma in the match turns the dot in
                // "0.0" into a comma. A price without a decimal separator, such as "$10", is
                // copied unchanged.
                val regex = "[-+]?\\d+[.,]\\d+".toRegex()
                val match = regex.find(price)
                if (match != null) {
                    val value = 0.0.toString().let { if (match.value.contains(',')) it.replace('.', ',') else it }
                    val range = match.range
                    append(price, 0, range.start)
                    append(value)
                    append(price, range.endInclusive + 1, price.length)
                } else append(price)
            }

            it.text = startDayPrice
        }

        binding.periodText.let { txt ->
            txt.visibility = VISIBLE

            // A trial shows a due date that lies the period's weeks value times seven days from
            // now, formatted as month name, day and year and then capitalised; weeks 1 puts it
            // seven days ahead. Otherwise a fixed count plus a unit is shown.
            val duration = if (product.isTrial) {
                val dueTime = Date().time.plus((product.period.weeks * 7).toDuration(DurationUnit.DAYS).inWholeMilliseconds)
                resources.getString(R.string.due_date, AppUtils.capitalize(DateFormat.format("MMMM dd, yyyy", dueTime).toString()))
            } else when (product.period) {
                SubscriptionPeriod.Week -> "1 " + resources.getString(R.string.week)
                SubscriptionPeriod.Month -> "1 " + resources.getString(R.string.month)
                SubscriptionPeriod.Month3 -> "3 " + resources.getString(R.string.months)
                SubscriptionPeriod.Month6 -> "6 " + resources.getString(R.string.months)
                SubscriptionPeriod.Year -> "1 " + resources.getString(R.string.year)
                SubscriptionPeriod.Lifetime -> resources.getString(R.string.lifetime)
            }

            txt.text = duration
        }

        binding.root.findViewById<TextView>(R.id.duePaymantStart)?.let {
            val txt = if (product.isTrial) {
                // A trial card reads due today, while paid cards name how often they bill.
                getString(R.string.due_today)
            } else
                when (product.period) {
                    SubscriptionPeriod.Week -> getString(R.string.weekly_access)
                    SubscriptionPeriod.Month -> getString(R.string.monthly_access)
                    SubscriptionPeriod.Month3 -> getString(R.string.every_3_months)
                    SubscriptionPeriod.Month6 -> getString(R.string.every_6_months)
                    SubscriptionPeriod.Year -> getString(R.string.yearly_access)
                    SubscriptionPeriod.Lifetime -> getString(R.string.one_time_payment)
                }

            it.text = txt
        }

        // When trialVar is null the product is compared with itself, so setSaveText takes its
        // trial-days branch.
        setSaveText(product, trialVar ?: product)
    }

    override fun setSaveText(product: PremProduct, minPeriodProduct: PremProduct) {
        // isZero is true when the product is the trial variant, or when there is no trial variant
        // at all.
        val isZero = product == minPeriodProduct

        // Every card's save badge is made visible. On the trial branch each badge gets the same
        // trial-days text of the given product; otherwise the base setSaveText runs once per card.
        for (holder in productBindingList()) {
            holder.savePercentBox.visibility = VISIBLE
            val txt = holder.savePercent

            if (isZero) {
                txt.text = resources.getString(R.string.n_day_free_trial, product.trialPeriodDays.toString())
            } else {
                super.setSaveText(product, minPeriodProduct)
            }
        }
    }

    override fun updateTrialView(trialSwitch: CompoundButton) {
        super.updateTrialView(trialSwitch)
        // The auto-renew note shows only while the selected product equals trialVar. When both are
        // null it also shows.
        binding.txtAutoRenewable.visibility = if (currentProduct == trialVar) VISIBLE else GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        AppUtils.logEvent(null, "show_paywall_v6")
        AppUtils.setMainStatusBarColor(this)

        with(binding.title) {
            val source = text.toString()
            // The search ignores case, so "Pro" or "PRO" also match, and end adds the three
            // letters of "pro". If there is no match, the title keeps its plain text.
            var start = source.indexOf("pro", 0, true)

            if (start != -1) {
                val end = start + 3

                text = SpannableStringBuilder(source).apply {
                    // A text size of -1 keeps the view's size, and the current typeface style is
                    // kept. Only the color changes, to black, and the same range also gets a
                    // rounded background span.
                    setSpan(
                        TextAppearanceSpan(null, typeface?.style ?: Typeface.NORMAL, -1, ColorStateList.valueOf(Color.BLACK), null),
                        start,
                        end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    setSpan(
                        RoundedBackgroundSpan(16f, 12f, 8f),
                        start,
                        end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
        }

        // Clicks are forwarded to restore, so both buttons trigger whatever listener restore has.
        binding.restoreBottom.setOnClickListener { restore.performClick() }
    }

    /**
     * Keeps the horizontal padding and takes top and bottom from the inset rect; for example, rect
     * top 48 and bottom 24 give padding top 48 and bottom 24.
     */
    override fun applyInsetsPadding(view: View, rect: Rect) {
        view.setPadding(view.paddingLeft, rect.top, view.paddingRight, rect.bottom)
    }

    private companion object {
        const val ZERO_VALUE = 0
    }
}
