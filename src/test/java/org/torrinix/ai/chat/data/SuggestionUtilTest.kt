/*
 * Checks the static suggestion data and one of its layouts. sugTabs yields four tabs in a fixed
 * order, each with three prompts and only the first selected, and a tab title shows its English
 * text through ItemSugTitleBinding.
 */
package org.torrinix.ai.chat.data

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.torrinix.ai.chat.R
import org.torrinix.ai.chat.databinding.ItemSugTitleBinding
import android.content.Context

@RunWith(RobolectricTestRunner::class)
class SuggestionUtilTest {

    @Test
    fun tabsHoldThreePromptsEachAndTheFirstIsSelected() {
        val tabs = SuggestionUtil.sugTabs()
        assertEquals(listOf(R.string.education, R.string.str_content_creation, R.string.str_marketing, R.string.str_fun), tabs.map { it.titleRes })
        assertTrue(tabs.all { it.suggestionList.size == 3 })
        assertEquals(listOf(true, false, false, false), tabs.map { it.isSelected })
    }

    @Test
    fun tabBindingInflatesItsLayout() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // A parent with attachToParent false lets layout params resolve without adding the row to
        // the FrameLayout.
        val binding = ItemSugTitleBinding.inflate(LayoutInflater.from(context), FrameLayout(context), false)
        val tab = SuggestionUtil.sugTabs()[1]
        binding.textView.setText(tab.titleRes)
        assertEquals("Content creation", binding.textView.text.toString())
    }
}
