/*
 * The init block stores the screen width divided by 1.7, truncated, in field L of the card's
 * layout params, then reassigns the params. For example, a 1080-pixel-wide screen gives 635. The
 * cast requires the card's params to be g0.h_2.
 */
package app.chat.holders

import androidx.recyclerview.widget.c1_2
import bindings.ItemSuggestionBinding
import fragments.RecentChatsFragment

class SuggestionViewHolder(val binding: ItemSuggestionBinding, val historyListener: RecentChatsFragment) : c1_2(binding.root) {
    init {
        binding.root.apply {
            val screenWidth = resources.displayMetrics.widthPixels
            val cardWidth = (screenWidth / 1.7f).toInt()

            val cardViewLayoutParams =
                (binding.cardView.layoutParams as g0.h_2).apply {
                    L = cardWidth
                }
            binding.cardView.layoutParams = cardViewLayoutParams
        }
    }
}
