/*
 * Dispatches taps on a chat answer's buttons by action: 0 logs an event and calls
 * requestAnswer(true) on the holder's ChatActivity, and any other value logs a different event and
 * passes a new SuggestionSelectDialog to b0.
 */
package app.chat.holders

import android.view.View
import dialogs.SuggestionSelectDialog
import org.torrinix.ai.chat.ui.activities.ChatActivity
import app.bitmap.AppUtils

class ChatActionClickListener(val owner: ChatMessageViewHolder, val action: Int) :
    View.OnClickListener {

     override fun onClick(view: View?) {

        when (action) {
            0 -> {
                val holder = owner

                AppUtils.logEvent(null, "click_chat_answer_regenerate")
                (holder.chatClickListener as ChatActivity).requestAnswer(true)
            }

            else -> {

                val holder = owner
                // Both branches cast chatClickListener to ChatActivity, so a holder built with any
                // other listener type throws ClassCastException here.
                val activity = holder.chatClickListener as ChatActivity

                AppUtils.logEvent(null, "click_chat_sug")
                SuggestionSelectDialog().b0(
                    activity.q(), "suggestion_select"
                )
            }

        }
    }
}
