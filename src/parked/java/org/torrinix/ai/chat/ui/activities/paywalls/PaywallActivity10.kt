package org.torrinix.ai.chat.ui.activities.paywalls

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.lifecycleScope
import app.bitmap.AppUtils
import app.di.ActivityComponentManager
import app.di.ActivityHolder
import app.di.GeneratedComponentProvider
import app.ui.binding.PaywallBinding
import app.ui.binding.ProductV2Binding
import com.google.android.material.card.MaterialCardView
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.android.material.textview.MaterialTextView
import kotlinx.coroutines.launch
import paywall2.PaywallItemViews
import paywall2.ProductListView

/**
 * Paywall variant without a trial switch; listener binding, plan selection and conditions text are
 * all overridden to do nothing.
 */
class PaywallActivity10 : ProductListView<PaywallBinding>(PaywallBinding::class.java),
    GeneratedComponentProvider {

    override val generatedComponent: Any
        get() = componentManager().generatedComponent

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

    /**
     * Skips the base listeners entirely, so none are bound by this variant.
     */
    override fun bindListeners() {
    }

    /**
     * Selecting a plan has no effect on this screen.
     */
    override fun selectPlan(index: Int) {
    }

    override fun updateConditionsText() {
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
        AppUtils.logEvent(null, "show_paywall_v10")
        AppUtils.setStatusBarColor2(this)
        // Products load in a coroutine tied to the activity lifecycle, so loading is cancelled
        // when the activity is destroyed.
        lifecycleScope.launch {
            loadProducts()
        }
    }

    // Hands the default creation extras to the component holder when the application provides components.
    fun initHolder(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (application is GeneratedComponentProvider) {
            val component = componentManager().lifecycle
            // The holder is set only when the application provides components; otherwise it stays
            // null and onDestroy skips it.
            holder = component
            if (component.isEnabled()) {
                component.context = initialHiltContext()
            }
        }
    }

    /**
     * Only vertical insets are applied and they replace the existing top and bottom padding; e.g.
     * top 48, bottom 24 gives padding (left, 48, right, 24).
     */
    override fun applyInsetsPadding(view: View, rect: Rect) {
        val top = rect.top
        val bottom = rect.bottom
        view.setPadding(view.paddingLeft, top, view.paddingRight, bottom)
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
