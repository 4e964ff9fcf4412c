/*
 * Room access to the Chat table: insert returns the new row id, lists and last() come back
 * newest-modified first, and one update overload changes only dateModify.
 */
package org.torrinix.ai.chat.data.room

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow
import org.torrinix.ai.chat.data.items.Chat

@Dao
interface ChatDao {

    @Insert
    suspend fun insert(chat: Chat) : Long

    /**
     * Partial update: Room matches DateModify.id to the Chat key and writes only dateModify.
     */
    @Update(entity = Chat::class)
    suspend fun update(dateModify:DateModify)

    @Update
    suspend fun update(chat: Chat)

    @Query("SELECT * FROM Chat ORDER BY dateModify DESC")
    fun getAll(): Flow<List<Chat>>

    @Delete
    suspend fun delete(chat: Chat)

    @Query("SELECT * FROM Chat ORDER BY dateModify DESC LIMIT 1")
    suspend fun last(): Chat
}
