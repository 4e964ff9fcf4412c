/*
 * Shows a full-width popup with a slider and a label for the chat font size. The slider starts at
 * the stored size, and each user change saves the value to PrefManager, refreshes the label and
 * calls the caller's callback.
 */
package org.torrinix.ai.chat.ui.popup

import android.view.View
import android.view.ViewGroup
import org.torrinix.ai.chat.databinding.PopupFontSizeBinding
import org.torrinix.ai.chat.helpers.PrefManager
import org.torrinix.ai.chat.ui.activities.ChatActivity

class FontSizePopup(
    chatActivity: ChatActivity,
): CommonPopup(chatActivity) {
    private val popupinding = PopupFontSizeBinding.inflate(chatActivity.layoutInflater)
    private val prefManager: PrefManager = chatActivity.prefManager

    private fun updateFontSizeView() {
        popupinding.fontSize.text = prefManager.chatFontSize.toString()
    }

    fun show(target: View, fontSizeChangedCallback: ()-> Unit) = with(this.popupinding) {
        sizeSlider.value = prefManager.chatFontSize.toFloat()
        updateFontSizeView()

        // Only user-made changes are saved. value.toInt() truncates, so a value of 14.0 is stored
        // as 14.
        sizeSlider.addOnChangeListener { _, value, fromUser ->
            if (fromUser) {
                prefManager.chatFontSize = value.toInt()
                updateFontSizeView()
                fontSizeChangedCallback()
            }
        }

        createPopupWindow(root)
        popupWindow?.width = ViewGroup.LayoutParams.MATCH_PARENT
        // Shift the popup 100dp upwards from the anchor
        showPopup(target, 0, -(100 * context.resources.displayMetrics.density).toInt())
    }
}
