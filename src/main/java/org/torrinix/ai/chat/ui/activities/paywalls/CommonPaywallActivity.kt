/*
 * Base paywall screen: subclasses supply the binding class and the concrete views, and this class
 * drives them. onCreate positions and delays the top buttons, builds one product card per
 * configured product, then loads prices from billingProvider in a coroutine, fills the cards,
 * selects a default and wires the continue button to start a subscription. The selection lives in
 * currentProduct. trialVar is a trial product loaded separately that can take the place of the
 * card at the trial target index. selectProduct, selectTrialVar, unselectTrialVar and switchTrial
 * keep the card highlight, CTA text and trial switch in step. A "removeAd" broadcast logs the
 * purchase and closes the screen.
 */
package org.torrinix.ai.chat.ui.activities.paywalls

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.addCallback
import androidx.annotation.StringRes
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.core.view.marginBottom
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import app.activity.BaseBindingActivity
import javax.inject.Inject
import kotlin.random.Random
import kotlinx.coroutines.launch
import org.torrinix.ai.chat.R
import org.torrinix.ai.chat.billing.BillingProvider
import org.torrinix.ai.chat.billing.PremProduct
import org.torrinix.ai.chat.helpers.BroadcastObserver
import org.torrinix.ai.chat.helpers.SessionUtil
import org.torrinix.ai.chat.helpers.getNavigationBarHeight
import org.torrinix.ai.chat.helpers.getStatusBarHeight
import org.torrinix.ai.chat.helpers.hideSystemBars
import org.torrinix.ai.chat.helpers.isOpenFromOnboarding
import org.torrinix.ai.chat.helpers.isOpenFromSplash
import org.torrinix.ai.chat.helpers.logAnalytic
import org.torrinix.ai.chat.helpers.openPaywallFrom
import org.torrinix.ai.chat.remote_config.FireConfig
import org.torrinix.ai.chat.ui.activities.AboutUsActivity
import org.torrinix.ai.chat.ui.activities.MainActivity
import org.torrinix.ai.chat.ui.dialogs.CrossOfferDialog
import splitties.resources.color
import splitties.resources.colorSL
import splitties.resources.str
import splitties.toast.toast
import splitties.views.setCompoundDrawables

/**
 * The abstract views are read in onCreate right after super.onCreate, so subclasses must be able
 * to return them by that point.
 */
abstract class CommonPaywallActivity<VB : ViewBinding>(c: Class<VB>) : BaseBindingActivity<VB>(c) {

    @Inject
    lateinit var billingProvider: BillingProvider

    /**
     * The product the continue button buys. It stays null until initProducts runs, and it can hold
     * trialVar, which is not an entry of productList.
     */
    protected var currentProduct: PremProduct? = null

    /**
     * This stays null when billing returns nothing for the configured trial id; selectTrialVar
     * then leaves the selection unchanged.
     */
    protected var trialVar: PremProduct? = null

    /**
     * Indexes match card positions in productsBox. Card click indexes and
     * paywallConfig.defaultIndex are both used directly against this list.
     */
    protected var productList: List<PremProduct> = emptyList()

    protected abstract val close: View

    protected abstract val restore: View

    protected abstract val continueBtn: View

    protected abstract val continueText: TextView

    protected abstract val privacy: TextView

    protected abstract val terms: TextView

    protected abstract val productsBox: LinearLayoutCompat

    protected abstract val progressBar: View

    protected abstract val glareFrame: View

    /**
     * Called once per configured product by addProductViews; each result's root becomes one child
     * of productsBox.
     */
    abstract fun createProductViewBinding(): ProductViewBinding

    // Alpha the close button fades in to once it becomes enabled
    protected open val closeBtnAlpha = 0.3f

    /**
     * The config is read once, when the activity instance is created.
     */
    protected val paywallConfig = FireConfig.appConfig.paywallConfig.productConfig


    /**
     * When the screen was opened from onboarding or splash, MainActivity is started before this
     * screen finishes; otherwise the screen only finishes.
     */
    private fun closePaywall() {
        if (isOpenFromOnboarding || isOpenFromSplash) {
            val startIntent = Intent(this, MainActivity::class.java)
            startActivity(startIntent)
        }
        finish()
    }

