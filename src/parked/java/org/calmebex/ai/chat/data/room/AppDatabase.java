/*
 * Abstract BaseDatabase subclass that declares one abstract accessor each for the chat, message
 * and history DAOs.
 */
package org.calmebex.ai.chat.data.room;

import persistence.BaseDatabase;

import dao.ChatDao;
import dao.HistoryDao;
import dao.MessageDao;

public abstract class AppDatabase extends BaseDatabase {

    public abstract ChatDao chatDao();

    public abstract MessageDao messageDao();

    public abstract HistoryDao historyDao();
}
