/*
 * Room access to the Message table. Flow queries list messages oldest first, either across all
 * chats or for one chatId, and suspend queries fetch the first or last message of a given role, or
 * the newest few.
 */
package org.torrinix.ai.chat.data.room

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import org.torrinix.ai.chat.data.items.Message

@Dao
interface MessageDao {

    @Insert
    suspend fun insert(message: Message): Long

    @Query("SELECT * FROM Message ORDER BY date ASC")
    fun getAll(): Flow<List<Message>>

    @Query("SELECT * FROM Message WHERE chatId = :chatId ORDER BY date ASC")
    fun getAll(chatId: Long): Flow<List<Message>>

    /**
     * LIMIT applies after the ascending sort, so this yields the oldest `limit` messages of the
     * chat, not the latest ones.
     */
    @Query("SELECT * FROM Message WHERE chatId = :chatId ORDER BY date ASC LIMIT :limit")
    fun getAll(chatId: Long, limit: Int): Flow<List<Message>>

    @Delete
    suspend fun delete(message: Message)

    @Query("SELECT * FROM Message WHERE chatId = :chatId AND role = :role ORDER BY date ASC LIMIT 1")
    suspend fun getFirst(chatId: Long, role: Message.Role): Message

    @Query("SELECT * FROM Message WHERE chatId = :chatId AND role = :role ORDER BY date DESC LIMIT 1")
    suspend fun getLast(chatId: Long, role: Message.Role): Message

    /**
     * Sorted newest first. For messages dated 1 to 5 and limit 3, the result is 5, 4, 3, the
     * reverse of getAll's order.
     */
    @Query("SELECT * FROM Message WHERE chatId = :chatId ORDER BY date DESC LIMIT :limit")
    suspend fun getLast(chatId: Long, limit: Int): List<Message>
}
