/*
 * A paywall screen that supplies its layout's views to BaseActivity and decides how each product
 * card looks. inflateBinding builds a PaywallViews holder for one card inflated against the
 * products row. bindProduct fills that card's price, trial and period texts. The two style
 * overrides run the base styling first and then swap the save-badge colors and the check icon
 * between the selected and unselected states.
 */
package org.calmebex.ai.chat.ui.activities.paywalls

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import com.google.android.material.card.MaterialCardView
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.android.material.textview.MaterialTextView
import dagger.hilt.android.AndroidEntryPoint
import hf.BaseActivity
import hf.PaywallViews
import i0.PriceFormatter
import org.calmebex.ai.chat.R
import qe.PaywallProduct
import qe.ProductPeriod
import xe.PaywallBinding4
import xe.ProductItemBinding

@AndroidEntryPoint
class PaywallActivity4 : BaseActivity() {

    /**
     * Inflated lazily on first access, so every getter below reads views from this one binding
     * instance.
     */
    override val binding: PaywallBinding4 by lazy {
        PaywallBinding4.inflate(layoutInflater)
    }

    /**
     * Passing the products row as parent with attachToParent false resolves the card against that
     * row without adding it.
     */
    override fun inflateBinding(): PaywallViews {
        val item = ProductItemBinding.inflate(layoutInflater, getProductsBox(), false)
        // Each product card takes an equal share of the products row
        item.root.layoutParams = LinearLayoutCompat.LayoutParams(
            0, ViewGroup.LayoutParams.MATCH_PARENT, 1f
        )
        // The holder carries six card views only, so the check icon and trial text are looked up
        // by id on root in the later methods.
        return PaywallViews(
            root = item.root,
            priceText = item.price,
            cardView = item.cardView,
            periodText = item.periodText,
            savePercent = item.savePercent,
            savePercentBox = item.savePercentBox
        )
    }

    override fun getCloseButton(): AppCompatImageView = binding.close
    override fun getContinueButton(): MaterialCardView = binding.continueBtn
    override fun getContinueText(): MaterialTextView = binding.continueText
    override fun getGlareFrame(): FrameLayout = binding.glareFrame
    override fun getPrivacyText(): TextView = binding.privacy
    override fun getProductsBox(): LinearLayoutCompat = binding.productsBox
    override fun getProgressBar(): CircularProgressIndicator = binding.progressBar
    override fun getRestoreView(): View = binding.restore
    override fun getTermsText(): TextView = binding.terms

    override fun styleSelectedBinding(binding: PaywallViews) {
        // The base styling runs first, so the colors and icon set below replace whatever it set on
        // the same views.
        super.styleSelectedBinding(binding)

        binding.savePercent.setTextColor(Color.WHITE)
        binding.savePercentBox.setCardBackgroundColor(getColor(R.color.primary))
        // The safe call skips the icon change when the card layout has no check view.
        binding.root.findViewById<ImageView>(R.id.check)?.setImageResource(R.drawable.ic_check_round)
    }

    override fun bindProduct(
        product: PaywallProduct,
        views: PaywallViews
    ) {
        // The price text is the formatted price, a " / " separator and the product period's label
        // string, joined by PriceFormatter.
        views.priceText.text = PriceFormatter.join(
            product.price.formatted, " / ", resources.getString(product.period.labelResId())
        )

        views.root.findViewById<TextView>(R.id.trialTextView)?.text =
            if (product.trialDays > 0)
                resources.getString(R.string.trial_text_2l, product.trialDays.toString())
            else
                resources.getString(R.string.auto_renewal)

        // A non-recurring product shows the lifetime label whatever its period is. A recurring
        // product whose period is none of the five listed gets an empty string.
        views.periodText.text = if (!product.recurring)
            resources.getString(R.string.lifetime)
        else
            when (product.period) {
                ProductPeriod.Week -> resources.getString(R.string.weekly)
                ProductPeriod.Month -> resources.getString(R.string.monthly)
                ProductPeriod.Month3 -> resources.getString(R.string.month3)
                ProductPeriod.Month6 -> resources.getString(R.string.month6)
                ProductPeriod.Year -> resources.getString(R.string.yearly)
                else -> ""
            }
    }

    override fun styleUnselectedBinding(binding: PaywallViews) {
        super.styleUnselectedBinding(binding)
        // Unlike the badge background on the next line, this color is resolved through the badge
        // view's own context.
        binding.savePercent.setTextColor(binding.savePercent.context.getColor(R.color.bg_main))
        binding.savePercentBox.setCardBackgroundColor(getColor(R.color.text_color_prim))
        binding.root.findViewById<ImageView>(R.id.check)?.setImageResource(R.drawable.ic_circle)
    }

    /**
     * Left empty, so this screen adds nothing when the paywall becomes ready.
     */
    override fun onPaywallReady() {
    }

}
