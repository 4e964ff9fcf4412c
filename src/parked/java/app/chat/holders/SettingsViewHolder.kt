/*
 * Keeps an upgrade-message row's binding and, once at construction, routes taps on its upgrade
 * button to the adapter listener; the preferences object is only stored.
 */
package app.chat.holders

import androidx.recyclerview.widget.RecyclerView

import app.bitmap.AppPreferences
import app.chat.adapter.ChatAdapterClickListener
import app.ui.binding.MessageUpgradeBinding

class SettingsViewHolder(
    val binding: MessageUpgradeBinding,
    val prefManager: AppPreferences,
    val clickListener: ChatAdapterClickListener
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.upgradeButton.setOnClickListener {
            clickListener.onUpgradeButtonClicked()
        }
    }
}
