/*
 * Row holder for the history list. ChatClickHandler uses its historyListener activity to start
 * ChatActivity.
 */
package app.chat.holders

import androidx.recyclerview.widget.c1_2
import bindings.ItemHistoryBinding
import org.torrinix.ai.chat.ui.activities.HistoryActivity

class HistoryViewHolder(val binding: ItemHistoryBinding, val historyListener: HistoryActivity) : c1_2(binding.root)
