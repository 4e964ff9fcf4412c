/*
 * Binds a product card that shows the product's period, a per-week price and its savings
 * percentage against a reference product. The card also scales its number label up when selected.
 * The base class handles the shared root, card, divider, save text and price views, and each
 * override calls super first before adding its own views.
 */
package app.paywall.ui

import android.view.animation.LinearInterpolator
import app.billing.PremProduct
import app.ui.binding.ProductAdventegiousBinding
import products.ProductViewHolderBase
import org.calmebex.ai.chat.R

internal class ProductPriceViewHolder(
    private val binding: ProductAdventegiousBinding,
    private val referenceProduct: PremProduct?,
) : ProductViewHolderBase(
    binding.root,
    binding.cardView,
    binding.divider,
    binding.saveText,
    binding.price
) {
    override fun bind(product: PremProduct) {
        super.bind(product)
        binding.periodText.setText(product.period.displayText())

        // Without a reference product, the weekly price and save texts are not set here, so they
        // keep whatever text they already held.
        if (referenceProduct != null) {
            val percents = product.savingsPercentAgainst(referenceProduct)
            binding.weeklyPriceText.text = binding.root.context.resources.getString(
                R.string.buy_week_price,
                product.formattedPricePerUnit(),
            )
            binding.saveText.text =
                binding.root.context.resources.getString(R.string.save_percent, percents.toString())
        }
    }

    override fun onSelected(product: PremProduct) {
        super.onSelected(product)
        // Grows the number to 110% over 250 ms with linear timing; onDeselected runs the same
        // animation back to 100%, so the two must stay paired.
        binding.number.animate().setInterpolator(LinearInterpolator()).setDuration(250).scaleY(1.1f)
            .scaleX(1.1f).start()
    }

    override fun onDeselected(product: PremProduct) {
        super.onDeselected(product)
        binding.number.animate().setInterpolator(LinearInterpolator()).setDuration(250).scaleY(1f)
            .scaleX(1f).start()
    }
}
