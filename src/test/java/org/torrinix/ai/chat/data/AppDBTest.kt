/*
 * Exercises AppDB through its suspend calls and flows. One test creates a chat, stores messages
 * and a history row, then reads, renames and deletes them. The other builds a version-1 SQLite
 * file by hand and checks that opening AppDB upgrades it and keeps its chat.
 */
package org.torrinix.ai.chat.data

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.torrinix.ai.chat.data.items.History
import org.torrinix.ai.chat.data.items.Message

@RunWith(RobolectricTestRunner::class)
class AppDBTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun chatMessagesAndHistoryAreStoredReadRenamedAndDeleted() = runBlocking {
        val db = AppDB(context)
        val chatId = db.newChat()
        db.insert(Message.userMessage("What is Kotlin?", "", chatId))
        db.insert(Message.botMessage("A language.", chatId))
        db.insert(History(chatId, "What is Kotlin?"))

        // Messages come back in insertion order, and getLast picks the bot message, so the user
        // question is skipped.
        assertEquals(listOf("What is Kotlin?", "A language."), db.messages(chatId).first().map { it.body })
        assertEquals("A language.", db.getLast(chatId, Message.Role.Bot)?.body)
        val history = db.historyByChatId(chatId)!!
        db.updateHistory(history.id, "Kotlin")
        assertEquals(listOf("Kotlin"), db.getHistories().first().map { it.name })
        db.deleteHistory(history.id)
        assertNull(db.historyByChatId(chatId))
        // A chat with no messages yields null rather than an error.
        assertNull(db.getLast(db.newChat(), Message.Role.Bot))
    }

    @Test
    fun versionOneDatabaseIsUpgradedAndKeepsItsChats() = runBlocking {
        // The old file must sit under the name AppDB opens, so the schema below is what it finds
        // on first open.
        val file = context.getDatabasePath("database.db").apply { parentFile!!.mkdirs() }
        SQLiteDatabase.openOrCreateDatabase(file, null).apply {
            execSQL("CREATE TABLE `Message` (`role` TEXT NOT NULL, `body` TEXT NOT NULL, `chatId` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` INTEGER NOT NULL)")
            execSQL("CREATE TABLE `Chat` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dateCreated` INTEGER NOT NULL, `dateModify` INTEGER NOT NULL)")
            execSQL("INSERT INTO Chat VALUES (7, 1, 2)")
            execSQL("INSERT INTO Message VALUES ('User', 'Old question', 7, 1, 3)")
            // Setting version writes SQLite's user_version, which decides which upgrade steps run;
            // the file is closed before AppDB opens it.
            version = 1
            close()
        }
        val db = AppDB(context)
        // The version-1 file has no history table, yet after the upgrade chat 7 is listed with its
        // stored question as its name, and its message gains an empty attachedFileId.
        assertEquals(listOf("Old question" to 7L), db.getHistories().first().map { it.name to it.chatId })
        assertEquals("", db.messages(7).first().single().attachedFileId)
    }
}
