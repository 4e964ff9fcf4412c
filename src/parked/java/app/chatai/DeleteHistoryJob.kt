package app.chatai

import androidx.room.util.performSuspending
import app.chat.db.HistoryQuery

internal class DeleteHistoryJob(
    private val fragment: MainChatFragment,
    private val id: Long
) {
    /**
     * Suspends until the delete finishes. An unassigned appDB throws before anything runs.
     */
    suspend fun invokeSuspend() {
        val appDB = fragment.appDB
        val chatDao = appDB.chatDao
        // Runs the delete statement for this id inside a write transaction.
        performSuspending(chatDao.db, false, true, HistoryQuery(0, id))
    }
}
