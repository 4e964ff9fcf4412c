package org.torrinix.ai.chat.ui.activities

internal suspend fun loadHistory(activity: HistoryActivity) {
    val appDb = activity.appDB
    // The collection runs inside this call, so loadHistory returns only when the flow completes.
    val historyFlow = appDb.getHistories()
    historyFlow.collect { activity.adapter.submitData(it) }
}
