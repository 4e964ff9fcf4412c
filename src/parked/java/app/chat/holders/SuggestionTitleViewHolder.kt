/*
 * Wraps a suggestion-title row's binding and keeps a SuggestionView listener; it adds no click
 * handling itself.
 */
package app.chat.holders

import androidx.recyclerview.widget.RecyclerView

import app.ui.binding.ItemSugTitleBinding

import org.torrinix.ai.chat.helpers.SuggestionView

class SuggestionTitleViewHolder(val binding: ItemSugTitleBinding, val suggestionTitleClickListener: SuggestionView) :
        RecyclerView.ViewHolder(binding.root)
