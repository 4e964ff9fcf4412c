/*
 * Feeds each value from the database's history flow into the history list adapter.
 */
package org.torrinix.ai.chat.ui.activities

internal suspend fun loadHistory(activity: HistoryActivity) {
    activity.appDB.getHistories().collect { activity.adapter.submitData(it) }
}
