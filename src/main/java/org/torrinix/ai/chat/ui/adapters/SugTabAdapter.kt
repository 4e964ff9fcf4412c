/*
 * Shows the suggestion tab titles from SuggestionUtil.sugTabs, one SugTabViewHolder each, and
 * passes title clicks to the listener.
 */
package org.torrinix.ai.chat.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import org.torrinix.ai.chat.data.SuggestionUtil
import org.torrinix.ai.chat.data.items.SugTabItem
import org.torrinix.ai.chat.databinding.ItemSugTitleBinding
import org.torrinix.ai.chat.ui.view_holders.SugTabViewHolder

class SugTabAdapter(private val titleClickListener: SugTabViewHolder.SuggestionTitleClickListener) :
    CommonSimpleAdapter<SugTabItem, SugTabViewHolder>() {

    /**
     * Filling the list at construction means the tabs are present on the first layout pass without
     * the caller submitting data. A later submitData would replace them.
     */
    init {
        submitData(SuggestionUtil.sugTabs())
    }

    override fun onBindViewHolder(holder: SugTabViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SugTabViewHolder {
        val binding =
            ItemSugTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SugTabViewHolder(binding, titleClickListener)
    }
}
