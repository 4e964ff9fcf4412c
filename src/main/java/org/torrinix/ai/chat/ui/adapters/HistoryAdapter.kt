/*
 * Lists chat histories with one HistoryViewHolder per History. Clicks go to the given listener,
 * and rows are keyed by chatId.
 */
package org.torrinix.ai.chat.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import org.torrinix.ai.chat.data.items.History
import org.torrinix.ai.chat.databinding.ItemHistoryBinding
import org.torrinix.ai.chat.ui.view_holders.HistoryViewHolder

class HistoryAdapter(private val historyClickListener: HistoryViewHolder.HistoryClickListener) :
    CommonSimpleAdapter<History, HistoryViewHolder>() {

    /**
     * Stable ids let RecyclerView keep holders matched to chats across submitData redraws. Setting
     * it in init avoids the IllegalStateException raised once observers are registered.
     */
    init {
        setHasStableIds(true)
    }

    /**
     * Every row needs a distinct chatId; duplicates break the stable-id matching.
     */
    override fun getItemId(position: Int): Long {
        return getItem(position).chatId
    }

    override fun onBindViewHolder(holder: HistoryViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryViewHolder {
        val binding =
            ItemHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HistoryViewHolder(binding, historyClickListener)
    }
}
