package org.torrinix.ai.chat.ui.activities.paywalls

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.card.MaterialCardView
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.android.material.textview.MaterialTextView

import viewmodel.ViewModelFactories

import base.BaseActivity
import base.PaywallBinding

import utils.LazyValue

import org.calmebex.ai.chat.R

import billing.ProductItem

import session.PaywallSession

import components.ActivityComponent

import injection.ComponentProvider

import databinding.PaywallLayoutBinding
import databinding.PaywallViewBindings

import analytics.AnalyticsLogger

class PaywallActivity4 : BaseActivity(), ComponentProvider {

    companion object {
        const val INITIAL_VALUE: Int = 0
    }

    var injected = false
    var paywallSession: PaywallSession? = null

    @Volatile
    var activityComponent: ActivityComponent? = null

    init {
        // Injection runs once, as soon as a context is available
        addOnContextAvailableListener {
            if (!injected) {
                injected = true
            }
        }
    }

    val bindingLazy = LazyValue { PaywallViewBindings.inflate(layoutInflater) }

    override fun createProductBinding(): PaywallBinding {
        val raw = PaywallLayoutBinding.inflate(layoutInflater, productsBox, false)
        // Width 0 with weight 1 and height -1 (MATCH_PARENT) makes each product card take an equal
        // share of the row. It is not attached here, so the caller adds it to productsBox.
        raw.root.layoutParams = LinearLayoutCompat.LayoutParams(0, -1, 1f)
        return PaywallBinding(
            raw.root,
            raw.price,
            raw.cardView,
            raw.periodText,
            raw.savePercent,
            raw.savePercentBox
        )
    }

    override val closeButton: AppCompatImageView get() = binding.close
    override val continueButton: MaterialCardView get() = binding.continueBtn
    override val continueText: MaterialTextView get() = binding.continueText
    override val glareFrame: FrameLayout get() = binding.glareFrame
    override val privacyText: TextView get() = binding.privacy
    override val productsBox: LinearLayoutCompat get() = binding.productsBox
    override val progressBar: CircularProgressIndicator get() = binding.progressBar
    override val restoreView: View get() = binding.restore
    override val termsText: TextView get() = binding.terms

    override fun getComponent(): Any {
        return getActivityComponent().getComponent()
    }

    override fun applySelectedStyle(binding: PaywallBinding) {
        super.applySelectedStyle(binding)

        binding.savePercent.setTextColor(Color.WHITE)
        val primary = getColor(R.color.primary)
        binding.savePercentBox.setCardBackgroundColor(primary)

        // The check icon is optional in the layout, so a missing one is skipped.
        binding.root.findViewById<ImageView>(R.id.check)?.setImageResource(R.drawable.ic_check_round)
    }

    override fun bindProduct(
        product: ProductItem,
        holder: PaywallBinding
    ) {
        val period = product.period
        val amount = product.price
        val periodText = resources.getString(period.labelRes())
        // For example, an amount text of "9.99" and a period label of "month" give "9.99 / month".
        holder.timeText.text = "${amount.text} / $periodText"

        // Trial text (if visible in this layout)
        holder.root.findViewById<TextView?>(R.id.trialTextView)?.let { view ->
            view.text = if (product.trialDays > 0) {
                resources.getString(
                    R.string.trial_text_2l,
                    product.trialDays.toString()
                )
            } else {
                resources.getString(R.string.auto_renewal)
            }
        }

        // Period text
        holder.periodText.text = if (product.subscription) {
            when (period) {
                BillingPeriod.Week -> resources.getString(R.string.weekly)
                BillingPeriod.Month -> resources.getString(R.string.monthly)
                BillingPeriod.Month3 -> resources.getString(R.string.month3)
                BillingPeriod.Month6 -> resources.getString(R.string.month6)
                BillingPeriod.Year -> resources.getString(R.string.yearly)
                else -> ""
            }
        } else {
            resources.getString(R.string.lifetime)
        }
    }

    override fun applyUnselectedStyle(binding: PaywallBinding) {
        super.applyUnselectedStyle(binding)
        binding.savePercent.setTextColor(binding.savePercent.context.getColor(R.color.bg_main))
        val divider = getColor(R.color.text_color_prim)
        binding.savePercentBox.setCardBackgroundColor(divider)
        binding.root.findViewById<ImageView?>(R.id.check)
            ?.setImageResource(R.drawable.ic_circle)
    }

    override fun onContentReady() {
    }

    fun getActivityComponent(): ActivityComponent {
        // Double-checked locking: the unlocked read of the volatile field skips the lock once set,
        // and the second check under the lock keeps two threads from each creating an
        // ActivityComponent.
        return activityComponent ?: synchronized(componentLock) {
            activityComponent ?: ActivityComponent(this).also { activityComponent = it }
        }
    }

    val componentLock = Any()

    override val binding: PaywallViewBindings
        get() = bindingLazy.value as PaywallViewBindings

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    fun initialize(savedInstanceState: Bundle?) {
        // The base onCreate is called only here, so onCreate must always go through initialize, or
        // Android throws for a missing super.onCreate call.
        super.onCreate(savedInstanceState)
        if (application is ComponentProvider) {
            val session = getActivityComponent().getPaywallSession()
            paywallSession = session
            // The listener is attached only when the session reports itself invalid; onDestroy
            // clears it again.
            if (session.isInvalid()) {
                session.listener = defaultViewModelCreationExtras
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        initialize(savedInstanceState)
        AnalyticsLogger.logEvent(null, "show_paywall_v4")
    }

    override fun onDestroy() {
        super.onDestroy()

        // Clearing the listener keeps the session from holding this activity's creation extras
        // after it is destroyed.
        val session = paywallSession
        if (session != null) {
            session.listener = null
        }
    }
}
