/*
 * Binds one history detail entry into a row, with its name in the user text and its bot message in
 * the bot text. A tap anywhere on the row is reported through the nested listener interface.
 */
package org.torrinix.ai.chat.ui.view_holders

import androidx.recyclerview.widget.RecyclerView
import org.torrinix.ai.chat.data.items.HistoryDetailItem
import org.torrinix.ai.chat.databinding.ItemHistoryDetailBinding


class HistoryDetailViewHolder(
    private val binding: ItemHistoryDetailBinding,
    private val historyClickListener: HistoryDetailClickListener
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(historyItem: HistoryDetailItem) {
        binding.userBody.text = historyItem.name
        binding.botBody.text = historyItem.messageBot

        binding.root.setOnClickListener {
            historyClickListener.onHistoryDetailClick(historyItem)
        }
    }

    interface HistoryDetailClickListener {
        fun onHistoryDetailClick(historyItem: HistoryDetailItem)
    }
}
