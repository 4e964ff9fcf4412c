package org.torrinix.ai.chat.ui.activities

import app.chatai.HistoryCollector
import app.db.DbFlow

internal suspend fun loadHistory(activity: HistoryActivity) {
    val appDb = activity.appDB
    // The collection runs inside this call, so loadHistory returns only when the flow completes.
    val historyFlow = DbFlow(appDb.fileDao.observeAll(), appDb, 2)
    historyFlow.collect(
        HistoryCollector(6, activity)
    )
}