    private fun loadProducts() {
        // The work runs on lifecycleScope, so it is cancelled with the activity. Both product
        // requests run one after the other, and the spinner is hidden only after both return.
        lifecycleScope.launch {
            productList = billingProvider.getPremProducts(paywallConfig.productIds)

            // load trial separately
            trialVar = billingProvider.getPremProducts(listOf(paywallConfig.trial.id)).firstOrNull()

            progressBar.visibility = View.GONE

            // On an empty result the continue button gets no listener, and the cards stay
            // invisible.
            if (productList.isEmpty()) {
                toast("An error has occurred")
                logAnalytic("app_paywall_emptylist_error")
                return@launch
            }

            initProducts()

            // The listener is set only after products load, so taps before that do nothing. For an
            // id such as "pro.week", the second event is click_paywall_con_pro_week.
            continueBtn.setOnClickListener {
                val product = currentProduct ?: return@setOnClickListener
                billingProvider.startSubscription(this@CommonPaywallActivity, product.productId)
                logAnalytic("click_paywall_continue", null)
                logAnalytic("click_paywall_con_${product.productId.replace('.', '_')}")
            }

            // The glare sweep runs once, one second after the cards are filled.
            binding.root.postDelayed({
                animateFlashAndPulse()
            }, 1000)
        }
    }

