/*
 * Base paywall screen whose subclasses supply the concrete views; it wires the close, continue,
 * restore and plan-click handlers, starts product loading and sends exits through proceedOrExit.
 * Selecting a plan stores the offer, asks the subclass to highlight it and sets the price title,
 * and updateConditionsText reads that stored offer. The close button stays disabled and hidden for
 * two seconds after creation. Leaving either shows a cross-offer dialog within config limits or
 * finishes, opening MainActivity first when launched from onboarding or splash.
 */
package paywall2

import android.content.Intent
import android.graphics.Paint
import android.graphics.Rect
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.addCallback
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.lifecycleScope
import com.google.android.material.card.MaterialCardView
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.android.material.textview.MaterialTextView
import kotlinx.coroutines.launch
import org.torrinix.ai.chat.ui.activities.MainActivity
import org.calmebex.ai.chat.R
import app.activity.BaseBindingActivity
import app.ads.RemoveAdHelper
import app.bitmap.AppUtils
import app.billing.BillingManager
import app.billing.BillingPeriod
import app.billing.PremProduct
import app.config.AppConfig
import app.ui.dialogs.CrossOfferDialog

abstract class PaywallBaseActivity(bindingClass: Class<*>) : BaseBindingActivity(bindingClass) {

    protected lateinit var billingProvider: BillingManager

    protected var offers: List<PremProduct> = emptyList()
    /**
     * Set only by selectPlan; stays null until a valid index is selected.
     */
    private var selectedOffer: PremProduct? = null
    private val priceFormatter = AppConfig.get().paywallConfig.priceFormatter
    private val disabledAlpha = 0.3f
    /**
     * The continue click does nothing while this is null.
     */
    private var defaultOffer: PremProduct? = null

    abstract val rootFrame: FrameLayout

    // Views
    abstract val plansContainer: LinearLayoutCompat
    abstract val priceText: MaterialTextView
    abstract val originalPriceText: TextView
    abstract val continueView: View
    abstract val restoreButton: TextView
    abstract val closeButton: AppCompatImageView
    abstract val progressIndicator: CircularProgressIndicator
    abstract val firstPlan: MaterialCardView

    /**
     * Subclasses can override this to change the 0.3 default.
     */
    protected open fun getDisabledAlpha():Float{
       return disabledAlpha
    }

    protected abstract fun initViews()
    protected abstract fun highlightSelectedPlan(index: Int)

    fun underlineOriginalPrice() {
        originalPriceText.paintFlags = originalPriceText.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }

    /**
     * Does nothing until a plan is selected.
     */
    open fun updateConditionsText() {
        val offer = selectedOffer ?: return
        val key = offer.period.labelResId()
        // Computed for every offer, including non-subscriptions, which get an empty condition
        // anyway.
        val periodTxt = getString(key).lowercase()
        val condition =  when {
            !offer.isSubs -> ""
            offer.hasTrial -> {
                val week: String =
                    when (offer.period) {
                        BillingPeriod.Week -> getString(R.string.weekly)
                        BillingPeriod.Month -> getString(R.string.monthly)
                        BillingPeriod.Year -> getString(R.string.yearly)
                        else -> getString(R.string.annually)
                    }
                // Fills the trial template with the trial days, the formatted price, the lowercase
                // period label and the period adjective.
                val sub =
                    getString(
                        R.string.condition_paywall_v1_trial,
                        offer.trialPeriodDays.toString(),
                        offer.priceData.formattedPrice,
                        periodTxt,
                        week,
                    )
                sub
            }

            else -> getString(R.string.condition_paywall_v1_no_trial, periodTxt)
        }
        binding.root.findViewById<TextView?>(R.id.conditions)?.text =condition
    }

