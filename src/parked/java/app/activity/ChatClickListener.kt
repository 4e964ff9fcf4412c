/*
 * Routes chat-screen taps by action code, logging an analytics event on every branch except 2. The
 * branches cover model selection, adding an attachment, the main action, an options popup, closing
 * the screen, and the premium paywall.
 */
package app.activity

import android.view.View
import app.bitmap.AppUtils
import app.bitmap.PaywallLauncher
import app.chat.menu.ChatMenuPopup
import app.onboarding.ClickDispatcher
import app.ui.dialogs.ActivityCoroutines
import app.ui.dialogs.DialogLauncher
import org.torrinix.ai.chat.ui.activities.ChatActivity

class ChatClickListener(private val activity: ChatActivity, private val action: Int) : View.OnClickListener {
    public override fun onClick(view: View) {
        when (action) {
            0 -> {
                AppUtils.logEvent(null, "click_chat_select_model")
                ActivityCoroutines.launch(activity)
            }
            1 -> {
                AppUtils.logEvent(null, "click_chat_attach_add")
                // The attachment dialog is passed to runOnResume along with the activity's
                // lifecycle, not opened directly.
                AppUtils.runOnResume(activity.lifecycle, DialogLauncher(activity, 0))
            }
            2 -> {
                activity.onActionClick()
            }
            3 -> {
                AppUtils.logEvent(null, "click_chat_menu")
                // Code 3 builds a new popup on each tap. It sets the callback and refreshes the
                // state, then wires the items, sets the content and shows it in that order.
                val popup = ChatMenuPopup(activity)
                // The tapped view is handed to the callback together with the activity.
                popup.clickListener = ChatMenuCallback(activity, view)
                popup.updateState()
                
                val binding = popup.binding
                // Each of the five menu rows gets its own ClickDispatcher, all built with action 2
                // and this same popup.
                binding.fontSizeText.setOnClickListener(ClickDispatcher(2, popup))
                binding.newChatText.setOnClickListener(ClickDispatcher(2, popup))
                binding.exportText.setOnClickListener(ClickDispatcher(2, popup))
                binding.soundText.setOnClickListener(ClickDispatcher(2, popup))
                binding.colorOption.setOnClickListener(ClickDispatcher(2, popup))
                
                popup.setContent(binding.root)
                // Anchored to the tapped view with zero x and y offsets.
                popup.showAtAnchor(view, 0, 0)
            }
            4 -> {
                AppUtils.logEvent(null, "click_chat_close")
                activity.onBackPressedDispatcher.onBackPressed()
            }
            else -> {
                AppUtils.logEvent(null, "click_chat_premium")
                PaywallLauncher.launch(activity, "chat", { })
            }
        }
    }
}
