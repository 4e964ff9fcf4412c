package org.torrinix.ai.chat.data.room;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import org.torrinix.ai.chat.data.items.Chat;
import org.torrinix.ai.chat.data.items.History;
import org.torrinix.ai.chat.data.items.Message;

/**
 * Schema version 3 (Message, Chat, History); older files are brought up by MigrationTo2 and
 * MigrationTo3. Java, so that room-compiler in javac makes AppDatabase_Impl and the DAO impls.
 */
@Database(entities = {Message.class, Chat.class, History.class}, version = 3, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
  public abstract ChatDao chatDao();

  public abstract HistoryDao historyDao();

  public abstract MessageDao messageDao();
}
