/*
 * Shows one suggestion's title in a list row and passes the whole item to the listener when the
 * row is tapped. The listener is set again on each bind, so it refers to the current item.
 */
package org.torrinix.ai.chat.ui.view_holders

import androidx.recyclerview.widget.RecyclerView
import org.torrinix.ai.chat.data.items.SuggestionItem
import org.torrinix.ai.chat.databinding.ItemSuggestionBinding

class SuggestionViewHolder(
    private val binding: ItemSuggestionBinding,
    private val clickListener: SuggestionClickListener
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(suggestionItem: SuggestionItem) {
        binding.textView.text = suggestionItem.title
        binding.root.setOnClickListener {
            clickListener.onSuggestionClick(suggestionItem)
        }
    }

    interface SuggestionClickListener {
        fun onSuggestionClick(suggestionItem: SuggestionItem)
    }
}
