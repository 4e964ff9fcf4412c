/*
 * Feature-list paywall whose horizontal feature scroller moves by itself while untouched, built on
 * the shared paywall base with V2 product rows and a trial switch. onCreate creates a shared
 * touching flag and a job holder, passes both to PaywallTouchListener on the scroller, and starts
 * a per-frame loop that reads the flag. Both coroutines run in lifecycleScope, so they stop when
 * the activity is destroyed.
 */
package org.torrinix.ai.chat.ui.activities.paywalls

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.lifecycleScope
import app.bitmap.AppUtils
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
import paywall2.PaywallTouchListener

class PaywallActivity3 : CommonPaywallActivity<PaywallFeatureBinding>(PaywallFeatureBinding::class.java) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override val progressBar: CircularProgressIndicator
        get() = binding.progressBar
    override val productsBox: LinearLayoutCompat
        get() = binding.productsBox
    override val restore: View
        get() = binding.restore
    override val privacy: TextView
        get() = binding.privacy
    override val terms: TextView
        get() = binding.cancelAnytime
    override val continueBtn: MaterialCardView
        get() = binding.continueBtn
    override val continueText: MaterialTextView
        get() = binding.continueText
    override val close: AppCompatImageView
        get() = binding.close
    override val glareFrame: FrameLayout
        get() = binding.glareFrame

    init {
        addOnContextAvailableListener { (generatedComponent() as PaywallActivity3_GeneratedInjector).injectPaywallActivity3(this) }
    }

    override fun initProducts() {
        super.initProducts()
        initTrialSwitch(binding.trialSwitchBox, binding.trialSwitch)
    }

    override fun selectProduct(selectedIndex: Int) {
        super.selectProduct(selectedIndex)
        updateTrialView(binding.trialSwitch)
        updateConditions()
    }

    override fun createProductViewBinding(): ProductViewBinding {
        val child = ProductV2Binding.inflate(layoutInflater, productsBox, false)
        return ProductViewBinding.bind(child.root)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppUtils.logEvent(null, "show_paywall_v3")
        observeInsets(this) { applyInsetsPadding(binding.root, it) }
        AppUtils.hideSystemBars(this, binding.root)
        val scrollView = binding.featureScroller
        // Ref.BooleanRef is a mutable box, so the listener and the frame loop share one flag by
        // reference; it starts false, so scrolling begins at once.
        val userTouching = Ref.BooleanRef().apply { element = false }
        val autoScrollJob = Ref.ObjectRef<Job?>().apply {
            // This initial job only suspends until it is cancelled; the holder goes to the touch
            // listener, so the listener can reach whichever job it holds.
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
            // awaitFrame suspends until the next Choreographer frame, so scrollX grows by 1 pixel
            // per frame, about 60 px a second at 60 fps, and holds still while the flag is true.
            while (true) {
                awaitFrame()
                if (!userTouching.element) {
                    scrollView.scrollBy(1, 0)
                }
            }
        }
    }
}
