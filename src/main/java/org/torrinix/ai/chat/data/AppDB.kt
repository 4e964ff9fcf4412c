/*
 * Opens the Room database "database.db" with two migrations and puts a few calls in front of its
 * chat, message and history DAOs. Inserting a message also stamps its date as the modification
 * time of its chat and of that chat's history entry. Message and history lists come back as Room
 * Flows, which emit again when their tables change.
 */
package org.torrinix.ai.chat.data

import android.content.Context
import androidx.room.Room
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.flow.Flow
import org.torrinix.ai.chat.data.items.Chat
import org.torrinix.ai.chat.data.items.History
import org.torrinix.ai.chat.data.items.Message
import org.torrinix.ai.chat.data.room.AppDatabase
import org.torrinix.ai.chat.data.room.DateModify
import org.torrinix.ai.chat.data.room.MigrationTo2
import org.torrinix.ai.chat.data.room.MigrationTo3
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AppDB @Inject constructor(@ApplicationContext context: Context) {

    private val db = Room.databaseBuilder(context, AppDatabase::class.java, "database.db")
        .addMigrations(MigrationTo2(), MigrationTo3())
        .build()

    private val chatDao = db.chatDao()
    private val historyDao = db.historyDao()
    private val messageDao = db.messageDao()

    suspend fun newChat(): Long = chatDao.insert(Chat())

    /**
     * Stores the message and marks its chat and the chat's history entry as modified.
     */
    suspend fun insert(message: Message): Long {
        val id = messageDao.insert(message)
        // The message's dialogId is the chat id, so the chat row gets the message's date.
        chatDao.update(DateModify(message.dialogId, message.date))
        // When the chat has no history entry yet, only the chat row is stamped.
        historyByChatId(message.dialogId)?.let { historyDao.update(DateModify(it.id, message.date)) }
        return id
    }

    suspend fun insert(history: History): Long = historyDao.insert(history)

    fun messages(chatId: Long): Flow<List<Message>> = messageDao.getAll(chatId)

    suspend fun getLast(chatId: Long, role: Message.Role): Message? = messageDao.getLast(chatId, role)

    suspend fun historyByChatId(chatId: Long): History? = historyDao.getByChatId(chatId)

    fun getHistories(): Flow<List<History>> = historyDao.getAll()

    suspend fun updateHistory(id: Long, name: String) {
        val history: History? = historyDao.get(id)
        // An unknown id changes nothing. The copy keeps every field except the name.
        history?.let { historyDao.update(it.copy(name = name)) }
    }

    suspend fun deleteHistory(id: Long) = historyDao.delete(id)
}
