/*
 * Room access to the History table, which MigrationTo2 fills with one entry per chat, named after
 * the chat's oldest message. getAll and last order by dateModify, newest first, and rows can be
 * read by their own id or by chat_id.
 */
package org.torrinix.ai.chat.data.room

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow
import org.torrinix.ai.chat.data.items.History

@Dao
interface HistoryDao {

    @Insert
    suspend fun insert(history: History) : Long

    @Update
    suspend fun update(history: History)

    /**
     * Touches only dateModify of the History row whose id matches, leaving history_name and
     * chat_id as stored.
     */
    @Update(entity = History::class)
    suspend fun update(dateModify:DateModify)

    @Query("SELECT * FROM History ORDER BY dateModify DESC")
    fun getAll(): Flow<List<History>>

    @Query("SELECT * FROM History ORDER BY dateModify DESC LIMIT 1")
    suspend fun last(): History

    @Query("SELECT * FROM History WHERE id=:id")
    suspend fun get(id : Long): History

    @Query("SELECT * FROM History WHERE chat_id=:chatId")
    suspend fun getByChatId(chatId : Long): History

    @Delete
    suspend fun delete(history: History)

    /**
     * Deletes by key alone, so the caller needs no loaded History object.
     */
    @Query("DELETE FROM History WHERE id=:id")
    suspend fun delete(id:Long)
}
