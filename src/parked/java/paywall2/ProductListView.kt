/*
 * Builds and drives the list of plan cards on a paywall screen. initViews first fills
 * plansContainer with one hidden card per product from priceFormatter, each given a click handler
 * carrying its position; bindListeners then reveals each card, fills it from the offer at the same
 * position in offers, adds a savings badge against the lowest-period offer and selects the
 * starting plan. Selection state lives in selectedOffer and defaultOffer, which this class shares
 * with PaywallBaseActivity, and highlightPlan recolors cards by position. In weekly-price mode a
 * coroutine waits for layout passes and moves the side price labels to a common left edge.
 */
package paywall2

import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.core.view.doOnPreDraw
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.lifecycleScope
import app.chat.holders.ChatClickHandler
import app.onboarding.PlanClickHandler
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import com.kyleduo.switchbutton.SwitchButton
import kotlinx.coroutines.launch
import org.calmebex.ai.chat.R
import paywall2.billing.BillingPeriod
import paywall2.billing.ProductOffer
import paywall2.colors.ColorResolver
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Subclasses supply each card's layout through createProductBinding. Child i of plansContainer is
 * always treated as showing offers[i], so offers must have at least as many entries as there are
 * cards.
 */
@Suppress("FunctionName", "LocalVariableName", "ProtectedInFinal", "LocalVariableName", "MemberVisibilityCanBePrivate")
abstract class ProductListView(clazz: Class<*>): PaywallBaseActivity(clazz){
    val enabled = true
    open fun isEnabled(): Boolean {
        return enabled
    }

    open fun updateTrialSwitch(it: CompoundButton){
        // A null selectedOffer counts as zero trial days, so the switch ends unchecked. The title
        // text then follows the new checked state.
        it.isChecked = (selectedOffer?.trialPeriodDays ?: 0) > 0
        val title = if(it.isChecked) R.string.free_trial_enabled else R.string.enable_free_trial
        binding.root.findViewById<TextView>(R.id.trialSwitchTitle)?.setText(title)
    }

    override fun bindListeners() {
        // Cards were added invisible by initViews and are shown here. If offers is shorter than
        // the child list, offers[index] throws.
        plansContainer.children.forEachIndexed { index, view ->
            val bind = PaywallItemViews(
                view,
                view.findViewById(R.id.price),
                view.findViewById(R.id.cardView),
                view.findViewById(R.id.periodText),
                view.findViewById(R.id.savePercent),
                view.findViewById(R.id.savePercentBox)
            )

            bind.rootView.isVisible = true
            val product = offers[index]
            bindProduct(product, bind)

            // check scope of savings compared to single period
            val eachIn = offers.minBy { it.period }
            // The offer whose period compares lowest gets its badge card made invisible rather
            // than gone, so it keeps its space. Every other offer shows the badge.
            if (eachIn != product) {
                bind.secondCard.isVisible = true
                bindSavePercent(product, eachIn)
            } else bind.secondCard.isInvisible = true
        }

        val formatter = priceFormatter
        val ids = formatter.productIds
        val selectedId = formatter.selectedProductId
        // indexOf gives -1 when the stored id is not in productIds, and maxOf turns that into 0.
        // For example, ids [a, b, c] with stored id x select the first card.
        selectPlan(maxOf(0, ids.indexOf(selectedId)))
        // The blank check stops an empty stored id from matching an empty trial product id. Only a
        // stored trial selection rebinds the default offer and syncs the trial switch.
        if (selectedId.isNotBlank() && selectedId == formatter.trialProduct.productId) {
            bindSelectedProduct()
            binding.root.findViewById<CompoundButton>(R.id.trialSwitch)?.let { updateTrialSwitch(it) }
        }
        if (formatter.weeklyPrice) {
            // This is launched on lifecycleScope after every card's sidePrice text has been set by
            // bindProduct, so the coroutine measures filled labels.
            lifecycleScope.launch { alignSidePrices() }
        }
    }

    /**
     * This is a Sequence, so each traversal maps the current children again and builds fresh
     * bindings.
     */
    val productBindings: Sequence<PaywallItemViews> get() = plansContainer.children.map(PaywallItemViews.factory::bind)

    final override fun initViews() {
        // Clearing first means a repeated call never leaves duplicate cards.
        plansContainer.removeAllViews()
        for(i in 0 until priceFormatter.products.size) {
            createProductBinding().also {
                it.rootView.isInvisible = true
                // The i given to the click handler is the card's position, the same index used for
                // offers and highlightPlan.
                it.firstCard.setOnClickListener(PlanClickHandler(this@ProductListView, i, 1))
            }.let { plansContainer.addView(it.rootView) }
        }

    }

    abstract fun createProductBinding(): PaywallItemViews

