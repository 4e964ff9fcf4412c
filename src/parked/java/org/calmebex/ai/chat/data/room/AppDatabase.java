package org.calmebex.ai.chat.data.room;

import persistence.BaseDatabase;

import dao.AttachmentDao;
import dao.DialogDao;
import dao.MessageDao;

/**
 * Abstract database; a subclass supplies the three DAO accessors below.
 */
public abstract class AppDatabase extends BaseDatabase {

    public abstract DialogDao dialogDao();

    public abstract MessageDao messageDao();

    public abstract AttachmentDao attachmentDao();
}
