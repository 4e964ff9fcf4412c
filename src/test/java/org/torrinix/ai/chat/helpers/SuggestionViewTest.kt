/*
 * Drives a SuggestionView inside a started activity. The first tab's prompts are laid out, and
 * clicking the fourth tab selects only that tab and swaps the prompt list. Clicking a prompt hands
 * its full content, not the shorter text shown, to suggestionClickListener.
 */
package org.torrinix.ai.chat.helpers

import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.torrinix.ai.chat.R
import org.torrinix.ai.chat.data.items.SugTabItem

@RunWith(RobolectricTestRunner::class)
class SuggestionViewTest {

    @Test
    fun tabShowsItsPromptsAndPromptTextGoesToListener() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val view = SuggestionView(activity, null)
        activity.setContentView(view)
        var tab: SugTabItem? = null
        var picked: String? = null
        view.suggestionTabClickListener = { tab = it }
        view.suggestionClickListener = { picked = it.content }
        val tabs = view.findViewById<RecyclerView>(R.id.sugTitleRecycler)!!
        val prompts = view.findViewById<RecyclerView>(R.id.suggestionRecycler)!!
        // Reads the visible child rows in layout order, which here matches the three prompts.
        fun shown() = (0 until prompts.childCount).map { prompts.getChildAt(it).findViewById<TextView>(R.id.textView)!!.text.toString() }
        // Idling the main looper lets the adapters post their lists and the RecyclerViews lay out.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Describe the topic", shown().first())

        tabs.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.string.str_fun, tab!!.titleRes)
        assertEquals(listOf(false, false, false, true), view.tabAdapter.getCurrentList().map { it.isSelected })
        assertEquals(listOf("Tell me a joke", "Explain topic in a funny way", "Write the lyrics to a song"), shown())

        // Row 1 shows 'Explain topic in a funny way' but reports the bracketed template.
        prompts.getChildAt(1).performClick()
        assertEquals("Explain [topic of your choice] in a funny way", picked)
    }
}
