/*
 * Runs one fixed statement on the History table against the connection handed to invoke. kind
 * chooses between a delete by id, a lookup by id and a lookup by chat_id, and the same key is the
 * single argument in all three. Each branch prepares its statement through a0 and closes it in a
 * finally block, so the statement is closed even when reading throws. The delete returns x_2.a,
 * and both lookups return one History or null.
 */
package app.chat.db;

import bd.x_2;

import items.History;

import pd.l_2;

public final class HistoryQuery implements l_2 {
    // 0: delete by id, 1: select by id, any other value: select by chat_id
    public final int kind;
    /**
     * Used as a row id for kinds 0 and 1, and as a chat_id otherwise.
     */
    public final long key;

    public HistoryQuery(int kind, long key) {
        this.kind = kind;
        this.key = key;
    }

    @Override // pd.l_2
    public final Object invoke(Object affirm) {
        int kind = this.kind;
        long key = this.key;
        switch (kind) {
            case 0:
                n2.a_2 db = (n2.a_2) affirm;
                String text = "DELETE FROM History WHERE id = ?";
                final n2.c_2 _stmt = db.a0(text);
                try {
                    final int _argIndex = 1;
                    _stmt.c(_argIndex, key);
                    // The delete returns x_2.a however many rows matched, so a missing id is not
                    // reported.
                    _stmt.P();
                } finally {
                    _stmt.close();
                }
                return x_2.a;
            case 1:
                n2.a_2 db2 = (n2.a_2) affirm;
                String text2 = "SELECT * FROM History WHERE id = ?";
                final n2.c_2 _stmt2 = db2.a0(text2);
                try {
                    final int _argIndex2 = 1;
                    _stmt2.c(_argIndex2, key);
                    // Indices are looked up by column name because SELECT * fixes no column order
                    // in this code. Each index is computed once, before the row is read.
                    final int _columnIndexOfChatId = k2.a_2.h(_stmt2, "chat_id");
                    final int _columnIndexOfHistoryName = k2.a_2.h(_stmt2, "history_name");
                    final int _columnIndexOfId = k2.a_2.h(_stmt2, "id");
                    final int _columnIndexOfDateCreated = k2.a_2.h(_stmt2, "dateCreated");
                    final int _columnIndexOfDateModify = k2.a_2.h(_stmt2, "dateModify");
                    // Stays null when P() returns false, so a missing id yields null rather than
                    // an exception.
                    History _result = null;
                    if (_stmt2.P()) {
                        final long _tmpChatId = _stmt2.D(_columnIndexOfChatId);
                        final String _tmpHistoryName;
                        // Only history_name is null-checked; the numeric columns are NOT NULL in
                        // the schema and are read directly.
                        if (_stmt2.L(_columnIndexOfHistoryName)) {
                            _tmpHistoryName = null;
                        } else {
                            _tmpHistoryName = _stmt2.j(_columnIndexOfHistoryName);
                        }
                        final long _tmpId = _stmt2.D(_columnIndexOfId);
                        final long _tmpDateCreated = _stmt2.D(_columnIndexOfDateCreated);
                        final long _tmpDateModify = _stmt2.D(_columnIndexOfDateModify);
                        // The constructor takes the fields in table column order: chat_id,
                        // history_name, id, dateCreated, dateModify.
                        _result = new History(_tmpChatId, _tmpHistoryName, _tmpId, _tmpDateCreated, _tmpDateModify);
                    }
                    return _result;
                } finally {
                    _stmt2.close();
                }
            default:
                n2.a_2 db3 = (n2.a_2) affirm;
                // A chat can have several History rows, but at most one is read here. With no
                // ORDER BY, the query does not fix which row comes first.
                String text3 = "SELECT * FROM History WHERE chat_id = ?";
                final n2.c_2 _stmt3 = db3.a0(text3);
                try {
                    final int _argIndex3 = 1;
                    _stmt3.c(_argIndex3, key);
                    final int _columnIndexOfChatId2 = k2.a_2.h(_stmt3, "chat_id");
                    final int _columnIndexOfHistoryName2 = k2.a_2.h(_stmt3, "history_name");
                    final int _columnIndexOfId2 = k2.a_2.h(_stmt3, "id");
                    final int _columnIndexOfDateCreated2 = k2.a_2.h(_stmt3, "dateCreated");
                    final int _columnIndexOfDateModify2 = k2.a_2.h(_stmt3, "dateModify");
                    History _result2 = null;
                    // This is an if, not a while, so only the first row becomes a History and any
                    // further rows are left unread.
                    if (_stmt3.P()) {
                        final long _tmpChatId2 = _stmt3.D(_columnIndexOfChatId2);
                        final String _tmpHistoryName2;
                        if (_stmt3.L(_columnIndexOfHistoryName2)) {
                            _tmpHistoryName2 = null;
                        } else {
                            _tmpHistoryName2 = _stmt3.j(_columnIndexOfHistoryName2);
                        }
                        final long _tmpId2 = _stmt3.D(_columnIndexOfId2);
                        final long _tmpDateCreated2 = _stmt3.D(_columnIndexOfDateCreated2);
                        final long _tmpDateModify2 = _stmt3.D(_columnIndexOfDateModify2);
                        _result2 = new History(_tmpChatId2, _tmpHistoryName2, _tmpId2, _tmpDateCreated2, _tmpDateModify2);
                    }
                    return _result2;
                } finally {
                    _stmt3.close();
                }
        }
    }
}
