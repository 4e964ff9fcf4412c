/*
 * Groups a root view with an optional title, two cards and two price views into a ViewBinding, so
 * plan items can be handled like generated bindings.
 */
package paywall2

import android.view.View
import androidx.viewbinding.ViewBinding
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView

class PaywallItemViews(
    val rootView: View,
    val titleView: MaterialTextView?,
    val firstCard: MaterialCardView?,
    val firstPrice: MaterialTextView?,
    val secondPrice: MaterialTextView?,
    val secondCard: MaterialCardView?
) : ViewBinding {

    companion object

    override fun getRoot(): View = rootView
}
