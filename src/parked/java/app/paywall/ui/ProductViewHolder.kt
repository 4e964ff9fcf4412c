/*
 * One holder class serves two product card layouts, chosen by which binding the constructor
 * receives: best value or most popular. Each constructor passes that layout's root, card, divider,
 * badge and price views to the base class and records a variant number. bind, onSelected and
 * onDeselected switch on that variant and cast the stored binding back to its concrete type.
 * Selection scales the layout's own labels to 110% over 250 ms, and deselection returns them to
 * full size.
 */
package app.paywall.ui

import android.view.View
import android.view.animation.LinearInterpolator
import androidx.viewbinding.ViewBinding
import app.billing.PremProduct
import app.ui.binding.ProductBestValueBinding
import app.ui.binding.ProductMostPopularBinding
import products.ProductViewHolderBase
import org.calmebex.ai.chat.R

internal class ProductViewHolder : ProductViewHolderBase {
    /**
     * Best value layout: its bestOffer badge takes the fourth base argument, the slot
     * ProductPriceViewHolder fills with its save text.
     */
    constructor(binding: ProductBestValueBinding) : super(
        binding.root,
        binding.cardView,
        binding.divider,
        binding.bestOffer,
        binding.price
    ) {
        // Every constructor must set both binding and variant to match each other, because the
        // casts below assume variant 0 always holds a ProductBestValueBinding and variant 1 a
        // ProductMostPopularBinding.
        this.binding = binding
        this.variant = 0
    }

    constructor(binding: ProductMostPopularBinding) : super(
        binding.root,
        binding.cardView,
        binding.divider,
        binding.mostPopular,
        binding.price
    ) {
        this.binding = binding
        this.variant = 1
    }

    // 0 for the best value layout, 1 for the most popular layout
    private val variant: Int
    /**
     * Kept as the general ViewBinding type; each branch casts it to the class its variant implies,
     * and a mismatch would throw a ClassCastException.
     */
    private val binding: ViewBinding

    override fun bind(product: PremProduct) {
        // The constructors only ever assign 0 or 1, so these two branches cover every holder.
        when (variant) {
            0 -> {
                super.bind(product)
            }

            1 -> {
                // After this cast, Kotlin treats binding as ProductMostPopularBinding for the rest
                // of the branch.
                binding as ProductMostPopularBinding
                super.bind(product)
                binding.periodText.setText(product.period.displayText())
                with(binding.trialDays) {
                    // The trial label's text is set even when it is hidden. For example, a product
                    // with 7 trial days gets n_day_free_trial filled with "7".
                    visibility = if (product.hasTrial) View.VISIBLE else View.GONE
                    text = binding.root.context.resources.getString(
                        R.string.n_day_free_trial,
                        product.trialPeriodDays.toString()
                    )
                }
            }
        }
    }

    override fun onSelected(product: PremProduct) {
        when (variant) {
            0 -> {
                binding as ProductBestValueBinding
                super.onSelected(product)
                // Best value cards enlarge the icon, lifetime and onePurchase views; onDeselected
                // must reset exactly these three.
                binding.icon.animate().setInterpolator(LinearInterpolator()).setDuration(250)
                    .scaleY(1.1f)
                    .scaleX(1.1f).start()
                binding.lifetime.animate().setInterpolator(LinearInterpolator()).setDuration(250)
                    .scaleY(1.1f)
                    .scaleX(1.1f).start()
                binding.onePurchase.animate().setInterpolator(LinearInterpolator()).setDuration(250)
                    .scaleY(1.1f)
                    .scaleX(1.1f).start()
            }

            1 -> {
                binding as ProductMostPopularBinding
                super.onSelected(product)
                // Most popular cards enlarge number, periodText and trialDays, including the trial
                // label when bind has hidden it.
                binding.number.animate().setInterpolator(LinearInterpolator()).setDuration(250)
                    .scaleY(1.1f)
                    .scaleX(1.1f).start()
                binding.periodText.animate().setInterpolator(LinearInterpolator()).setDuration(250)
                    .scaleY(1.1f)
                    .scaleX(1.1f).start()
                binding.trialDays.animate().setInterpolator(LinearInterpolator()).setDuration(250)
                    .scaleY(1.1f)
                    .scaleX(1.1f).start()
            }
        }
    }

    /**
     * Mirrors onSelected for each variant, animating the same views back to scale 1.0 over the
     * same 250 ms and linear timing.
     */
    override fun onDeselected(product: PremProduct) {
        when (variant) {
            0 -> {
                binding as ProductBestValueBinding
                super.onDeselected(product)
                binding.icon.animate().setInterpolator(LinearInterpolator()).setDuration(250)
                    .scaleY(1.0f)
                    .scaleX(1.0f).start()
                binding.lifetime.animate().setInterpolator(LinearInterpolator()).setDuration(250)
                    .scaleY(1.0f)
                    .scaleX(1.0f).start()
                binding.onePurchase.animate().setInterpolator(LinearInterpolator()).setDuration(250)
                    .scaleY(1.0f)
                    .scaleX(1.0f).start()
            }

            1 -> {
                binding as ProductMostPopularBinding
                super.onDeselected(product)
                binding.number.animate().setInterpolator(LinearInterpolator()).setDuration(250)
                    .scaleY(1.0f)
                    .scaleX(1.0f).start()
                binding.periodText.animate().setInterpolator(LinearInterpolator()).setDuration(250)
                    .scaleY(1.0f)
                    .scaleX(1.0f).start()
                binding.trialDays.animate().setInterpolator(LinearInterpolator()).setDuration(250)
                    .scaleY(1.0f)
                    .scaleX(1.0f).start()
            }
        }
    }
}
