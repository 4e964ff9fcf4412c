/*
 * Immutable pair of a suggestion's title and its content text.
 */
package org.torrinix.ai.chat.data.items

data class SuggestionItem(val title: String, val content: String,)
