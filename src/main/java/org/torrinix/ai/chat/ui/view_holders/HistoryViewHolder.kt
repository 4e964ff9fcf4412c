/*
 * Shows one saved chat in the history list: its name, its last-modified time and a more button. A
 * tap on the row hands the item to the listener. A tap on the more button hands over both the
 * tapped view and the item. The cap on the name width is set once, at construction, because it
 * depends only on the screen width.
 */
package org.torrinix.ai.chat.ui.view_holders

import android.text.format.DateFormat
import android.util.DisplayMetrics
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import org.torrinix.ai.chat.data.items.History
import org.torrinix.ai.chat.databinding.ItemHistoryBinding

class HistoryViewHolder(
    private val binding: ItemHistoryBinding,
    private val historyClickListener: HistoryClickListener
) : RecyclerView.ViewHolder(binding.root) {

    interface HistoryClickListener {
        fun onHistoryClick(historyItem: History)
        fun onOptionMenuClick(view: View, historyItem: History)
    }

    /**
     * Caps the name text at the screen width divided by 1.7. On a screen 1080 pixels wide that is
     * 1080 / 1.7 ≈ 635.29, truncated to 635 pixels. This runs once per holder rather than on every
     * bind.
     */
    init {
        val displayMetrics: DisplayMetrics = binding.root.resources.displayMetrics
        val screenWidth: Int = displayMetrics.widthPixels
        val maxWidth = screenWidth / 1.7F

        val layoutParams = binding.body.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.matchConstraintMaxWidth = maxWidth.toInt()
        binding.body.layoutParams = layoutParams
    }


    fun bind(history: History) {
        binding.body.text = history.name
        // HH yields a 24-hour value (00 to 23), so no AM/PM marker is needed.
        binding.time.text =  DateFormat.format("yyyy-MM-dd HH:mm", history.dateModify)
        binding.root.setOnClickListener {
            historyClickListener.onHistoryClick(history)
        }
        binding.more.setOnClickListener {
            historyClickListener.onOptionMenuClick(it, history)
        }
    }
}
