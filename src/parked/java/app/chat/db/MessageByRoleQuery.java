/*
 * Fetches a single message of one role within one chat: the oldest by date for kind 0 and the
 * newest otherwise. The role is sent as the text MessageDaoImpl.roleToString gives, which is the
 * same text MessageInsertionAdapter stores, so the role filter matches inserted rows. Stored text
 * is turned back into a Role by MessageDaoImpl.stringToRole. Each branch prepares its statement,
 * fills a ChatMessage from the row if there is one, and closes the statement in a finally block.
 * The result is null when nothing matches.
 */
package app.chat.db;

import items.ChatMessage;
import items.Role;

import pd.l_2;

public final class MessageByRoleQuery implements l_2 {
    // 0 selects the oldest message of the role, any other value the newest
    public final int kind;
    public final MessageDaoImpl dao;
    public final long chatId;
    public final Role role;

    public MessageByRoleQuery(MessageDaoImpl messageDaoImpl, long chatId, Role role, int kind) {
        this.kind = kind;
        this.dao = messageDaoImpl;
        this.chatId = chatId;
        this.role = role;
    }

    @Override // pd.l_2
    public final Object invoke(Object affirm) {
        int kind = this.kind;
        long chatId = this.chatId;
        switch (kind) {
            case 0:
                Role role = this.role;
                n2.a_2 db = (n2.a_2) affirm;
                // Example: messages of this role dated 10, 20 and 30 give the one dated 10 here
                // and the one dated 30 in the default branch. When two messages share a date,
                // SQLite chooses between them.
                String text = "SELECT * FROM Message WHERE chatId = ? and role = ? ORDER BY date ASC LIMIT 1";
                final n2.c_2 _stmt = db.a0(text);
                try {
                    final int _argIndex = 1;
                    _stmt.c(_argIndex, chatId);
                    final int _argIndex2 = 2;
                    // The role is stored as text, so it goes through the same helper the inserter
                    // uses.
                    final String _tmp = MessageDaoImpl.roleToString(role);
                    _stmt.E(_argIndex2, _tmp);
                    final int _columnIndexOfRole = k2.a_2.h(_stmt, "role");
                    final int _columnIndexOfBody = k2.a_2.h(_stmt, "body");
                    final int _columnIndexOfChatId = k2.a_2.h(_stmt, "chatId");
                    final int _columnIndexOfAttachedFileId = k2.a_2.h(_stmt, "attached_file_id");
                    final int _columnIndexOfId = k2.a_2.h(_stmt, "id");
                    final int _columnIndexOfDate = k2.a_2.h(_stmt, "date");
                    ChatMessage _result = null;
                    if (_stmt.P()) {
                        final Role _tmpRole;
                        final String _tmp_1;
                        // role has no null check because the column is NOT NULL; its text goes
                        // straight to stringToRole.
                        _tmp_1 = _stmt.j(_columnIndexOfRole);
                        _tmpRole = MessageDaoImpl.stringToRole(_tmp_1);
                        final String _tmpBody;
                        // body and attached_file_id are null-checked, so a NULL in either becomes
                        // a null field.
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
                        // The constructor call takes no date, so date is assigned afterwards from
                        // its own column. Without that step the message would keep whatever date
                        // the constructor sets.
                        _result = new ChatMessage(_tmpRole, _tmpBody, _tmpChatId, _tmpAttachedFileId, _tmpId);
                        final long _tmpDate;
                        _tmpDate = _stmt.D(_columnIndexOfDate);
                        _result.date = _tmpDate;
                    }
                    return _result;
                } finally {
                    _stmt.close();
                }
            default:
                Role role2 = this.role;
                n2.a_2 db2 = (n2.a_2) affirm;
                // Same as the first branch but with DESC, so LIMIT 1 keeps the latest message.
                String text2 = "SELECT * FROM Message WHERE chatId = ? and role = ? ORDER BY date DESC LIMIT 1";
                final n2.c_2 _stmt2 = db2.a0(text2);
                try {
                    final int _argIndex3 = 1;
                    _stmt2.c(_argIndex3, chatId);
                    final int _argIndex4 = 2;
                    final String _tmp2 = MessageDaoImpl.roleToString(role2);
                    _stmt2.E(_argIndex4, _tmp2);
                    final int _columnIndexOfRole2 = k2.a_2.h(_stmt2, "role");
                    final int _columnIndexOfBody2 = k2.a_2.h(_stmt2, "body");
                    final int _columnIndexOfChatId2 = k2.a_2.h(_stmt2, "chatId");
                    final int _columnIndexOfAttachedFileId2 = k2.a_2.h(_stmt2, "attached_file_id");
                    final int _columnIndexOfId2 = k2.a_2.h(_stmt2, "id");
                    final int _columnIndexOfDate2 = k2.a_2.h(_stmt2, "date");
                    ChatMessage _result2 = null;
                    // A single if rather than a loop, because LIMIT 1 allows at most one row.
                    if (_stmt2.P()) {
                        final Role _tmpRole2;
                        final String _tmp_3;
                        _tmp_3 = _stmt2.j(_columnIndexOfRole2);
                        _tmpRole2 = MessageDaoImpl.stringToRole(_tmp_3);
                        final String _tmpBody2;
                        if (_stmt2.L(_columnIndexOfBody2)) {
                            _tmpBody2 = null;
                        } else {
                            _tmpBody2 = _stmt2.j(_columnIndexOfBody2);
                        }
                        final long _tmpChatId2 = _stmt2.D(_columnIndexOfChatId2);
                        final String _tmpAttachedFileId2;
                        if (_stmt2.L(_columnIndexOfAttachedFileId2)) {
                            _tmpAttachedFileId2 = null;
                        } else {
                            _tmpAttachedFileId2 = _stmt2.j(_columnIndexOfAttachedFileId2);
                        }
                        final long _tmpId2 = _stmt2.D(_columnIndexOfId2);
                        _result2 = new ChatMessage(_tmpRole2, _tmpBody2, _tmpChatId2, _tmpAttachedFileId2, _tmpId2);
                        final long _tmpDate2;
                        _tmpDate2 = _stmt2.D(_columnIndexOfDate2);
                        // Assigned after construction for the same reason as in the first branch.
                        _result2.date = _tmpDate2;
                    }
                    return _result2;
                } finally {
                    _stmt2.close();
                }
        }
    }
}
