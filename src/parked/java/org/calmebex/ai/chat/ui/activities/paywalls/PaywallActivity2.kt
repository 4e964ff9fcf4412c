/*
 * Shows a paywall screen whose product cards can show either their own price or a price worked out
 * per week. In onCreate it links itself to a paywall session when the application supplies
 * components, logs the show event, sets up bindings and observers, restyles the conditions text
 * and only then loads the paywall. onDestroy clears the session owner again. The base activity
 * gets its product box, buttons, texts and cards from the getters and createPriceViews, then calls
 * bindProduct for each card, which hides or fills the weekly-price views.
 */
package org.calmebex.ai.chat.ui.activities.paywalls

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.a1_2
import androidx.lifecycle.x_2
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import e7.ViewModelFactoryHelper
import hf.BaseActivity
import hf.PaywallViews
import jd.CoroutineBuilders
import org.calmebex.ai.chat.R
import qe.ProductPeriod
import qe.PaywallProduct
import sf.PaywallSession
import xb.ComponentProvider
import vb.ActivityComponentManager
import xe.PaywallActivity2Binding
import xe.PaywallV4Binding
import ye.ActivityUtils
import java.text.NumberFormat
import java.util.Locale

@Suppress("unused")
class PaywallActivity2 : BaseActivity(), ComponentProvider {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun o(): a1_2 {
        return ViewModelFactoryHelper.wrapFactory(this, super.o())
    }

    /**
     * Lazy, so the layout is inflated on first access and not at construction; getViewBinding and
     * every view getter share this one instance.
     */
    private val binding = lazy { PaywallActivity2Binding.inflate(layoutInflater) }

    /**
     * Set only when the application is a ComponentProvider; otherwise it stays null and the
     * cleanup in onDestroy does nothing.
     */
    private var session: PaywallSession? = null

    @Volatile
    private var componentHolder: ActivityComponentManager? = null
    private val componentLock = Any()

    @JvmField
    var injected = false

    init {
        k(androidx.appcompat.app.j(this, 11))
    }

    /**
     * Double-checked locking: the volatile read skips the lock once the manager exists, and the
     * second check inside the lock stops two threads from each creating one.
     */
    fun obtainComponent(): ActivityComponentManager =
        componentHolder ?: synchronized(componentLock) {
            componentHolder ?: ActivityComponentManager(this as Activity).also { componentHolder = it }
        }

    override fun getViewBinding(): PaywallActivity2Binding {
        return binding.value
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The session owner is set only when the session reports ready, and onDestroy clears it,
        // so the session does not keep pointing at a destroyed activity.
        if (application is ComponentProvider) {
            obtainComponent().sessionComponent().also {
                session = it
                if (it.isReady()) {
                    it.owner = e()
                }
            }
        }
        ActivityUtils.logEvent(null, "show_paywall_v2")

        setupBindings()
        setupObservers()
        // The conditions view may be missing from this layout, and the safe call then skips the
        // restyle; reassigning layoutParams after setting width to 0 makes the view lay out again
        // with that width, and minLines keeps room for two lines.
        binding.value.root.findViewById<TextView>(R.id.conditions)?.apply {
            setCompoundDrawables(null, null, null, null)
            layoutParams = layoutParams.also { it.width = 0 }
            setTextColor(context.getColor(R.color.text_color_prim))
            minLines = 2
        }
        loadPaywall()
    }

    override fun onDestroy() {
        super.onDestroy()
        session?.owner = null
    }

    override fun createPriceViews(): PaywallViews {
        // Inflated with attachToRoot false, so the card gets layout params from the products box
        // but is not added to it here; its views are packed into PaywallViews for bindProduct.
        return PaywallV4Binding.inflate(layoutInflater, getProductsBox(), false).run {
            PaywallViews(root, price, cardView, periodText, savePercent, savePercentBox)
        }
    }

    override val systemComponent: Any
        get() = obtainComponent().systemComponent as Any

