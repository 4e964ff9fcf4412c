package org.torrinix.ai.chat.data.items

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import java.util.Calendar
import java.util.Locale

/**
 * Deleting a Chat deletes its History rows. The index on chat_id keeps that cascade and lookups by
 * chat from scanning the whole table.
 */
@Entity(
    foreignKeys = [
        ForeignKey(
            entity = Chat::class,
            parentColumns = arrayOf("id"),
            childColumns = arrayOf("chat_id"),
            onDelete = ForeignKey.CASCADE
        )
    ],
    indices = [Index(value = ["chat_id"])]
)
/**
 * Both timestamps default to the current epoch milliseconds.
 */
data class History(
    @ColumnInfo(name = "chat_id")
    var chatId: Long,

    val name: String,

    @PrimaryKey(autoGenerate = true)
    var id: Long = 0,

    var dateCreated: Long = Calendar.getInstance(Locale.getDefault()).timeInMillis,
    var dateModify: Long = Calendar.getInstance(Locale.getDefault()).timeInMillis
)
