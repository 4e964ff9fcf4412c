/*
 * Shows a strip of suggestion tabs above a list of suggestions. The tab strip and the list use two
 * SuggestionAdapter instances: one registered as the tab listener, the other as the suggestion
 * listener. Selecting a tab marks it as the only selected tab and loads its suggestions into the
 * list. Both click callbacks default to no-ops until a caller assigns them.
 */
package org.calmebex.ai.chat.helpers

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import adapters.SuggestionAdapter

import databinding.ViewSuggestionBinding

import listeners.SuggestionListener
import listeners.SuggestionTabListener

import models.SuggestionTab

class SuggestionView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs, 0),
    SuggestionTabListener, SuggestionListener {

    private val suggestionTabAdapter: SuggestionAdapter =
        SuggestionAdapter(this as SuggestionTabListener)
    private val suggestionAdapter: SuggestionAdapter =
        SuggestionAdapter(this as SuggestionListener)
    var suggestionTabClickListener: (SuggestionTab) -> Unit = {}
    var suggestionClickListener: (String) -> Unit = {}

    init {
        val binding =
            ViewSuggestionBinding.inflate(this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, this, false)

        binding.tabsList.adapter = suggestionTabAdapter
        binding.suggestionsList.adapter = suggestionAdapter

        // The tab adapter must already hold at least one SuggestionTab here, or construction
        // fails.
        selectTab(suggestionTabAdapter.items[0] as SuggestionTab)

        addView(binding.root)
    }

    fun selectTab(suggestionTab: SuggestionTab) {
        // Every tab is cleared first, so afterwards only the passed tab is selected.
        suggestionTabAdapter.items.forEach { (it as SuggestionTab).isSelected = false }

        suggestionTab.isSelected = true

        suggestionTabAdapter.e()

        // The list shows exactly the chosen tab's suggestions, replacing the previous ones.
        suggestionAdapter.setItems(suggestionTab.suggestions)
    }
}
