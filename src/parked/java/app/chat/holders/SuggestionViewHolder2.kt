/*
 * Wraps a suggestion row's binding and keeps a SuggestionView listener; no click handling is set
 * here.
 */
package app.chat.holders

import androidx.recyclerview.widget.RecyclerView

import app.ui.binding.ItemSuggestionBinding

import org.torrinix.ai.chat.helpers.SuggestionView

class SuggestionViewHolder2(val binding: ItemSuggestionBinding, val clickListener: SuggestionView) :
        RecyclerView.ViewHolder(binding.root)
