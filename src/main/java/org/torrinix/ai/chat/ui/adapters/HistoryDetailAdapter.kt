/*
 * Shows HistoryDetailItem rows through HistoryDetailViewHolder, passing clicks to the given
 * listener and keying each row by its chatId.
 */
package org.torrinix.ai.chat.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import org.torrinix.ai.chat.data.items.HistoryDetailItem
import org.torrinix.ai.chat.databinding.ItemHistoryDetailBinding
import org.torrinix.ai.chat.ui.view_holders.HistoryDetailViewHolder

class HistoryDetailAdapter(private val historyDetailClickListener: HistoryDetailViewHolder.HistoryDetailClickListener) :
    CommonSimpleAdapter<HistoryDetailItem, HistoryDetailViewHolder>() {

    /**
     * Enabled at construction because RecyclerView refuses to change this flag after an observer
     * attaches; ids let holders follow items across full redraws.
     */
    init {
        setHasStableIds(true)
    }

    /**
     * Rows with the same chatId would share one id, which stable ids do not allow.
     */
    override fun getItemId(position: Int): Long {
        return getItem(position).chatId
    }

    override fun onBindViewHolder(holder: HistoryDetailViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryDetailViewHolder {
        val binding =
            ItemHistoryDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HistoryDetailViewHolder(binding, historyDetailClickListener)
    }
}