    /**
     * This puts defaultOffer into the card at findSelectedIndex, highlights that card, and
     * refreshes the price title and conditions text. It returns early when no offer matches or
     * defaultOffer is null. Afterwards selectedOffer equals defaultOffer.
     */
    fun bindSelectedProduct() {
        val selectIndex = findSelectedIndex()
        if(selectIndex < 0) return
        val default = defaultOffer ?: return
        selectedOffer = default
        val productView = plansContainer.getChildAt(selectIndex)
        val price = productView.findViewById<MaterialTextView>(R.id.price)
        val cardView = productView.findViewById<MaterialCardView>(R.id.cardView)
        val periodText = productView.findViewById<MaterialTextView>(R.id.periodText)
        val savePercent = productView.findViewById<MaterialTextView>(R.id.savePercent)
        val savePercentBox = productView.findViewById<MaterialCardView>(R.id.savePercentBox)
        val productBinding = PaywallItemViews(productView, price, cardView, periodText, savePercent, savePercentBox)

        bindProduct(selectedOffer!!, productBinding)
        highlightPlan(selectIndex)
        priceText.setText(priceFormatter.getTitleForProduct(this, selectedOffer!!.productId))
        updateConditionsText()
    }

    override fun selectPlan(position: Int) {
        // While the default offer is still selected, it is replaced by the offer at
        // findSelectedIndex, whose card is rebound before the base selection runs.
        if(selectedOffer == defaultOffer && defaultOffer != null){
            val selectIndex = findSelectedIndex()
            selectIndex.let { index->
                if(index < 0 ) return@let
                selectedOffer = offers[index]
                val productView = plansContainer.getChildAt(index)
                val price = productView.findViewById<MaterialTextView>(R.id.price)
                val cardView = productView.findViewById<MaterialCardView>(R.id.cardView)
                val periodText = productView.findViewById<MaterialTextView>(R.id.periodText)
                val savePercent = productView.findViewById<MaterialTextView>(R.id.savePercent)
                val savePercentBox = productView.findViewById<MaterialCardView>(R.id.savePercentBox)
                val productBinding = PaywallItemViews(productView, price, cardView, periodText, savePercent, savePercentBox)
                bindProduct(selectedOffer!!, productBinding)
                // selectedOffer now holds offers[index]. When that differs from defaultOffer, this
                // nested call skips the block and reaches super with index. The outer super call
                // with position then runs after it.
                selectPlan(index)
            }
        }
        super.selectPlan(position)
    }
    fun findSelectedIndex(): Int {
        // This matches an offer's productId against the trial product's priceData. It returns -1
        // when nothing matches.
        val id = priceFormatter.trialProduct.priceData
        return offers.indexOfFirst { it.productId == id }
    }

    fun setupCardClick(view: MaterialCardView, switch: SwitchButton) {
        view.isVisible = true
        view.setOnClickListener(ChatClickHandler(this, 4, switch))
    }

    open fun highlightProduct(binding: PaywallItemViews) {
        // The selected card gets a primary stroke, a primary_10 fill and the checked radio.
        // Layouts without checkImg simply skip the icon.
        val borderTint = ColorResolver.stateListFor(this, R.color.primary)
        binding.firstCard.apply {
                setStrokeColor(borderTint)
                setCardBackgroundColor(ColorResolver.stateListFor(this@ProductListView, R.color.primary_10))
        }
        binding.rootView.findViewById<ImageView>(R.id.checkImg)?.setImageResource(R.drawable.ic_radio_checked)
    }

    open fun unhighlightProduct(binding: PaywallItemViews) {
        // This resets a card to the divider stroke, a transparent fill and the unchecked radio.
        val borderTint = ColorResolver.stateListFor(this, R.color.divider)
        binding.firstCard.apply {
            setStrokeColor(borderTint)
            setCardBackgroundColor(ColorResolver.stateListFor(this@ProductListView, android.R.color.transparent))
        }
        binding.rootView.findViewById<ImageView>(R.id.checkImg)?.setImageResource(R.drawable.ic_radio_unchecked)
    }

