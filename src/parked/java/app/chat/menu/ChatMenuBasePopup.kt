/*
 * Inflates a font-size popup binding from the given chat activity and keeps that activity's app
 * preferences beside it.
 */
package app.chat.menu

import androidx.appcompat.app.d0_2
import app.ui.binding.PopupFontSizeBinding
import org.torrinix.ai.chat.ui.activities.ChatActivity

class ChatMenuBasePopup(chatActivity: ChatActivity) : d0_2(chatActivity) {

    val binding = PopupFontSizeBinding.inflate(chatActivity.layoutInflater)
    val settings = chatActivity.getAppPreferences()
}
