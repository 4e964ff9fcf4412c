/*
 * Shows a subscription paywall. A lazily inflated view binding supplies the screen's views to
 * BaseActivity through overridden properties, and createViews builds one product item, which
 * bindProduct fills with price, billing and trial text. onCreate first runs onCreateInternal,
 * which calls the base onCreate and takes the PaywallSession from a lazily created component
 * manager. It then calls setupViews, then adjustBottomMargin, then logs the show event. Selecting
 * a page refreshes the trial switch and the condition text for the selected product, and onDestroy
 * clears the session's host.
 */
package org.calmebex.ai.chat.ui.activities.paywalls

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.card.MaterialCardView
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.android.material.textview.MaterialTextView
import e7.ViewModelStoreHelper
import hf.BaseActivity
import hf.PaywallViews
import org.calmebex.ai.chat.R
import qe.PaywallProduct
import qe.ProductPeriod
import sf.PaywallSession
import vb.ActivityComponentManager
import xb.ComponentProvider
import xe.ItemPaywallProductBinding
import xe.PaywallViewBinding
import ye.ActivityUtils

class PaywallActivity : BaseActivity(), ComponentProvider {

    var paywallSession: PaywallSession? = null

    /**
     * Inflation waits until binding is first read, because layoutInflater needs the activity's
     * context, which is not ready at construction.
     */
    private val bindingLazy = lazy { PaywallViewBinding.inflate(layoutInflater) }
    override val binding: PaywallViewBinding by bindingLazy

    override fun createViews(): PaywallViews {
        // productsBox is passed only to resolve layout params; with attachToParent false, the
        // returned root is not yet added to any parent.
        val itemBinding = ItemPaywallProductBinding.inflate(layoutInflater, productsBox, false)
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
     * termsView and termsLabel both resolve to the same terms view.
     */
    override val termsView: TextView get() = binding.terms
    override val progressBar: CircularProgressIndicator get() = binding.progressBar
    override val restoreView: View get() = binding.restore
    override val termsLabel: TextView get() = binding.terms

    override fun adjustBottomMargin() {
        // cancelAnytime's bottom margin becomes the terms bottom margin plus the nav bar height,
        // for example 16 plus 48 gives 64. If terms has no margin params, the terms margin counts
        // as 0.
        val navBarHeight = ActivityUtils.getNavBarHeight(this)
        val termsParams = termsView.layoutParams as? ViewGroup.MarginLayoutParams
        val termsMargin = termsParams?.bottomMargin ?: 0
        binding.cancelAnytime.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            bottomMargin = termsMargin + navBarHeight
        }
        // The base adjustment runs only after cancelAnytime's margin has been set.
        super.adjustBottomMargin()
    }

    override fun setupTrialSwitch() {
        super.setupTrialSwitch()
        // The base setup runs first, then this layout's switch box and switch are attached.
        attachTrialSwitch(binding.trialSwitchBox, binding.trialSwitch)
    }

    /**
     * The first call creates the component manager.
     */
    override fun getScope(): Any = getComponentManager().scope

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        // After the base handling, the switch and the condition text are refreshed for whichever
        // product is now selected.
        updateTrialSwitch(binding.trialSwitch)
        updateConditionText()
    }

    override fun bindProduct(product: PaywallProduct, views: PaywallViews) {
        val period = product.period
        val periodText = getString(period.stringResId)

        // The price reads as the store's formatted price, a slash, then the period's string
        // resource, such as "4.99 / Week".
        val priceText = "${product.details.formattedPrice} / $periodText"
        views.price.text = priceText

        val hasTrial = product.hasTrial
        val isNoPaymentNow = product.noPaymentNow

        views.periodText.text = buildString {
            // A trial with no payment now shows the trial-days text. Any other trial shows the
            // per-period access text, which is empty for periods not listed. No trial shows
            // billed_once.
            val trialText = if (hasTrial) {
                if (isNoPaymentNow) getString(R.string.trial_text, product.trialDays.toString())
                else when (period) {
                    ProductPeriod.Week -> getString(R.string.weekly_access)
                    ProductPeriod.Month -> getString(R.string.monthly_access)
                    ProductPeriod.Month3 -> getString(R.string.every_3_months)
                    ProductPeriod.Month6 -> getString(R.string.every_6_months)
                    ProductPeriod.Year -> getString(R.string.yearly_access)
                    else -> ""
                }
            } else ActivityUtils.formatText(getString(R.string.billed_once))

            append(trialText)

            // Auto-renewal is appended only for trials on non-yearly periods. For example, a
            // monthly trial with payment due reads monthly_access followed by ", " and
            // auto_renewal.
            if (hasTrial && period != ProductPeriod.Year) {
                append(", ")
                append(ActivityUtils.formatText(getString(R.string.auto_renewal)))
            }
        }

        // The badge may not exist in the item layout, in which case nothing is changed.
        views.root.findViewById<View>(R.id.noPaymantNowBadge)?.apply {
            visibility = if (isNoPaymentNow) View.VISIBLE else View.GONE
        }
    }

    override fun updateConditionText() {
        // With no product selected, the previous condition text stays.
        val product = selectedProduct ?: return
        val period = product.period
        // The lowercased period text fills a placeholder in both condition strings.
        val periodText = getString(period.stringResId).lowercase()

        binding.conditionText.text = if (!product.hasTrial) {
            ""
        } else if (product.noPaymentNow) {
            // Month3, Month6 and any other unlisted period fall back to the annually string.
            val durationText = when(period) {
                ProductPeriod.Week ->getString(R.string.weekly)
                ProductPeriod.Month ->getString(R.string.monthly)
                ProductPeriod.Year ->getString(R.string.yearly)
                else -> getString(R.string.annually)
            }
            // Arguments are passed in this order: trial days, formatted price, lowercased period,
            // duration word.
            getString(R.string.condition_paywall_v1_trial, product.trialDays.toString(), product.details.formattedPrice, periodText, durationText)
        } else {
            getString(R.string.condition_paywall_v1_no_trial, periodText)
        }
    }

    //region *** Component Manager ***
    private var injected = false
    /**
     * Guards the one-time creation of the component manager in getComponentManager.
     */
    private val componentLock = Any()
    /**
     * Volatile makes a manager written inside the lock visible to the unlocked first read.
     */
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
            // The second null check inside the lock keeps two threads racing past the first check
            // from each creating a manager.
            componentManager ?: ActivityComponentManager(this).also { componentManager = it }
        }
    //endregion

    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory =
        ViewModelStoreHelper.wrap(this, super.getDefaultViewModelProviderFactory())

    fun onCreateInternal(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the application is not a ComponentProvider, paywallSession stays null.
        if (application is ComponentProvider) {
            val activityComponent = getComponentManager()
            val session = activityComponent.paywallSession
            paywallSession = session

            // The activity's host is handed to the session only when the session reports ready.
            if (session.isReady) {
                session.host = host
            }
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        // The base onCreate, inside onCreateInternal, must run before setupViews.
        // adjustBottomMargin follows setupViews.
        onCreateInternal(savedInstanceState)
        setupViews()
        adjustBottomMargin()
        ActivityUtils.logEvent(null, "show_paywall_v1")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the host that onCreateInternal may have given the session. The safe call skips
        // this when no session was obtained.
        paywallSession?.host = null
    }
}
