/*
 * Tab data: two Int ids, its list of suggestions, and a mutable selection flag.
 */
package org.torrinix.ai.chat.data.items

data class SugTabItem(
  val iconRes: Int,
  val titleRes: Int,
  val suggestionList: List<SuggestionItem>,
  var isSelected: Boolean = false,
)
