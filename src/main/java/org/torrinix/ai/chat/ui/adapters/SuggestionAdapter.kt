/*
 * Shows SuggestionItem rows: each row is inflated from ItemSuggestionBinding into a
 * SuggestionViewHolder that shares the one click listener given at construction, and is then bound
 * to the item at its position.
 */
package org.torrinix.ai.chat.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import org.torrinix.ai.chat.data.items.SuggestionItem
import org.torrinix.ai.chat.databinding.ItemSuggestionBinding
import org.torrinix.ai.chat.ui.view_holders.SuggestionViewHolder

class SuggestionAdapter(
    private val clickListener: SuggestionViewHolder.SuggestionClickListener,
) : CommonSimpleAdapter<SuggestionItem, SuggestionViewHolder>() {
    override fun onBindViewHolder(holder: SuggestionViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): SuggestionViewHolder {
        // Passing the parent with attach set to false gives the row its layout params without
        // adding it to the parent here.
        val binding = ItemSuggestionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return SuggestionViewHolder(
            binding = binding,
            clickListener = clickListener
        )
    }
}