    /**
     * For subclasses with a trial row. The whole box is clickable, and switchTrial reads the
     * switch's checked state from before this tap.
     */
    protected fun initTrialSwitch(trialSwitchBox: ViewGroup, trialSwitch: CompoundButton) {
        trialSwitchBox.visibility = View.VISIBLE
        trialSwitchBox.setOnClickListener {
            switchTrial(trialSwitch)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // From onboarding or splash, this callback consumes back and does nothing. Otherwise back
        // takes the same path as the close button, including the possible offer dialog.
        onBackPressedDispatcher.addCallback {
            if (!isOpenFromOnboarding && !isOpenFromSplash) {
                close()
            }
        }

        setGravityToTopButtons()
        setupCloseButton()
        // Restore is hidden, but setupBtnClicks still gives it a listener.
        restore.visibility = View.GONE

        if (isOpenFromOnboarding) {
            visibleSubsDescription()
        }

        animateArrow()
        setupBtnClicks()
        addProductViews()
        // This must follow addProductViews, because initProducts indexes the cards that call
        // creates.
        loadProducts()


        // On a "removeAd" broadcast, the handler logs the purchase for whatever product is
        // selected at that moment and then closes.
        BroadcastObserver(this, "removeAd") {
            logSubs()
            closePaywall()
        }
    }

    /**
     * Does nothing when the layout has no subsDescription view.
     */
    protected fun visibleSubsDescription() {
        binding.root.findViewById<View>(R.id.subsDescription)?.visibility = View.VISIBLE
    }

    private fun animateArrow() {
        // The swing is 4dp converted to pixels; at density 2.5 that is 10px. The method returns
        // early when the layout has no arrow_continue view.
        val swingPx = resources.displayMetrics.density * 4f
        val arrow = findViewById<View>(R.id.arrow_continue) ?: return

        // swing right, then left, then start over
        arrow.animate()
            .translationX(swingPx)
            .setInterpolator(LinearInterpolator())
            .setDuration(900L)
            .withEndAction {
                // The second leg ends by calling animateArrow again. After the first leg the arrow
                // therefore moves between -4dp and +4dp, 900ms per leg, without stopping.
                arrow.animate()
                    .translationX(-swingPx)
                    .setInterpolator(LinearInterpolator())
                    .setDuration(900L)
                    .withEndAction { animateArrow() }
                    .start()
            }
            .start()
    }

    /**
     * Removes the compound drawables, forces a zero width and sets at least two lines. Does
     * nothing when the layout has no conditions view.
     */
    protected fun setupConditions() {
        binding.root.findViewById<TextView>(R.id.conditions)?.run {
            setCompoundDrawables(null)
            layoutParams = layoutParams.apply { width = 0 }
            setTextColor(color(R.color.text_color_prim))
            minLines = 2
        }
    }

    private fun setupCloseButton() {
        // The close button starts invisible and disabled, so taps during the first two seconds are
        // ignored.
        close.isEnabled = false
        close.alpha = 0f

        binding.root.postDelayed({
            close.isEnabled = true
            // Fades to closeBtnAlpha, which is 0.3 unless a subclass overrides it.
            close.animate().alpha(closeBtnAlpha).start()
        }, 2000)

        close.setOnClickListener {
            logAnalytic("click_paywall_close", bundleOf())
            close()
        }
    }

    /**
     * The offer dialog is shown only when offerConfig.timeToShow() is true and the screen was not
     * opened from onboarding or splash. In that branch productId is forced non-null, so the offer
     * config must list at least one product.
     */
    fun close() {
        val offerConfig = FireConfig.appConfig.offerConfig
        val pconf = offerConfig.productConfig
        val product = pconf.products.firstOrNull()
        val productId = product?.id

        if (offerConfig.timeToShow() && !isOpenFromOnboarding && !isOpenFromSplash) {
            // The session counter goes up each time the offer dialog is shown.
            SessionUtil.showOfferCountPerSession++
            CrossOfferDialog.show(supportFragmentManager, productId!!, pconf.cta(this, productId))
        } else {
            closePaywall()
        }
    }

    private fun setupBtnClicks() {
        privacy.setOnClickListener {
            AboutUsActivity.openPrivacy(this)
        }

        terms.setOnClickListener {
            AboutUsActivity.openPrivacy(this)
        }

        restore.setOnClickListener {
            billingProvider.checkPremium {
                // Lifecycle states are ordered with DESTROYED lowest, so the toast is skipped only
                // if the activity was destroyed before the callback arrived.
                if (!it && lifecycle.currentState > Lifecycle.State.DESTROYED)
                    toast(R.string.subscriptions_not_found)
            }
        }
    }

    private fun logSubs() {
        // Nothing is logged without a selected product; the last event needs a known source screen.
        val product = currentProduct ?: return
        // The bundle carries both the numeric price and its formatted display text.
        val bundle = bundleOf("value" to product.priceData.price, "price" to product.priceData.formattedPrice)
        logAnalytic("iap_purchase", bundle)
        logAnalytic(if (product.isTrial) "iap_start_trial" else "iap_start_convert", bundle)
        val from = openPaywallFrom() ?: return

        val pId = product.productId.replace('.', '_')
        // For id "pro.week" and a source of "x", the event name is iap_pro_week_x.
        logAnalytic("iap_${pId}_$from", bundle)
    }

    /**
     * Card i is filled from productList[i], so productList needs at least as many entries as there
     * are cards. When trialDefaultSelected is set, the default selection is then swapped for the
     * trial variant and the switch is synced to it.
     */
    protected open fun initProducts() {
        productBindingList().forEachIndexed { index, productBinding ->
            productBinding.root.visibility = View.VISIBLE
            val product = productList[index]

            setProductInfo(product, productBinding)
            setupSaveText(product, productBinding)
        }

        selectProduct(paywallConfig.defaultIndex)

        if (paywallConfig.trialDefaultSelected) {
            selectTrialVar()
            val trialSwitch = binding.root.findViewById<CompoundButton>(R.id.trialSwitch)
            trialSwitch?.run(::updateTrialView)
        }
    }

    /**
     * The sequence is lazy. It rebinds each current child every time it is iterated, so it always
     * reflects the present cards.
     */
    protected fun productBindingList(): Sequence<ProductViewBinding> {
        return productsBox.children.map { ProductViewBinding.bind(it) }
    }

    @SuppressLint("SetTextI18n")
    protected open fun setProductInfo(product: PremProduct, productBinding: ProductViewBinding) {
        // Builds "<price> / <period>" with the period name lowercased. Trial products get a
        // lowercased str_then prefix, and yearly products get a str_just prefix in front of the
        // whole line.
        val periodText = str(product.period.nameStr).lowercase()

        val sb = StringBuilder()
        if (product.isTrial)
            sb.append("${str(R.string.str_then).lowercase()} ")

        sb.append("${product.priceData.formattedPrice} / $periodText")
        val priceFull = sb.toString()

        productBinding.price.text = StringBuilder().apply {
            if (product.period == PremProduct.Period.Year) {
                append(getString(R.string.str_just)).append(" ")
            }
            append(priceFull)
        }.toString()

        // For subscriptions the label is the trial-days text if the product is a trial, otherwise
        // a per-period label; Lifetime and any other period get an empty label. Products that are
        // not subscriptions show billed_once.
        productBinding.periodText.text = if (product.isSubs)
            if (product.isTrial) str(R.string.trial_text, "${product.trialPeriodDays}") else
                when (product.period) {
                    PremProduct.Period.Week -> str(R.string.weekly_access)
                    PremProduct.Period.Month -> str(R.string.monthly_access)
                    PremProduct.Period.Month3 -> str(R.string.every_3_months)
                    PremProduct.Period.Month6 -> str(R.string.every_6_months)
                    PremProduct.Period.Year -> str(R.string.yearly_access)
                    else -> ""
                } else str(R.string.billed_once)
    }

    /**
     * unselectTrialVar runs first, so a card showing the trial variant is redrawn with its regular
     * product before the new index is highlighted. This call then overwrites currentProduct with
     * the entry at selectedIndex.
     */
    protected open fun selectProduct(selectedIndex: Int) {
        unselectTrialVar()
        currentProduct = productList[selectedIndex]
        selectCurrentView(selectedIndex)
        continueText.setText(paywallConfig.cta(this, currentProduct!!.productId))
    }

    /**
     * Styles a card as unselected: divider stroke, transparent background and an unchecked radio
     * icon when the card has one.
     */
    protected open fun unselectView(binding: ProductViewBinding) {
        binding.cardView.setStrokeColor(colorSL(R.color.divider))
        binding.cardView.backgroundTintList = colorSL(android.R.color.transparent)
        binding.root.findViewById<ImageView>(R.id.checkImg)?.setImageResource(R.drawable.ic_radio_unchecked)
    }

    /**
     * Styles a card as selected: primary stroke, primary_10 background tint and a checked radio
     * icon when the card has one.
     */
    protected open fun selectView(binding: ProductViewBinding) {
        binding.cardView.setStrokeColor(colorSL(R.color.primary))
        binding.cardView.backgroundTintList = colorSL(R.color.primary_10)
        binding.root.findViewById<ImageView>(R.id.checkImg)?.setImageResource(R.drawable.ic_radio_checked)
    }

    protected fun addUnderlineToTerms() {
        // The underline flag is OR-ed in, so any paint flags already set are kept.
        terms.paintFlags = terms.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        privacy.paintFlags = privacy.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }

    @SuppressLint("SetTextI18n")
    open fun updateConditions() {
        // Week maps to weekly and Month to monthly. Every other period, including Month3, Month6
        // and Lifetime, maps to annually.
        val pr = currentProduct ?: return
        val periodText = str(
            when (pr.period) {
                PremProduct.Period.Week -> R.string.weekly
                PremProduct.Period.Month -> R.string.monthly
                else -> R.string.annually
            }
        ).lowercase()

        val conditions = if (pr.isTrial) {
            str(R.string.conditions_trial, "${pr.trialPeriodDays}", periodText)
        } else str(R.string.conditions_no_trial, periodText)

        binding.root.findViewById<TextView>(R.id.conditions)?.text = conditions
    }

    @SuppressLint("SetTextI18n")
    private fun setupSaveText(product: PremProduct, productBinding: ProductViewBinding) {
        // The baseline is the product with the smallest period by Period's ordering. minBy throws
        // on an empty list, but this runs only after loadProducts has rejected an empty list. The
        // baseline's own badge is INVISIBLE, which keeps its layout space.
        val minPeriodProduct = productList.minBy { it.period }
        if (minPeriodProduct != product) {
            productBinding.savePercentBox.visibility = View.VISIBLE
            setSaveText(product, minPeriodProduct)
        } else {
            productBinding.savePercentBox.visibility = View.INVISIBLE
        }
    }

    /**
     * Example with a weekly baseline at 2.0 and a yearly product at 40.0: 52 periods make 104.0,
     * the saving is 64.0, the percentage is 61.5, and toInt truncates it to 61.
     */
    protected open fun setSaveText(product: PremProduct, minPeriodProduct: PremProduct) {
        val minPeriod = minPeriodProduct.period
        val minPrice = minPeriodProduct.priceData.price

        // This counts how many baseline periods fit into the product's period.
        // For example, Month against a weekly baseline gives 4, and Year against a weekly baseline
        // gives 52. Lifetime is priced against one year.
        val baselinePeriods = when (product.period) {
            // Month always counts as 4, whatever the baseline period is.
            PremProduct.Period.Week -> 1
            PremProduct.Period.Month -> 4
            PremProduct.Period.Month3 ->
                if (minPeriod == PremProduct.Period.Month) 3 else 12
            PremProduct.Period.Month6 ->
                when (minPeriod) {
                    PremProduct.Period.Month -> 6
                    PremProduct.Period.Month3 -> 2
                    else -> 24
                }
            PremProduct.Period.Year, PremProduct.Period.Lifetime -> {
                when (minPeriod) {
                    PremProduct.Period.Month -> 12
                    PremProduct.Period.Month3 -> 4
                    PremProduct.Period.Month6 -> 2
                    else -> 52
                }
            }
        }

        val minProductFullPrice = baselinePeriods * minPrice
        val savePrice = minProductFullPrice - product.priceData.price
        val savePercent = (savePrice / minProductFullPrice) * 100

        productBindingList().forEach {
            it.savePercent.text = str(R.string.save_percent, "${savePercent.toInt()}")
        }
    }

    private fun selectTrialVar() {
        // Needs both a productList entry with trial.targetId and a loaded trialVar. Without
        // either, the method returns with nothing changed.
        val trialVarIndex = getTrialVarIndex()
        if (trialVarIndex < 0) return

        currentProduct = this.trialVar ?: return

        // The target card is redrawn with the trial product's price and labels.
        productsBox.getChildAt(trialVarIndex).let {
            setProductInfo(currentProduct!!, ProductViewBinding.bind(it))
        }

        selectCurrentView(trialVarIndex)
        continueText.setText(paywallConfig.cta(this, currentProduct!!.productId))
        updateConditions()
    }

    /**
     * Exactly the card at selectedIndex is highlighted, and all others are reset. An out-of-range
     * index leaves every card unselected.
     */
    private fun selectCurrentView(selectedIndex: Int) {
        productBindingList().forEachIndexed { index, productBinding ->
            if (index == selectedIndex) {
                selectView(productBinding)
            } else unselectView(productBinding)
        }
    }

    private fun unselectTrialVar() {
        // Runs only while the trial variant is selected. It restores the regular product's text in
        // the target card, then calls selectProduct on that index. That nested call finds the
        // selection is no longer trialVar, so it does not come back here. The outer selectProduct
        // then applies its own index.
        if (currentProduct == trialVar && trialVar != null) {
            val trialVarIndex = getTrialVarIndex()
            if (trialVarIndex < 0) return

            currentProduct = productList[trialVarIndex]

            productsBox.getChildAt(trialVarIndex).let {
                setProductInfo(currentProduct!!, ProductViewBinding.bind(it))
            }

            selectProduct(trialVarIndex)
        }
    }

    private fun getTrialVarIndex(): Int {
        // Returns -1 when no loaded product has the trial target id.
        return productList.indexOfFirst {
            it.productId == paywallConfig.trial.targetId
        }
    }

    protected fun switchTrial(trialSwitch: CompoundButton) {
        logAnalytic("click_paywall_trial_switch")

        // Unchecked means the user is turning the trial on. Without trialVar, the first trial
        // product in the list is selected instead. If there is none, the selection is unchanged.
        if (!trialSwitch.isChecked) {
            if (trialVar == null) {
                val product = productList.firstOrNull { it.isTrial }
                product?.let {
                    selectProduct(productList.indexOf(product))
                }
            }
            else selectTrialVar()
        } else {
            // Checked means the user is turning the trial off. The first non-trial product is
            // selected, or the default index when trialVar itself was selected.
            if (currentProduct != trialVar) {
                val product = productList.firstOrNull { !it.isTrial }
                product?.let {
                    selectProduct(productList.indexOf(product))
                }
            } else {
                selectProduct(paywallConfig.defaultIndex)
            }
        }
        // The switch is then re-derived from the resulting selection rather than simply flipped.
        updateTrialView(trialSwitch)
    }

    protected fun animateFlashAndPulse() {
        // The glare starts 56dp left of the screen and slides to 56dp past the right edge. At
        // density 3 and a width of 1080px it moves from -168 to 1248 in 1.2s. The work is posted
        // so that the root's width is already measured.
        val glareOffsetPx = resources.displayMetrics.density * 56f

        binding.root.post {
            val frame = glareFrame.apply {
                visibility = View.VISIBLE
                translationX = -glareOffsetPx
            }
            val end = binding.root.width + glareOffsetPx

            frame.animate()
                .translationX(end)
                .setDuration(1200)
                .setInterpolator(LinearInterpolator())
                .start()
        }
    }

    /**
     * Each call adds the insets again, so it should run once. Terms gets privacy's adjusted margin
     * rather than its own plus the inset.
     */
    protected open fun hideSystemBars() {
        // add top status bar margin
        val topBar = binding.root.findViewById<View>(R.id.topBar)
        topBar?.let {
            (it.layoutParams as ViewGroup.MarginLayoutParams).apply {
                topMargin += getStatusBarHeight()
                it.layoutParams = this
            }
        }

        val navHeight = getNavigationBarHeight()
        val bottomMargin = privacy.marginBottom + navHeight
        privacy.updateLayoutParams<ViewGroup.MarginLayoutParams> { this.bottomMargin = bottomMargin }
        terms.updateLayoutParams<ViewGroup.MarginLayoutParams> { this.bottomMargin = bottomMargin }

        // The one-argument call resolves to the imported helper, not to this method.
        hideSystemBars(binding.root)
    }

    protected fun setGravityToTopButtons() {
        // A coin flip on each creation puts close and restore on opposite sides. Both views need
        // FrameLayout parents for these layout params.
        val isStartPosition = Random.nextBoolean()
        close.updateLayoutParams<FrameLayout.LayoutParams> {
            gravity = if (isStartPosition) Gravity.END or Gravity.CENTER_VERTICAL
            else Gravity.START or Gravity.CENTER_VERTICAL
        }

        restore.updateLayoutParams<FrameLayout.LayoutParams> {
            gravity = if (isStartPosition) Gravity.START or Gravity.CENTER_VERTICAL
            else Gravity.END or Gravity.CENTER_VERTICAL
        }
    }

    /**
     * Cards start INVISIBLE until initProducts shows them. Each click listener captures its card's
     * index and ignores taps until products have loaded.
     */
    private fun addProductViews() {
        productsBox.removeAllViews()
        // set subscription view
        paywallConfig.products.forEachIndexed { index, _ ->
            val pb = createProductViewBinding()
            pb.root.visibility = View.INVISIBLE
            pb.cardView.setOnClickListener {
                if (productList.isNotEmpty()) {
                    selectProduct(index)

                    val pId = currentProduct?.productId?.replace('.', '_')
                    logAnalytic("click_paywall_sel_$pId")
                }
            }
            productsBox.addView(pb.root)
        }
    }

    protected open fun updateTrialView(trialSwitch: CompoundButton) {
        // The switch is checked only when the selected product has positive trial days; no
        // selection leaves it unchecked.
        trialSwitch.isChecked = (currentProduct?.trialPeriodDays ?: 0) > 0

        @StringRes val trialTitle =
            if (trialSwitch.isChecked) R.string.free_trial_enabled else R.string.enable_free_trial
        binding.root.findViewById<TextView>(R.id.trialSwitchTitle)?.setText(trialTitle)
    }
}