    override fun initTrialSwitch() {
        super.initTrialSwitch()
        bindTrialSwitch(binding.value.trialSwitchBox, binding.value.trialSwitch)

        CoroutineBuilders.launch(x_2.f(this), null, TrialStateObserver(this, null), 3)
    }

    override fun onStateChanged(state: Int) {
        super.onStateChanged(state)
        applyTrialSwitch(binding.value.trialSwitch)
        // onTrialDisabled runs on every state change here, whatever the state value, after the
        // switch is synced.
        onTrialDisabled()
    }

    override fun bindProduct(product: PaywallProduct, views: PaywallViews) {
        super.bindProduct(product, views)
        val period = product.period
        // A weekly product under weekly pricing hides its own price and period; invisible keeps
        // their space, so card heights stay equal.
        if (period == ProductPeriod.Week && paywallConfig.showWeeklyPrice) {
            views.periodText.isInvisible = true
            views.price.isInvisible = true
        }
        views.root.also { rootView ->
            rootView.findViewById<ImageView>(R.id.checkImg)?.let {
                // The check mark shows only when weekly pricing is off.
                it.isVisible = !paywallConfig.showWeeklyPrice
            }

            val sidePrice = rootView.findViewById<TextView>(R.id.sidePrice)
            val periodWeekTxt = rootView.findViewById<TextView>(R.id.periodWeekTxt)
            val weeklyAccessTxt = rootView.findViewById<TextView>(R.id.weeklyAccessTxt)

            if (paywallConfig.showWeeklyPrice) {
                val hasTrial = product.trial
                sidePrice?.let {
                    val numberFormat = NumberFormat.getInstance(Locale.getDefault()).apply {
                        isGroupingUsed = true
                        maximumFractionDigits = 2
                        minimumFractionDigits = 2
                    }
                    // Per-week price: an amount of 30.00 with weeks() returning 4 gives 7.5,
                    // formatted as 7.50, since exactly two decimals are forced.
                    val weekAmount = product.price.amount / period.weeks()
                    val weekPriceText = numberFormat.format(weekAmount)
                    val sb = StringBuilder()
                    // With a trial, the text starts with the str_then string in lowercase plus a
                    // space; the currency goes straight before the number with no space.
                    if (hasTrial)
                        sb.append(
                            getString(R.string.str_then).lowercase(Locale.ROOT)
                        ).append(" ")
                    sb.append(product.price.currency).append(weekPriceText)
                    it.text = sb.toString()
                }
                weeklyAccessTxt?.let {
                    // Shown only for weekly products; with a trial it gives the trial length in
                    // days, otherwise the weekly access string.
                    it.isVisible = period == ProductPeriod.Week
                    it.text =
                        if (hasTrial) {
                            rootView.context.resources.getString(
                                R.string.n_day_free_trial,
                                product.trialDays.toString()
                            )
                        } else {
                            rootView.context.resources.getString(R.string.weekly_access)
                        }
                }
            } else {
                // Weekly pricing off: isVisible = false makes the three side views gone, so they
                // take no space.
                periodWeekTxt?.isVisible = false
                sidePrice?.isVisible = false
                weeklyAccessTxt?.isVisible = false
            }
        }
    }

    override fun getProductsBox(): LinearLayoutCompat {
        return binding.value.productsBox
    }

    override fun getContinueButton(): MaterialCardView {
        return binding.value.continueBtn
    }

    override fun getContinueText(): MaterialTextView {
        return binding.value.continueText
    }

    override fun getRestoreView(): View {
        return binding.value.restore
    }

    override fun getCloseButton(): AppCompatImageView {
        return binding.value.close
    }
    override fun getProgressBar() = binding.value.progressBar
    override fun getGlareFrame(): FrameLayout {
        return binding.value.glareFrame
    }

    override fun getTermsText(): TextView = binding.value.terms
    override fun getPrivacyText(): TextView = binding.value.privacy
}
