/*
 * Binds one suggestion category tab, setting its icon and title from resource ids. The selected
 * tab gets a stroked rounded background instead of the plain one. Tapping the tab hands the item
 * to the listener.
 */
package org.torrinix.ai.chat.ui.view_holders

import androidx.recyclerview.widget.RecyclerView
import org.torrinix.ai.chat.R
import org.torrinix.ai.chat.data.items.SugTabItem
import org.torrinix.ai.chat.databinding.ItemSugTitleBinding

class SugTabViewHolder(
    private val binding: ItemSugTitleBinding,
    private val suggestionTitleClickListener: SuggestionTitleClickListener
) : RecyclerView.ViewHolder(binding.root) {

    interface SuggestionTitleClickListener {
        fun onSuggestionTabClick(sugTabItem: SugTabItem)
    }

    fun bind(titleItem: SugTabItem) {
        binding.icon.setImageResource(titleItem.iconRes)
        binding.textView.setText(titleItem.titleRes)
        // Both branches set a background, so a recycled tab never keeps the selected outline of a
        // previous item.
        if (titleItem.isSelected) {
            binding.box.setBackgroundResource(R.drawable.bg_round_cor_12_stroke_1)
        } else {
            binding.box.setBackgroundResource(R.drawable.bg_round_cor_12)
        }

        binding.root.setOnClickListener {
            suggestionTitleClickListener.onSuggestionTabClick(titleItem)
        }
    }
}
