/*
 * Shows an error message row in the chat list. The text is sized from the stored chat font
 * preference. The refresh button logs an analytics event and then asks the chat click listener to
 * retry.
 */
package org.torrinix.ai.chat.ui.view_holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.torrinix.ai.chat.data.items.Message
import org.torrinix.ai.chat.databinding.MessageErrorBinding
import org.torrinix.ai.chat.helpers.PrefManager
import org.torrinix.ai.chat.helpers.logAnalytic
import org.torrinix.ai.chat.ui.adapters.ChatAdapter

class ErrorViewHolder(
    private val binding: MessageErrorBinding,
    private val prefManager: PrefManager,
    private val clickListener: ChatAdapter.ChatClickListener
) : RecyclerView.ViewHolder(binding.root) {

    private fun setupFontSize() {
        binding.body.textSize = prefManager.chatFontSize.toFloat()
    }

    fun bind(message: Message) {
        setupFontSize()
        binding.body.text = message.body
        // The button is made visible on every bind, so a recycled row always shows it.
        binding.refresh.visibility = View.VISIBLE

        binding.refresh.setOnClickListener {
            logAnalytic("click_refresh", null)
            clickListener.onRefreshClick()
        }
    }
}
