/*
 * Upgrades the schema from version 1 to 2 by creating History and seeding it from existing chats.
 * Chats are read newest-modified first. For each chat, the body of its oldest message becomes the
 * history name, and the chat's dateCreated and dateModify are copied across. A chat gets no
 * History row if its id is null, if it has no messages, if Message lacks a body column, or if the
 * body is null.
 */
package org.torrinix.ai.chat.data.room

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import androidx.room.migration.Migration
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.db.SupportSQLiteDatabase
import kotlin.io.use

class MigrationTo2 : Migration(1, 2) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // Создаем таблицу History
        db.execSQL("CREATE TABLE IF NOT EXISTS `History` (`chat_id` INTEGER NOT NULL, `history_name` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dateCreated` INTEGER NOT NULL, `dateModify` INTEGER NOT NULL)")


        // Получаем все чаты, отсортированные по дате изменения
        val cursor = db.query("SELECT * FROM Chat ORDER BY dateModify DESC")
        // Ids start at 0 and rise only when a row is inserted. The most recently modified chat
        // with a usable first message gets 0, the next such chat gets 1, and so on.
        var number = 0L;

        cursor.use { c ->
            while (c.moveToNext()) {
                val idIndex = getColumnIndexOrThrow(c, "id")
                // Чаты без id пропускаем
                val chatId = if (c.isNull(idIndex)) continue else c.getLong(idIndex)
                val dateCreatedIndex = getColumnIndexOrThrow(c, "dateCreated")
                val dateCreated =
                    if (c.isNull(dateCreatedIndex)) null else c.getLong(dateCreatedIndex)
                val dateModifyIndex = getColumnIndexOrThrow(c, "dateModify")
                val dateModify =
                    if (c.isNull(dateModifyIndex)) null else c.getLong(dateModifyIndex)

                // Извлекаем первое сообщение текущего чата
                val messageCursor =
                    db.query("SELECT * FROM Message WHERE chatId = ${chatId} ORDER BY date ASC LIMIT 1")
                messageCursor.use { m ->
                    if (m.moveToFirst()) {
                        // If the body column is missing, the stack trace is printed and return@use
                        // leaves only this chat's message block. The loop then continues with the
                        // next chat.
                        val bodyIndex = try {
                            getColumnIndexOrThrow(m, "body")
                        } catch (e: Exception) {
                            e.printStackTrace()
                            return@use
                        }
                        val body = if (m.isNull(bodyIndex)) null else m.getString(bodyIndex)
                        // Добавляем запись в таблицу History
                        if (body != null) {
                            val contentValues = ContentValues().apply {
                                put("id", number++)
                                put("chat_id", chatId)
                                put("history_name", body)
                                put("dateCreated", dateCreated)
                                put("dateModify", dateModify)
                            }
                            // With CONFLICT_REPLACE, a row that already holds the same id is
                            // overwritten rather than aborting the migration.
                            db.insert("History", SQLiteDatabase.CONFLICT_REPLACE, contentValues)
                        }
                    }
                }
            }
        }
    }
}