    fun showSubsDescription(){
        (binding.root.findViewById<View?>(R.id.subsDescription))?.visibility = View.VISIBLE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppUtils.logEvent(eventName = "show_paywall")
        // The callback always consumes back presses, so leaving the screen depends on the
        // subclass's handleBackPressed.
        onBackPressedDispatcher.addCallback { handleBackPressed() }

        closeButton.updateLayoutParams<FrameLayout.LayoutParams> {
            gravity = Gravity.START or Gravity.CENTER_VERTICAL
        }

        continueView.updateLayoutParams<FrameLayout.LayoutParams> {
            gravity = Gravity.END or Gravity.CENTER_VERTICAL
        }
        closeButton.isEnabled = false
        closeButton.alpha = 0f
       // After 2000 ms the close button becomes clickable and fades in over 300 ms.
       binding.root.postDelayed({
            closeButton.isEnabled = true
            closeButton.animate()
                .alpha(1f)
                .setDuration(300)
                .start()
        }, 2000)

        closeButton.setOnClickListener {
            // Disabling on the first click blocks repeated taps while billing runs; it passes no
            // offer and exits through proceedOrExit in the callback.
            if (it.isEnabled) {
                it.isEnabled = false
                launchBilling(null, this) {
                    proceedOrExit()
                }
            }
        }
        continueView.visibility = View.GONE
        if (AppUtils.isFromOnboarding(this)){
            showSubsDescription()
        }
        animateArrow()

        // Tapping the original price selects the first plan.
        originalPriceText.setOnClickListener {
            onPlanClicked(0)
        }

        restoreButton.setOnClickListener {
            billingProvider.restorePurchases()
        }
       continueView.setOnClickListener {
            defaultOffer?.let { offer ->
                launchBilling(offer, this){
                    it.isEnabled = false
                    progressIndicator.visibility = View.VISIBLE

                    // Records the cross id only for offers that carry one, before the screen
                    // exits.
                    if (offer.cross!= null) {
                        OffersManager.activeCrossId = offer.cross.crossId
                    }
                    proceedOrExit()
                }
              }
        }
        // Views are initialised before product loading starts, so subclasses have their views
        // ready when results arrive.
        initViews()
        // Runs in lifecycleScope, so loading is cancelled with the activity.
        lifecycleScope.launch {
            loadProducts(this@PaywallBaseActivity)
        }
        // Hands proceedOrExit over as the exit callback.
        RemoveAdHelper(this, "removeAd", ::proceedOrExit)
    }

    private fun animateArrow() {
        val density = resources.displayMetrics.density
        // Converts 4 dp to pixels; at density 2.75 the arrow moves 11 px.
        val translationPx = 4f * density
        val arrow = findViewById<View?>(R.id.arrow_continue) ?: return

        arrow.animate()
            .translationX(translationPx)
            .setInterpolator(LinearInterpolator())
            .setDuration(900)
            .withEndAction {
                // Moves back over 900 ms, then calls animateArrow again, so the nudge loops for as
                // long as the view exists.
                arrow.animate()
                    .translationX(0f)
                    .setInterpolator(LinearInterpolator())
                    .setDuration(900)
                    .withEndAction(this::animateArrow)
                    .start()
            }
            .start()
    }

    open fun proceedOrExit() {
        val cfg = AppConfig.get()
        val crossCfg = cfg.crossOfferConfig

        val mainOfferId = crossCfg.default.products.firstOrNull()?.productId
        val crossId = crossCfg.cross.products.firstOrNull()?.productId

        // All five conditions must hold: mode not "none", a cross product configured, the shared
        // counter below maxShows, and the screen opened neither from onboarding nor from splash.
        val canShowCross =
            crossCfg.mode != "none" &&
                    crossId != null &&
                    AppUtils.counter < crossCfg.cross.maxShows &&
                    !AppUtils.isFromOnboarding(this) &&
                    !intent.getBooleanExtra("open_from_splash", false)


        if (canShowCross) {
            // Counted before the dialog is shown, so each attempt uses up one of the maxShows.
            AppUtils.counter++
            val offerId = mainOfferId!!
            val cta = crossCfg.default.getTitleForProduct(this, offerId)
            val dialog = CrossOfferDialog()
            dialog.offerId = offerId
            dialog.cta = cta
            dialog.show(supportFragmentManager, "cross_offer")
        } else {
            // Only these entry points need MainActivity started; otherwise finishing returns to
            // the previous screen.
            if (AppUtils.isFromOnboarding(this)
                || intent.getBooleanExtra("open_from_splash", false)
            ) {
                startActivity(Intent(this, MainActivity::class.java))
            }
            finish()
        }
    }

    private fun onPlanClicked(index: Int) {
        // Clicks before offers load are ignored and log nothing.
        if (offers.isNotEmpty()) {
            selectPlan(index)

            AppUtils.logEvent(
                eventName = "click_paywall_sel_" + selectedOffer?.productId?.replace('.', '_')
            )
        }
    }

    protected open fun selectPlan(index: Int) {
        // An index out of range leaves the current selection and highlight unchanged.
        val offer = offers.getOrNull(index) ?: return
        this.selectedOffer = offer
        highlightSelectedPlan(index)
        priceText.text = priceFormatter.getTitleForProduct(this, offer.productId)
    }

    protected abstract fun handleBackPressed()

    override fun onWindowInsets(view: View, rect: Rect) {
        // No inset handling by default.
    }

}
