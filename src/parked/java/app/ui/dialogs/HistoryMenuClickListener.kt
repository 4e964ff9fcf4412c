/*
 * Handles a click on a history menu entry: action 0 only calls injectContext on the
 * HistoryFragment, while any other action also logs a delete event and opens a WarningDialog
 * carrying the history id.
 */
package app.ui.dialogs

import android.view.View
import org.calmebex.ai.chat.R
import app.analytics.AnalyticsInitializer

internal class HistoryMenuClickListener(
    private val dialog: HistoryFragment,
    private val action: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> dialog.injectContext()
            else -> {
                dialog.injectContext()
                AnalyticsInitializer.logEvent(null, "click_history_chat_delete")
                WarningDialog.show(
                    dialog.context!!.resources.getString(R.string.msg_delete_history_warn),
                    dialog.getParentFragmentManager(),
                    "id" to dialog.historyId
                )
            }
        }
    }
}
