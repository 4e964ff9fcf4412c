/*
 * Looks up the chat for the fragment's history id, then wires the rename and delete buttons to
 * handlers for that chat.
 */
package app.ui.dialogs

import app.bitmap.AppUtils
import app.chat.holders.ChatClickHandler
import app.util.ToastUtils

internal class HistoryMenuLoadCoroutine(private val dialog: HistoryFragment) {
    suspend fun load() {
        val appDB = dialog.appDB

        val historyId = HistoryFragment.getHistoryId2(dialog)
        val chat = appDB.fileDao.getChat(historyId)
        // When no chat exists, both buttons stay unwired, and the toast falls back to the app
        // context if the fragment has none.
        if (chat == null) {
            ToastUtils.makeText(dialog.context ?: AppUtils.getAppContext(), "History not found!").show()
            dialog.injectContext()
            return
        }
        dialog.binding.rename.setOnClickListener(ChatClickHandler(dialog, 6, chat))
        dialog.binding.delete.setOnClickListener(HistoryMenuClickListener(dialog, 1))
    }
}
