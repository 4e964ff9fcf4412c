/*
 * Routes clicks from MainChatFragment and HistoryFragment views by kind. Each branch first logs a
 * named event through EventLogger. Kinds 0 and 2 to 4 then call openChat, kind 1 starts
 * HistoryActivity from the fragment, and any other kind calls ChatStarter.start with the
 * fragment's Q() result. The owner must match its kind: kinds 0 to 4 expect a MainChatFragment and
 * the rest a HistoryFragment, and a mismatch throws ClassCastException on click.
 */
package app.chatai

import analytics.EventLogger
import android.content.Intent
import android.view.View
import androidx.fragment.app.x_2
import navigation.ChatStarter
import org.torrinix.ai.chat.ui.activities.ChatActivity
import org.torrinix.ai.chat.ui.activities.HistoryActivity

class ClickListener(
    val owner: BaseFragment,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val fragment: MainChatFragment = owner as MainChatFragment
                EventLogger.logEvent(null, "click_main_start_askme")
                fragment.openChat()
            }
            1 -> {
                val fragment: x_2 = owner as MainChatFragment
                EventLogger.logEvent(null, "click_history")
                // Q() supplies the Context for the Intent, and the same fragment's W is given that
                // Intent.
                fragment.W(Intent(fragment.Q(), HistoryActivity::class.java))
            }
            2 -> {
                val inputFragment: MainChatFragment = owner as MainChatFragment
                EventLogger.logEvent(null, "click_main_attach_add")
                inputFragment.openChat()
            }
            3 -> {
                val inputFragment: MainChatFragment = owner as MainChatFragment
                EventLogger.logEvent(null, "click_main_textedit")
                inputFragment.openChat()
            }
            4 -> {
                val inputFragment: MainChatFragment = owner as MainChatFragment
                EventLogger.logEvent(null, "click_main_sendbutton")
                inputFragment.openChat()
            }
            else -> {
                val fragment: x_2 = owner as HistoryFragment
                EventLogger.logEvent(null, "click_history_start_chat")
                val requestCode = ChatActivity.requestCode
                ChatStarter.start(
                    fragment.Q(),
                    null,
                    null,
                    6
                )
            }
        }
    }
}
