package org.torrinix.ai.chat.ui.activities.paywalls

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import app.bitmap.AppUtils
import app.di.ActivityComponentManager
import app.di.ActivityHolder
import app.di.GeneratedComponentProvider
import app.ui.binding.PaywallBinding2
import app.ui.binding.ProductV2Binding
import com.google.android.material.card.MaterialCardView
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.android.material.textview.MaterialTextView
import paywall2.PaywallItemViews
import paywall2.ProductListView

/**
 * Paywall variant with a trial switch, using PaywallBinding2 with ProductV2Binding cards.
 */
class PaywallActivity2 : ProductListView<PaywallBinding2>(PaywallBinding2::class.java),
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
        get() = binding.continueBtn
    override val continueText: MaterialTextView
        get() = binding.continueText
    override val closeButton: AppCompatImageView
        get() = binding.close
    override val glareFrame: FrameLayout
        get() = binding.glareFrame

    var holder: ActivityHolder? = null

    init {
        this.registerOnCreate { inject() }
    }

    override fun bindListeners() {
        super.bindListeners()
        // The trial switch box gets a card click on top of the base listeners.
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
        val child = ProductV2Binding.inflate(layoutInflater, plansContainer, false)
        return PaywallItemViews(
            root = child.root,
            priceView = child.price,
            savePercentBox = child.savePercentBox,
            pricePerMonthView = child.periodText,
            savePercentText = child.savePercent,
            cardView = child.cardView
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // initHolder performs super.onCreate, so it must come before every other creation step.
        initHolder(savedInstanceState)
        AppUtils.logEvent(null, "show_paywall_v2")
        showSubsDescription()
        applyStrikeThrough()
        observeInsets(this) { applyInsetsPadding(binding.root, it) }
        AppUtils.hideSystemBars(this, binding.root)
        AppUtils.setStatusBarColor2(this)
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
