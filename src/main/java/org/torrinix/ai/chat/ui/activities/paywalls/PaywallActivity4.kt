/*
 * A paywall screen variant that plugs its own layout into CommonPaywallActivity. The overridden
 * getters hand the base class the views it needs from the screen binding, and
 * createProductViewBinding builds one card per product and wraps its parts in a
 * ProductViewBinding. setProductInfo fills each card's price line, optional trial line and period
 * label. selectView and unselectView restyle the save badge and check icon on top of the base
 * class styling.
 */
package org.torrinix.ai.chat.ui.activities.paywalls

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat

import com.google.android.material.card.MaterialCardView
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.android.material.textview.MaterialTextView

import app.bitmap.AppUtils

import org.calmebex.ai.chat.R

import org.torrinix.ai.chat.billing.PremProduct
import org.torrinix.ai.chat.billing.PremProduct.Period

import org.torrinix.ai.chat.databinding.ActivityPaywall4Binding
import org.torrinix.ai.chat.databinding.ProductV4Binding

class PaywallActivity4 : CommonPaywallActivity<ActivityPaywall4Binding>(ActivityPaywall4Binding::class.java) {

    companion object {
        const val INITIAL_VALUE: Int = 0
    }

    init {
        // Injection runs once, as soon as a context is available
        addOnContextAvailableListener { (generatedComponent() as PaywallActivity4_GeneratedInjector).injectPaywallActivity4(this) }
    }

    override fun createProductViewBinding(): ProductViewBinding {
        val raw = ProductV4Binding.inflate(layoutInflater, productsBox, false)
        // Width 0 with weight 1 and height MATCH_PARENT makes each product card take an equal
        // share of the row. It is not attached here, so the caller adds it to productsBox.
        raw.root.layoutParams = LinearLayoutCompat.LayoutParams(0, LinearLayoutCompat.LayoutParams.MATCH_PARENT, 1f)
        // The arguments are positional, so swapping two views of the same type would still compile
        // but wire the wrong view into the base class.
        return ProductViewBinding(
            raw.root,
            raw.price,
            raw.cardView,
            raw.periodText,
            raw.savePercent,
            raw.savePercentBox
        )
    }

    /**
     * Each getter reads from binding on every access instead of caching a view, so it always
     * returns what the current binding holds.
     */
    override val close: AppCompatImageView get() = binding.close
    override val continueBtn: MaterialCardView get() = binding.continueBtn
    override val continueText: MaterialTextView get() = binding.continueText
    override val glareFrame: FrameLayout get() = binding.glareFrame
    override val privacy: TextView get() = binding.privacy
    override val productsBox: LinearLayoutCompat get() = binding.productsBox
    override val progressBar: CircularProgressIndicator get() = binding.progressBar
    override val restore: View get() = binding.restore
    override val terms: TextView get() = binding.terms

    override fun selectView(binding: ProductViewBinding) {
        // The base styling runs first, so the white badge text, primary badge fill and round check
        // set below are applied last and are the ones that show.
        super.selectView(binding)

        binding.savePercent.setTextColor(Color.WHITE)
        val primary = getColor(R.color.primary)
        binding.savePercentBox.setCardBackgroundColor(primary)

        // The safe call skips card layouts that have no check view instead of throwing.
        binding.root.findViewById<ImageView>(R.id.check)?.setImageResource(R.drawable.ic_check_round)
    }

    override fun setProductInfo(
        product: PremProduct,
        holder: ProductViewBinding
    ) {
        val period = product.period
        val amount = product.priceData
        val periodText = resources.getString(period.nameStr)
        // For example, a formatted price of 4.99 and a period name of week give "4.99 / week".
        holder.price.text = "${amount.formattedPrice} / $periodText"

        // Trial text (if visible in this layout)
        holder.root.findViewById<TextView?>(R.id.trialTextView)?.let { view ->
            view.text = if (product.trialPeriodDays > 0) {
                resources.getString(
                    R.string.trial_text_2l,
                    product.trialPeriodDays.toString()
                )
            } else {
                resources.getString(R.string.auto_renewal)
            }
        }

        // Period text
        holder.periodText.text = if (product.isSubs) {
            when (period) {
                Period.Week -> resources.getString(R.string.weekly)
                Period.Month -> resources.getString(R.string.monthly)
                Period.Month3 -> resources.getString(R.string.month3)
                Period.Month6 -> resources.getString(R.string.month6)
                Period.Year -> resources.getString(R.string.yearly)
                else -> ""
            }
        } else {
            resources.getString(R.string.lifetime)
        }
    }

    override fun unselectView(binding: ProductViewBinding) {
        super.unselectView(binding)
        // These colors reverse the selected badge styling, so a card that loses selection returns
        // to the unselected look.
        binding.savePercent.setTextColor(binding.savePercent.context.getColor(R.color.bg_main))
        binding.savePercentBox.setCardBackgroundColor(getColor(R.color.text_color_prim))
        binding.root.findViewById<ImageView?>(R.id.check)
            ?.setImageResource(R.drawable.ic_circle)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The event is logged only after the base class has finished its own onCreate setup.
        AppUtils.logEvent(null, "show_paywall_v4")
    }

}
