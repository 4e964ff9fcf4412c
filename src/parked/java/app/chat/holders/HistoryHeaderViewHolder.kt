/*
 * Header row holder, whose historyListener fragment HistoryItemClickListener uses to open a chat.
 */
package app.chat.holders

import androidx.recyclerview.widget.c1_2
import bindings.ItemHistoryHeaderBinding
import fragments.HistoryFragment

class HistoryHeaderViewHolder(val binding: ItemHistoryHeaderBinding, val historyListener: HistoryFragment) : c1_2(binding.root)
