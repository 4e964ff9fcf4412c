/*
 * Shows the upgrade prompt row in the chat list; the button listener is set once in init and logs
 * an analytic event before calling the adapter callback.
 */
package org.torrinix.ai.chat.ui.view_holders

import androidx.recyclerview.widget.RecyclerView
import org.torrinix.ai.chat.databinding.MessageUpgradeBinding
import org.torrinix.ai.chat.helpers.PrefManager
import org.torrinix.ai.chat.helpers.logAnalytic
import org.torrinix.ai.chat.ui.adapters.ChatAdapter

class UpgradeViewHolder(
    private val binding: MessageUpgradeBinding,
    private val prefManager: PrefManager,
    private val clickListener: ChatAdapter.ChatClickListener,
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.upgradeBtn.setOnClickListener {
            logAnalytic("click_upgrade", null)
            clickListener.onUpgradeClick()
        }
    }

    private fun setupFontSize() {
        // This is read on every bind, so a changed font preference also reaches recycled rows.
        binding.body.textSize = prefManager.getChatFontSize().toFloat()
    }

    fun bind() {
        setupFontSize()
    }
}
