/*
 * Creates, drops and checks the SQLite schema of three tables, Message, Chat and History, for the
 * AppDatabase_Impl it holds. a creates all three tables and room_master_table, and stores in
 * room_master_table the same identity string that is passed first to the super constructor. c
 * drops the three entity tables but leaves room_master_table. w compares the expected columns of
 * each table with the value k2.a_2.n returns for that table name, and reports the first mismatch.
 * t passes the connection to database.o and v passes it to k2.a_2.d, while s and u do nothing.
 */
package app.chat.db;

import androidx.recyclerview.widget.y_2;

import e2.g0_2;

import java.util.HashMap;
import java.util.HashSet;

import org.torrinix.ai.chat.data.room.AppDatabase_Impl;

public final class ChatDatabaseCallback extends y_2 {
    /**
     * Kept so that t can pass the connection back to this database object.
     */
    public final AppDatabase_Impl database;

    public ChatDatabaseCallback(AppDatabase_Impl appDatabase) {
        // The first string is the same text that a writes into room_master_table, so editing one
        // without the other leaves the two different.
        super(3, "ef07603c8fcaef8d2ca6d07f2ab59852", "5eebd4d31d7a174372758433056862ea");
        this.database = appDatabase;
    }

    @Override // androidx.recyclerview.widget.y_2
    public final void a(n2.a_2 db) {
        // IF NOT EXISTS means a table that is already present is left alone. Every column is NOT
        // NULL, and id is AUTOINCREMENT, which the inserters use through nullif(?, 0).
        n7.y_2.a(db, "CREATE TABLE IF NOT EXISTS `Message` (`role` TEXT NOT NULL, `body` TEXT NOT NULL, `chatId` INTEGER NOT NULL, `attached_file_id` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` INTEGER NOT NULL)");
        n7.y_2.a(db, "CREATE TABLE IF NOT EXISTS `Chat` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dateCreated` INTEGER NOT NULL, `dateModify` INTEGER NOT NULL)");
        n7.y_2.a(db, "CREATE TABLE IF NOT EXISTS `History` (`chat_id` INTEGER NOT NULL, `history_name` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dateCreated` INTEGER NOT NULL, `dateModify` INTEGER NOT NULL)");
        n7.y_2.a(db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps room_master_table at a single row with id 42: a second run
        // replaces that row rather than adding another.
        n7.y_2.a(db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ef07603c8fcaef8d2ca6d07f2ab59852')");
    }

    @Override // androidx.recyclerview.widget.y_2
    public final void c(n2.a_2 db) {
        // Only the three entity tables are dropped; room_master_table and its stored identity
        // survive.
        n7.y_2.a(db, "DROP TABLE IF EXISTS `Message`");
        n7.y_2.a(db, "DROP TABLE IF EXISTS `Chat`");
        n7.y_2.a(db, "DROP TABLE IF EXISTS `History`");
    }

    @Override // androidx.recyclerview.widget.y_2
    public final void s(n2.a_2 db) {
    }

    @Override // androidx.recyclerview.widget.y_2
    public final void t(n2.a_2 db) {
        this.database.o(db);
    }

    @Override // androidx.recyclerview.widget.y_2
    public final void u(n2.a_2 db) {
    }

    @Override // androidx.recyclerview.widget.y_2
    public final void v(n2.a_2 db) {
        k2.a_2.d(db);
    }

    @Override // androidx.recyclerview.widget.y_2
    public final g0_2 w(n2.a_2 db) {
        // In each k2.g_2 the first argument is 1 only for id, the PRIMARY KEY column in a, and 0
        // for every other column; each entry carries the same type name used in the CREATE
        // statement.
        HashMap messageColumns = new HashMap(6);
        messageColumns.put("role", new k2.g_2(0, 1, "role", "TEXT", null, true));
        messageColumns.put("body", new k2.g_2(0, 1, "body", "TEXT", null, true));
        messageColumns.put("chatId", new k2.g_2(0, 1, "chatId", "INTEGER", null, true));
        messageColumns.put("attached_file_id", new k2.g_2(0, 1, "attached_file_id", "TEXT", null, true));
        messageColumns.put("id", new k2.g_2(1, 1, "id", "INTEGER", null, true));
        messageColumns.put("date", new k2.g_2(0, 1, "date", "INTEGER", null, true));
        // The sets are empty because the CREATE statements in a declare no foreign keys or
        // indices.
        HashSet messageForeignKeys = new HashSet(0);
        HashSet messageIndices = new HashSet(0);
        k2.j expectedMessage = new k2.j("Message", messageColumns, messageForeignKeys, messageIndices);
        k2.j foundMessage = k2.a_2.n(db, "Message");
        // Tables are checked in the order Message, Chat, History, and the method returns at the
        // first mismatch, so a broken Chat table hides any problem in History. The text holds both
        // descriptions for side-by-side comparison.
        if (!expectedMessage.equals(foundMessage)) {
            return new g0_2(false, "Message(org.torrinix.ai.chat.data.items.Message).\n Expected:\n" + expectedMessage + "\n Found:\n" + foundMessage);
        }
        HashMap chatColumns = new HashMap(3);
        chatColumns.put("id", new k2.g_2(1, 1, "id", "INTEGER", null, true));
        chatColumns.put("dateCreated", new k2.g_2(0, 1, "dateCreated", "INTEGER", null, true));
        chatColumns.put("dateModify", new k2.g_2(0, 1, "dateModify", "INTEGER", null, true));
        HashSet chatForeignKeys = new HashSet(0);
        HashSet chatIndices = new HashSet(0);
        k2.j expectedChat = new k2.j("Chat", chatColumns, chatForeignKeys, chatIndices);
        k2.j foundChat = k2.a_2.n(db, "Chat");
        if (!expectedChat.equals(foundChat)) {
            return new g0_2(false, "Chat(org.torrinix.ai.chat.data.items.Chat).\n Expected:\n" + expectedChat + "\n Found:\n" + foundChat);
        }
        HashMap historyColumns = new HashMap(5);
        historyColumns.put("chat_id", new k2.g_2(0, 1, "chat_id", "INTEGER", null, true));
        historyColumns.put("history_name", new k2.g_2(0, 1, "history_name", "TEXT", null, true));
        historyColumns.put("id", new k2.g_2(1, 1, "id", "INTEGER", null, true));
        historyColumns.put("dateCreated", new k2.g_2(0, 1, "dateCreated", "INTEGER", null, true));
        historyColumns.put("dateModify", new k2.g_2(0, 1, "dateModify", "INTEGER", null, true));
        HashSet historyForeignKeys = new HashSet(0);
        HashSet historyIndices = new HashSet(0);
        k2.j expectedHistory = new k2.j("History", historyColumns, historyForeignKeys, historyIndices);
        k2.j foundHistory = k2.a_2.n(db, "History");
        if (!expectedHistory.equals(foundHistory)) {
            return new g0_2(false, "History(org.torrinix.ai.chat.data.items.History).\n Expected:\n" + expectedHistory + "\n Found:\n" + foundHistory);
        }
        // Reached only when all three tables matched.
        return new g0_2(true, null);
    }
}
