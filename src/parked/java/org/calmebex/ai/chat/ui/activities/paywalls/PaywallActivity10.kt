/*
 * Shows a second paywall layout that reuses the same base activity contract with different
 * bindings. createViews builds items from a separate item binding, and both terms properties point
 * at a combined privacy-and-terms view. The trial switch, page selection and condition text hooks
 * do nothing here. onCreate runs onCreateInternal, which calls the base onCreate and attaches the
 * paywall session, logs a show event, and then starts loadPaywallV4 in a coroutine. It calls
 * neither setupViews nor adjustBottomMargin. onDestroy clears the session's host.
 */
package org.calmebex.ai.chat.ui.activities.paywalls

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.material.card.MaterialCardView
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.android.material.textview.MaterialTextView
import e7.ViewModelStoreHelper
import hf.BaseActivity
import hf.PaywallViews
import kotlinx.coroutines.launch
import sf.PaywallSession
import vb.ActivityComponentManager
import xb.ComponentProvider
import xe.ItemPaywallV4ProductBinding
import xe.PaywallV4ViewBinding
import ye.ActivityUtils

class PaywallActivity10 : BaseActivity(), ComponentProvider {

    var paywallSession: PaywallSession? = null

    /**
     * Inflation is deferred until binding is first read, when layoutInflater is usable.
     */
    private val bindingLazy = lazy { PaywallV4ViewBinding.inflate(layoutInflater) }
    override val binding: PaywallV4ViewBinding by bindingLazy

    override fun createViews(): PaywallViews {
        // The item is inflated with productsBox only for layout params and is not attached to it
        // here.
        val itemBinding = ItemPaywallV4ProductBinding.inflate(layoutInflater, productsBox, false)
        return PaywallViews(
            itemBinding.root,
            itemBinding.price,
            itemBinding.cardView,
            itemBinding.periodText,
            itemBinding.savePercent,
            itemBinding.savePercentBox,
        )
    }

    override val closeButton: AppCompatImageView get() = binding.close
    override val continueButton: MaterialCardView get() = binding.continueBtn
    override val continueText: MaterialTextView get() = binding.continueText
    override val glareFrame: FrameLayout get() = binding.glareFrame
    override val productsBox: LinearLayoutCompat get() = binding.productsBox
    /**
     * termsView and termsLabel return the same privacy-and-terms view.
     */
    override val termsView: TextView get() = binding.privacyAndTerms
    override val progressBar: CircularProgressIndicator get() = binding.progressBar
    override val restoreView: View get() = binding.restore
    override val termsLabel: TextView get() = binding.privacyAndTerms

    /**
     * Left empty, so the base trial-switch setup is skipped for this layout.
     */
    override fun setupTrialSwitch() {}

    override fun getScope(): Any = getComponentManager().scope

    /**
     * Left empty, so the base page-selection handling does not run here.
     */
    override fun onPageSelected(position: Int) {}

    override fun updateConditionText() {}

    //region *** Component Manager ***
    private var injected = false
    private val componentLock = Any()
    @Volatile
    private var componentManager: ActivityComponentManager? = null

    init {
        // Marks the activity as injected once its context becomes available.
        addOnContextAvailableListener {
            if (!injected) {
                injected = true
            }
        }
    }

    /**
     * Returns the component manager.
     */
    fun getComponentManager(): ActivityComponentManager =
        componentManager ?: synchronized(componentLock) {
            componentManager ?: ActivityComponentManager(this).also { componentManager = it }
        }
    //endregion

    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory =
        ViewModelStoreHelper.wrap(this, super.getDefaultViewModelProviderFactory())

    fun onCreateInternal(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a ComponentProvider application, no session is fetched and paywallSession stays
        // null.
        if (application is ComponentProvider) {
            val activityComponent = getComponentManager()
            val session = activityComponent.paywallSession
            paywallSession = session

            // The host is assigned only once the session reports ready.
            if (session.isReady) {
                session.host = host
            }
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        onCreateInternal(savedInstanceState)
        ActivityUtils.logEvent(null, "show_paywall_v4")
        // The coroutine is tied to lifecycleScope, so it is cancelled when the activity is
        // destroyed. It starts only after the session has been set up and the event logged.
        lifecycleScope.launch { loadPaywallV4(this@PaywallActivity10) }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the host given in onCreateInternal, if a session was obtained.
        paywallSession?.host = null
    }
}
