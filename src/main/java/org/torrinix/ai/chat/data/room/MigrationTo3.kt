/*
 * Moves the schema from version 2 to 3 by adding a non-null attached_file_id text column to
 * Message. Existing rows receive the column default.
 */
package org.torrinix.ai.chat.data.room

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class MigrationTo3 : Migration(2, 3) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE Message ADD COLUMN attached_file_id TEXT NOT NULL DEFAULT ''")
    }
}
