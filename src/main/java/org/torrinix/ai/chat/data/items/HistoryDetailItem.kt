/*
 * Non-entity row class that maps the chat_id, name and bot_message columns.
 */
package org.torrinix.ai.chat.data.items

import androidx.room.ColumnInfo

data class HistoryDetailItem(
    @ColumnInfo(name = "chat_id")
    val chatId: Long,
    val name: String,
    @ColumnInfo(name = "bot_message")
    val messageBot: String
)
