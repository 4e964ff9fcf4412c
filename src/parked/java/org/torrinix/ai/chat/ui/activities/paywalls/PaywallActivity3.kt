package org.torrinix.ai.chat.ui.activities.paywalls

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
import app.ui.binding.PaywallFeatureBinding
import app.ui.binding.ProductV2Binding
import com.google.android.material.card.MaterialCardView
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.android.material.textview.MaterialTextView
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.android.awaitFrame
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch
import paywall2.PaywallItemViews
import paywall2.PaywallTouchListener
import paywall2.ProductListView

/**
 * Paywall variant with a trial switch and a feature list that scrolls on its own.
 */
class PaywallActivity3 : ProductListView<PaywallFeatureBinding>(PaywallFeatureBinding::class.java),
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
        setupCardClick(binding.trialSwitchBox, binding.trialSwitch)
    }

    override fun selectPlan(index: Int) {
        super.selectPlan(index)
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
        AppUtils.logEvent(null, "show_paywall_v3")
        observeInsets(this) { applyInsetsPadding(binding.root, it) }
        AppUtils.hideSystemBars(this, binding.root)
        val scrollView = binding.featureScroller
        // Held in a Ref so the touch listener and the scroll loop share the same flag.
        val userTouching = Ref.BooleanRef().apply { element = false }
        val autoScrollJob = Ref.ObjectRef<Job?>().apply {
            // Starts as a job that only waits until it is cancelled; its Ref is handed to the
            // touch listener.
            element = lifecycleScope.launch {
                awaitCancellation()
            }
        }
        scrollView.setOnTouchListener(
            PaywallTouchListener(
                userTouching,
                autoScrollJob,
                this
            )
        )
        // Scrolls the feature list frame by frame while the user is not touching it
        lifecycleScope.launch {
            // Runs once per frame until lifecycleScope is cancelled on destroy; at 60 frames per
            // second this scrolls about 60 pixels per second.
            while (true) {
                awaitFrame()
                // Scrolling pauses while the touch listener reports the user touching the list.
                if (!userTouching.element) {
                    scrollView.scrollBy(1, 0)
                }
            }
        }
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
