package org.torrinix.ai.chat.data.items

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Calendar
import java.util.Locale

/**
 * The table has no foreign key or index on chat_id, as MigrationTo2 creates it.
 */
@Entity
/**
 * Both timestamps default to the current epoch milliseconds.
 */
data class History(
    @ColumnInfo(name = "chat_id")
    var chatId: Long,

    @ColumnInfo(name = "history_name")
    val name: String,

    @PrimaryKey(autoGenerate = true)
    var id: Long = 0,

    var dateCreated: Long = Calendar.getInstance(Locale.getDefault()).timeInMillis,
    var dateModify: Long = Calendar.getInstance(Locale.getDefault()).timeInMillis
)
