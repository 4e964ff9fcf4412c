/*
 * Loads up to limit messages of one chat into a list, building a ChatMessage from each row in the
 * same way as the single-message queries. The statement is closed in a finally block, and the list
 * is empty, not null, when nothing matches.
 */
package app.chat.db;

import items.ChatMessage;
import items.Role;

import java.util.ArrayList;
import java.util.List;

import pd.l_2;

public final class MessageListQuery implements l_2 {
    public final MessageDaoImpl dao;
    public final long chatId;
    public final int limit;

    public MessageListQuery(MessageDaoImpl messageDaoImpl, long chatId, int limit) {
        this.dao = messageDaoImpl;
        this.chatId = chatId;
        this.limit = limit;
    }

    @Override // pd.l_2
    public final Object invoke(Object affirm) {
        long chatId = this.chatId;
        int limit = this.limit;
        n2.a_2 db = (n2.a_2) affirm;
        // There is no ORDER BY, so SQLite does not promise which messages fill the limit or in
        // what order; with limit 2 and five messages, the query does not fix which two come back.
        // In SQLite a negative LIMIT means no limit, and a limit of 0 returns nothing.
        String text = "SELECT * FROM Message WHERE chatId = ? LIMIT ?";
        final n2.c_2 _stmt = db.a0(text);
        try {
            final int _argIndex = 1;
            _stmt.c(_argIndex, chatId);
            final int _argIndex2 = 2;
            _stmt.c(_argIndex2, limit);
            final int _columnIndexOfRole = k2.a_2.h(_stmt, "role");
            final int _columnIndexOfBody = k2.a_2.h(_stmt, "body");
            final int _columnIndexOfChatId = k2.a_2.h(_stmt, "chatId");
            final int _columnIndexOfAttachedFileId = k2.a_2.h(_stmt, "attached_file_id");
            final int _columnIndexOfId = k2.a_2.h(_stmt, "id");
            final int _columnIndexOfDate = k2.a_2.h(_stmt, "date");
            // Created before the loop so that the method returns an empty list when no row
            // matches.
            final List<ChatMessage> _result = new ArrayList<ChatMessage>();
            // One ChatMessage is added on each pass while P() returns true.
            while (_stmt.P()) {
                final ChatMessage _item;
                final Role _tmpRole;
                final String _tmp;
                _tmp = _stmt.j(_columnIndexOfRole);
                // role is read without a null check because the column is NOT NULL; body and
                // attached_file_id are checked below.
                _tmpRole = MessageDaoImpl.stringToRole(_tmp);
                final String _tmpBody;
                if (_stmt.L(_columnIndexOfBody)) {
                    _tmpBody = null;
                } else {
                    _tmpBody = _stmt.j(_columnIndexOfBody);
                }
                final long _tmpChatId = _stmt.D(_columnIndexOfChatId);
                final String _tmpAttachedFileId;
                if (_stmt.L(_columnIndexOfAttachedFileId)) {
                    _tmpAttachedFileId = null;
                } else {
                    _tmpAttachedFileId = _stmt.j(_columnIndexOfAttachedFileId);
                }
                final long _tmpId = _stmt.D(_columnIndexOfId);
                _item = new ChatMessage(_tmpRole, _tmpBody, _tmpChatId, _tmpAttachedFileId, _tmpId);
                final long _tmpDate;
                _tmpDate = _stmt.D(_columnIndexOfDate);
                // date is set after construction because this constructor call takes no date.
                _item.date = _tmpDate;
                _result.add(_item);
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }
}
