/*
 * Gathers the five views of a paywall product card into one ViewBinding, so paywall code can fill
 * price, period and saving on any product layout in the same way. bind finds the views by id on
 * any inflated view. The from overloads copy the same fields out of the four generated layout
 * bindings. Every path builds the same immutable set of references, and the root is kept only for
 * getRoot.
 */
package org.torrinix.ai.chat.ui.activities.paywalls

import android.view.View
import androidx.viewbinding.ViewBinding
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import org.torrinix.ai.chat.R
import org.torrinix.ai.chat.databinding.ProductV1Binding
import org.torrinix.ai.chat.databinding.ProductV2Binding
import org.torrinix.ai.chat.databinding.ProductV4Binding
import org.torrinix.ai.chat.databinding.ProductV5Binding

class ProductViewBinding(
    private val rootView: View,
    val price: MaterialTextView,
    val cardView: MaterialCardView,
    val periodText: MaterialTextView,
    val savePercent: MaterialTextView,
    val savePercentBox: MaterialCardView
) : ViewBinding {

    /**
     * Returns the view given at construction: for bind it is the view that was searched, and for
     * from it is the generated binding's root.
     */
    override fun getRoot(): View {
        return rootView
    }

    companion object {
        /**
         * requireViewById throws IllegalArgumentException when an id is absent, so the view passed
         * in must contain all five ids or the call fails.
         */
        fun bind(view: View): ProductViewBinding {
            return ProductViewBinding(
                view,
                view.requireViewById<MaterialTextView>(R.id.price),
                view.requireViewById<MaterialCardView>(R.id.cardView),
                view.requireViewById<MaterialTextView>(R.id.periodText),
                view.requireViewById<MaterialTextView>(R.id.savePercent),
                view.requireViewById<MaterialCardView>(R.id.savePercentBox)
            )
        }

        /**
         * The generated bindings share no type that exposes these fields, so each product layout
         * needs its own overload with the same body.
         */
        fun from(binding: ProductV1Binding): ProductViewBinding {
            return ProductViewBinding(
                binding.root,
                binding.price,
                binding.cardView,
                binding.periodText,
                binding.savePercent,
                binding.savePercentBox
            )
        }

        fun from(binding: ProductV2Binding) : ProductViewBinding {
            return ProductViewBinding(
                binding.root,
                binding.price,
                binding.cardView,
                binding.periodText,
                binding.savePercent,
                binding.savePercentBox
            )
        }

        fun from(binding: ProductV4Binding) : ProductViewBinding {
            return ProductViewBinding(
                binding.root,
                binding.price,
                binding.cardView,
                binding.periodText,
                binding.savePercent,
                binding.savePercentBox
            )
        }

        fun from(binding: ProductV5Binding) : ProductViewBinding {
            return ProductViewBinding(
                binding.root,
                binding.price,
                binding.cardView,
                binding.periodText,
                binding.savePercent,
                binding.savePercentBox
            )
        }
    }
}