    open fun bindProduct(product: ProductOffer, productBinding: PaywallItemViews) {
        val subdued = product.period.stringResId().let { resources.getString(it) }.lowercase()
        val priceBuilder = StringBuilder()
        // The space is chained onto the same append, so it is added only when the offer has a
        // trial.
        if (product.hasTrial) priceBuilder.append(resources.getString(R.string.str_then).lowercase())
            .append(" ")
        // For a yearly offer with a trial and price P, this gives the str_then text, then "P / "
        // and the lowercased year text. The block below puts the str_just text and a space in
        // front.
        val formatPrice = priceBuilder.append(product.price.formattedPrice).append(" / ").append(subdued).toString()

        val text = StringBuilder()
            .apply {
                if (product.period == BillingPeriod.Year)
                    append(getString(R.string.str_just)).append(" ")

                append(formatPrice)
            }.toString()

        productBinding.titleView.text = text

        val forUnit = product.isSubs
        val trial = product.trialPeriodDays

        // A one-time product always shows billed_once. For subscriptions, a trial takes priority
        // over the period. Periods outside the five listed give empty text.
        val firstPrice = when {
            forUnit -> when {
                product.hasTrial -> resources.getString(R.string.trial_text, "$trial")
                product.period == BillingPeriod.Week -> resources.getString(R.string.weekly_access)
                product.period == BillingPeriod.Month -> resources.getString(R.string.monthly_access)
                product.period == BillingPeriod.Month3 -> resources.getString(R.string.every_3_months)
                product.period == BillingPeriod.Month6 -> resources.getString(R.string.every_6_months)
                product.period == BillingPeriod.Year -> resources.getString(R.string.yearly_access)
                else -> ""
            }

            else -> resources.getString(R.string.billed_once)
        }

        productBinding.firstPrice.apply { text = firstPrice }
        val isWeekly = priceFormatter.weeklyPrice
        // In weekly mode the radio icon is hidden on every card.
        productBinding.rootView.findViewById<ImageView>(R.id.checkImg)?.isVisible = !isWeekly

        if (isWeekly) {
            if (product.period == BillingPeriod.Week) {
                // Invisible keeps the week card's rows in place, so its height matches the other
                // cards.
                productBinding.firstPrice.isInvisible = true
                productBinding.titleView.isInvisible = true
            }
            productBinding.rootView.findViewById<TextView>(R.id.sidePrice)?.setText(
                StringBuilder().apply {
                    if (product.hasTrial) {
                        append(resources.getString(R.string.str_then).lowercase()).append(" ")
                    }

                    append(product.formattedPricePerUnit())
                }.toString()
            )
            productBinding.rootView.findViewById<TextView>(R.id.weeklyAccessTxt)?.apply {
                // The weekly access label shows only on the week card. It reads the trial-length
                // text when a trial exists.
                isVisible = (product.period == BillingPeriod.Week)
                val text1 = if (product.hasTrial) productBinding.rootView.context.resources.getString(
                    R.string.n_day_free_trial,
                    "$trial"
                ) else productBinding.rootView.context.resources.getString(R.string.weekly_access)
                setText(text1)
            }
        }
    }

    open fun bindSavePercent(product: ProductOffer, minPeriodProduct: ProductOffer) {
        val save = product.savingsPercentAgainst(minPeriodProduct)

        productBindings.forEach {
            val start = resources.getString(R.string.save_percent, "$save")
            it.secondPrice.text = start
        }
    }

    /**
     * A binding's position in productBindings equals its child index, so exactly one card is
     * highlighted. An out-of-range index unhighlights them all.
     */
    final override fun highlightPlan(index: Int) = productBindings.forEachIndexed { i, productBinding ->
         if (i == index) {
            highlightProduct(productBinding)
        } else unhighlightProduct(productBinding)
    }

    // Lines up the side prices of all products once they have been measured
    suspend fun alignSidePrices() {
        // The four passes run in order: measure prices, adjust weights, wait for relayout, then
        // align.
        val bindings = productBindings
        var maxWidth = 0f
        bindings.forEach {
            val sidePrice = it.rootView.findViewById<TextView>(R.id.sidePrice) ?: return@forEach
            // invalidate schedules a draw so the one-shot doOnPreDraw listener fires and resumes
            // the coroutine with the laid-out width.
            val width = suspendCoroutine<Float> { cont ->
                sidePrice.invalidate()
                sidePrice.doOnPreDraw { view -> cont.resume(view.width.toFloat()) }
            }
            maxWidth = maxOf(maxWidth, width)
        }

        // This is 12 dp converted to pixels. For example, density 2.75 gives 33 px.
        val padding = resources.displayMetrics.density * 12f
        bindings.forEach {
            val card = it.firstCard
            val cardWidth = suspendCoroutine<Float> { cont ->
                card.invalidate()
                card.doOnPreDraw { view -> cont.resume(view.width.toFloat()) }
            }
            // If the widest price plus padding does not fit a card, that card's sidePrice gets
            // weight 1 in its ConstraintLayout chain. For example, 300 + 33 = 333 > 320.
            if (maxWidth + padding > cardWidth) {
                val purchasePrice = it.rootView.findViewById<TextView>(R.id.sidePrice) ?: return@forEach
                purchasePrice.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    horizontalWeight = 1.0f
                }
            }
        }

        // This waits one more pre-draw per price so any weight change is laid out before positions
        // are read.
        bindings.forEach {
            val sidePrice = it.rootView.findViewById<TextView>(R.id.sidePrice) ?: return@forEach
            suspendCoroutine<Unit> { cont ->
                sidePrice.doOnPreDraw { cont.resume(Unit) }
            }
        }

        // The result is null only when there are no cards. Missing labels count as
        // Float.MAX_VALUE, so they never win while any card has one. For example, x values 120, 96
        // and 140 give 96.
        val leftAlign = bindings.minOfOrNull {
            val sidePrice = it.rootView.findViewById<TextView>(R.id.sidePrice)
            if (sidePrice == null) Float.MAX_VALUE else suspendCoroutine<Float> { cont ->
                sidePrice.invalidate()
                sidePrice.doOnPreDraw { view -> cont.resume(view.x) }
            }
        }

        if (leftAlign != null) {
            bindings.forEach {
                val title = it.rootView.findViewById<TextView>(R.id.weeklyAccessTxt) ?: return@forEach
                val price = it.rootView.findViewById<TextView>(R.id.sidePrice) ?: return@forEach
                // Both labels move to the shared x, but only on cards that have both views.
                title.x = leftAlign
                price.x = leftAlign
            }
        }
    }
}
