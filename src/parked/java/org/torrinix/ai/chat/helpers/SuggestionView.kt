package org.torrinix.ai.chat.helpers

import app.chat.adapter.SuggestionAdapter
import app.ui.binding.SuggestionsBinding
import model.SuggestionItem

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

class SuggestionView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {
    val tabAdapter = SuggestionAdapter(this, 0)
    val suggestionAdapter = SuggestionAdapter(this, 1)

    var suggestionTabClickListener: (item: SuggestionItem) -> Unit = {}
    var suggestionClickListener: (messages: TextContent) -> Unit = {}

    /**
     * Clears every tab first so that only the given item stays selected, then shows that item's
     * messages in the second list.
     */
    fun selectTab(item: SuggestionItem) {
        for (tab in tabAdapter.items) {
            tab.selected = false
        }
        item.selected = true
        tabAdapter.notifyDataSetChanged()
        suggestionAdapter.setMessages(item.messages)
    }

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflated without attaching, so the root is added once, explicitly, below.
        val binding = SuggestionsBinding.inflate(inflater, this, false)
        binding.sugTitleRecycler.adapter = tabAdapter
        binding.suggestionRecycler.adapter = suggestionAdapter
        // Throws if the tab adapter has no items, since the first tab is selected without a size
        // check.
        selectTab(tabAdapter.items[0])
        addView(binding.root)
    }

    companion object {
        const val INITIAL_TAB = 0
    }
}
