/*
 * Handles a tap on a history header item. Action 0 logs an event and starts ChatActivity for the
 * item's id with the fragment's Q(). Any other action passes a LifecycleTask for the chat to
 * AppUtils.runOnLifecycle, using the lifecycle of the activity from P().
 */
package app.chat.holders

import android.view.View
import androidx.fragment.app.x_2
import models.ChatHistory
import org.torrinix.ai.chat.ui.activities.ChatActivity
import tasks.LifecycleTask
import app.bitmap.AppUtils

class HistoryItemClickListener(
    val owner: HistoryHeaderViewHolder,
    val item: ChatHistory,
    val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {

        val history = owner
        val chatHistory = item

        when (action) {

            0 -> {
                // historyListener is a HistoryFragment, used here through its x_2 supertype.
                val fragment: x_2 = history.historyListener

                AppUtils.logEvent(null, "click_history_chat_open")
                ChatActivity.start(fragment.Q(), chatHistory.id)
            }

            else -> {
                val fragment: x_2 = history.historyListener
                val activity = fragment.P()

                // Shows the chat options once the activity's lifecycle allows it.
                val lifecycle = activity.d_3
                AppUtils.runOnLifecycle(lifecycle, LifecycleTask(activity, 2, chatHistory))
            }
        }
    }

}
