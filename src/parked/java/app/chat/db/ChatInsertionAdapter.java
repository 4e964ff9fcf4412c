/*
 * Supplies the insert SQL and the argument values for either a Chat row or a History row, with the
 * choice fixed by kind at construction. b and a switch on kind in the same way, so each statement
 * is filled from the matching entity type.
 */
package app.chat.db;

import items.ChatEntity;
import items.History;

public final class ChatInsertionAdapter extends e2.d_2 {
    // 0 inserts a Chat row, any other value a History row
    public final int kind;

    public ChatInsertionAdapter(int kind) {
        super();
        this.kind = kind;
    }

    @Override // e2.d_2
    public final String b() {
        switch (this.kind) {
            case 0:
                // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a fresh AUTOINCREMENT
                // id. A non-zero id, say 7, goes in as 7, and OR REPLACE overwrites any existing
                // row 7.
                return "INSERT OR REPLACE INTO `Chat` (`id`,`dateCreated`,`dateModify`) VALUES (nullif(?, 0),?,?)";
            default:
                return "INSERT OR REPLACE INTO `History` (`chat_id`,`history_name`,`id`,`dateCreated`,`dateModify`) VALUES (?,?,nullif(?, 0),?,?)";
        }
    }

    @Override // e2.d_2
    public final void a(n2.c_2 statement, Object obj) {
        // The item is cast to the class for this kind, so passing a History while kind is 0 throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                ChatEntity chatEntity = (ChatEntity) obj;
                statement.c(1, chatEntity.id);
                statement.c(2, chatEntity.dateCreated);
                statement.c(3, chatEntity.dateModify);
                return;
            default:
                History history = (History) obj;
                // Indices 1 to 5 follow the column order of the History statement from b: chat_id,
                // history_name, id, dateCreated, dateModify.
                statement.c(1, history.chatId);
                String historyName = history.historyName;
                if (historyName == null) {
                    statement.b(2);
                } else {
                    statement.E(2, historyName);
                }
                statement.c(3, history.id);
                statement.c(4, history.dateCreated);
                statement.c(5, history.dateModify);
                return;
        }
    }
}
