/*
 * Builds the fixed set of suggestion tabs, each pairing an icon and a title resource with three
 * ready-made prompts.
 */
package org.torrinix.ai.chat.data

import org.torrinix.ai.chat.R
import org.torrinix.ai.chat.data.items.SugTabItem
import org.torrinix.ai.chat.data.items.SuggestionItem

/**
 * Holds no state, so the only data it provides is the list built inside sugTabs.
 */
object SuggestionUtil {
    /**
     * Builds new SugTabItem and SuggestionItem objects on every call, and only the first
     * (education) tab is created with isSelected set to true. Each SuggestionItem pairs a short
     * label with the full prompt text. That text contains bracketed or angle-bracketed
     * placeholders such as [topic of your choice], which are left as literal text here. There are
     * four tabs with three suggestions each, so the result always holds twelve suggestions.
     */
    fun sugTabs() = listOf(
        SugTabItem(R.drawable.ic_education, R.string.education, listOf(
            SuggestionItem("Describe the topic", "Describe <topic of your choice> in detail."),
            SuggestionItem("Find a solution to the problem", "Can you give me an example of how to solve a [Problem statement]?"),
            SuggestionItem("Definition of the term", "Please provide a definition for the term <choice>.")
        ), isSelected = true),

        SugTabItem(R.drawable.ic_content_creation, R.string.str_content_creation, listOf(
            SuggestionItem("Write a blog post", "Write a blog post on the [topic of your choice]"),
            SuggestionItem("Write a study on a topic", "Write a case study detailing <Topic of your choice>"),
            SuggestionItem("Create a content calendar ", "Generate a creative social media content calendar for the next month for our [company or product] on [ topic of choice]")
        )),

        SugTabItem(R.drawable.ic_marketing, R.string.str_marketing, listOf(
            SuggestionItem("Find blog ideas", "Can you provide me with some ideas for blog posts about [topic of your choice]?"),
            SuggestionItem("Write a product description", "Write a product description for my [product or service or company]"),
            SuggestionItem("Create a campaign plan", "Create a [social media] campaign plan for launching an [your product], aimed at [ Your target audience]")
        )),

        SugTabItem(R.drawable.ic_laughs, R.string.str_fun, listOf(
            SuggestionItem("Tell me a joke", "Tell me a joke about [topic of your choice]"),
            SuggestionItem("Explain topic in a funny way", "Explain [topic of your choice] in a funny way"),
            SuggestionItem("Write the lyrics to a song", "Write the lyrics to a song titled [Title of the song]")
        ))
    )
}
