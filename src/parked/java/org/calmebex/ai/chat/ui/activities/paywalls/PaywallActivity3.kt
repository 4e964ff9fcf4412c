/*
 * Shows a paywall screen drawn edge to edge, with a feature scroller that animates on its own.
 * onCreate links the paywall session when the application supplies components, logs the event and
 * reads the starting top-bar and footer margins. It gives those margins and the current system-bar
 * insets to an InsetsHandler, which also serves as the listener for later insets. The same scroll
 * state is shared between an auto-scroll coroutine and the scroller's touch listener.
 * onTrialDisabled is empty, and terms and privacy both come from one combined text view.
 */
package org.calmebex.ai.chat.ui.activities.paywalls

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.a1_2
import androidx.lifecycle.x_2
import com.google.android.material.card.MaterialCardView
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.android.material.textview.MaterialTextView
import e7.WindowHelper
import e7.ViewModelFactoryHelper
import hf.BaseActivity
import hf.InsetsHandler
import hf.PaywallViews
import hf.FeatureScrollTouchListener
import jd.CoroutineBuilders
import kotlin.jvm.internal.q_2
import kotlin.jvm.internal.t_2
import sf.PaywallSession
import u0.InsetsListenerHelper
import u0.RootInsetsHelper
import xb.ComponentProvider
import vb.ActivityComponentManager
import xe.PaywallActivity3Binding
import xe.PaywallV4Binding
import ye.ActivityUtils

@Suppress("unused")
class PaywallActivity3 : BaseActivity(), ComponentProvider {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun o(): a1_2 {
        return ViewModelFactoryHelper.wrapFactory(this, super.o())
    }

    private val binding = lazy { PaywallActivity3Binding.inflate(layoutInflater) }

    private var session: PaywallSession? = null

    @Volatile
    private var componentHolder: ActivityComponentManager? = null
    private val componentLock = Any()

    @JvmField
    var injected = false

    init {
        k(androidx.appcompat.app.j(this, 12))
    }

    fun obtainComponent(): ActivityComponentManager =
        componentHolder ?: synchronized(componentLock) {
            componentHolder ?: ActivityComponentManager(this as Activity).also { componentHolder = it }
        }

    override fun getViewBinding(): PaywallActivity3Binding {
        return binding.value
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (application is ComponentProvider) {
            obtainComponent().sessionComponent().also {
                session = it
                if (it.isReady()) {
                    it.owner = e()
                }
            }
        }
        ActivityUtils.logEvent(null, "show_paywall_v3")

        // Read before any inset is applied and passed to InsetsHandler as base values;
        // layoutParams without margins give 0.
        val topBarInitMargin = (binding.value.topBar.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
        val footerInitMargin = (binding.value.privacyAndTerms.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
        val initInset = InsetsHandler(
            this,
            topBarInitMargin,
            footerInitMargin
        )
        // Content now draws behind the system bars, so the top bar and footer have to be moved by
        // the insets handled below.
        WindowHelper.setDecorFitsSystemWindows(window, false)
        // Root insets are null while the decor view is not attached; the first call is then
        // skipped and the listener below takes the later dispatches.
        RootInsetsHelper.getRootWindowInsets(window.decorView)?.let {
            // 7 = system bars (status, navigation and caption bars)
            val insets = it.impl.getInsets(7)
            initInset.invoke(insets.top, insets.bottom)
        }
        InsetsListenerHelper.setOnApplyWindowInsetsListener(
            window.decorView,
            androidx.fragment.app.e0_2(initInset, 3)
        )

        val scroller = binding.value.featureScroller
        // The same touchState goes to both the touch listener and FeatureAutoScroll, and
        // animationJobRef holds the job from the first launch before it is passed to the listener.
        val touchState = q_2()
        val animationJobRef = t_2()
        animationJobRef.a = CoroutineBuilders.launch(x_2.f(this), null, FeatureScrollAnimation(2, null), 3)
        scroller.setOnTouchListener(FeatureScrollTouchListener(touchState, animationJobRef, this))
        CoroutineBuilders.launch(x_2.f(this), null, FeatureAutoScroll(touchState, scroller, null), 3)

    }

    override fun onDestroy() {
        super.onDestroy()
        session?.owner = null
    }

    override fun createPriceViews(): PaywallViews {
        return PaywallV4Binding.inflate(layoutInflater, getProductsBox(), false).run {
            PaywallViews(root, price, cardView, periodText, savePercent, savePercentBox)
        }
    }

    override val systemComponent: Any
        get() = obtainComponent().systemComponent as Any

    /**
     * After the base handling, only the switch is synced with the new state.
     */
    override fun onStateChanged(state: Int) {
        super.onStateChanged(state)
        applyTrialSwitch(binding.value.trialSwitch)
    }

    /**
     * Overridden empty, so this screen does nothing when the trial is turned off.
     */
    override fun onTrialDisabled() {
        // empty
    }

    override fun initTrialSwitch() {
        super.initTrialSwitch()
        bindTrialSwitch(binding.value.trialSwitchBox, binding.value.trialSwitch)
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
    override fun getProgressBar(): CircularProgressIndicator {
        return binding.value.progressBar
    }

    override fun getGlareFrame(): FrameLayout {
        return binding.value.glareFrame
    }

    /**
     * Terms and privacy both return the same privacyAndTerms view.
     */
    override fun getTermsText(): TextView {
        return binding.value.privacyAndTerms
    }

    override fun getPrivacyText(): TextView {
        return binding.value.privacyAndTerms
    }
}
