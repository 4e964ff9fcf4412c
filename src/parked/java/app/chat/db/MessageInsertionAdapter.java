/*
 * Gives the insert SQL for a Message row and fills its six arguments from a ChatMessage, in the
 * column order that b lists.
 */
package app.chat.db;

import items.ChatMessage;
import items.Role;

public final class MessageInsertionAdapter extends e2.d_2 {
    public final MessageDaoImpl dao;

    public MessageInsertionAdapter(final MessageDaoImpl messageDaoImpl) {
        super();
        this.dao = messageDaoImpl;
    }

    @Override // e2.d_2
    public final String b() {
        // nullif turns an id of 0 into NULL, so SQLite assigns the next id; any other id replaces
        // the row that already has that id.
        return "INSERT OR REPLACE INTO `Message` (`role`,`body`,`chatId`,`attached_file_id`,`id`,`date`) VALUES (?,?,?,?,nullif(?, 0),?)";
    }

    @Override // e2.d_2
    public final void a(final n2.c_2 statement, final Object entityObj) {
        final ChatMessage entity = (ChatMessage)entityObj;
        final Role _tmp = entity.role;
        final String _tmp_1;
        // The role is written as the text from roleToString, which is the form the queries match
        // on and read back with stringToRole.
        _tmp_1 = MessageDaoImpl.roleToString(_tmp);
        statement.E(1, _tmp_1);
        if (entity.body == null) {
            statement.b(2);
        } else {
            statement.E(2, entity.body);
        }
        statement.c(3, entity.chatId);
        if (entity.attachedFileId == null) {
            statement.b(4);
        } else {
            statement.E(4, entity.attachedFileId);
        }
        statement.c(5, entity.id);
        statement.c(6, entity.date);
    }
}
