/*
 * Custom view that pairs a tab row with a suggestion list. Picking a tab marks it as the only
 * selected one, shows its suggestions, then tells suggestionTabClickListener. Picking a suggestion
 * goes straight to suggestionClickListener. The adapters deliver clicks through this view's two
 * listener interfaces.
 */
package org.torrinix.ai.chat.helpers

import org.torrinix.ai.chat.data.items.SugTabItem
import org.torrinix.ai.chat.data.items.SuggestionItem
import org.torrinix.ai.chat.databinding.LayoutSuggestionsBinding
import org.torrinix.ai.chat.ui.adapters.SugTabAdapter
import org.torrinix.ai.chat.ui.adapters.SuggestionAdapter
import org.torrinix.ai.chat.ui.view_holders.SugTabViewHolder
import org.torrinix.ai.chat.ui.view_holders.SuggestionViewHolder

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

class SuggestionView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0),
    SugTabViewHolder.SuggestionTitleClickListener, SuggestionViewHolder.SuggestionClickListener {
    val tabAdapter = SugTabAdapter(this)
    val suggestionAdapter = SuggestionAdapter(this)

    var suggestionTabClickListener: (item: SugTabItem) -> Unit = {}
    var suggestionClickListener: (messages: SuggestionItem) -> Unit = {}

    /**
     * Clears every tab's flag before setting the chosen one, so only that tab stays selected. It
     * then redraws all tabs and swaps in that tab's suggestions.
     */
    fun selectTab(item: SugTabItem) {
        for (tab in tabAdapter.getCurrentList()) {
            tab.isSelected = false
        }
        item.isSelected = true
        tabAdapter.notifyDataSetChanged()
        suggestionAdapter.submitData(item.suggestionList)
    }

    override fun onSuggestionTabClick(sugTabItem: SugTabItem) {
        selectTab(sugTabItem)
        suggestionTabClickListener(sugTabItem)
    }

    override fun onSuggestionClick(suggestionItem: SuggestionItem) = suggestionClickListener(suggestionItem)

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val binding = LayoutSuggestionsBinding.inflate(inflater, this, false)
        binding.sugTitleRecycler.adapter = tabAdapter
        binding.suggestionRecycler.adapter = suggestionAdapter
        // Runs after both adapters are attached and throws if the tab list is empty. Unlike a
        // click, this first selection does not call suggestionTabClickListener.
        selectTab(tabAdapter.getCurrentList()[INITIAL_TAB])
        addView(binding.root)
    }

    companion object {
        const val INITIAL_TAB = 0
    }
}
