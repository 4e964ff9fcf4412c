/*
 * Supplies update SQL and argument values for three cases chosen by kind: a Chat's dateModify, a
 * whole History row, or a History's dateModify. b and a switch on kind in the same way, so each
 * statement is filled from the matching object, a DateModify or a History.
 */
package app.chat.db;

import items.History;

public final class HistoryUpdateAdapter extends e2.d_2 {
    // 0 updates a Chat's dateModify, 1 a whole History row, any other value a History's dateModify
    public final int kind;

    public HistoryUpdateAdapter(int kind) {
        super();
        this.kind = kind;
    }

    @Override // e2.d_2
    public final String b() {
        switch (this.kind) {
            case 0:
                // id appears in both SET and WHERE with the same value, so the row keeps its id
                // and only dateModify changes. OR ABORT stops the statement on a constraint
                // conflict.
                return "UPDATE OR ABORT `Chat` SET `id` = ?,`dateModify` = ? WHERE `id` = ?";
            case 1:
                // Unlike the two date updates, OR REPLACE resolves a conflict by deleting the
                // conflicting row.
                return "UPDATE OR REPLACE `History` SET `chat_id` = ?,`history_name` = ?,`id` = ?,`dateCreated` = ?,`dateModify` = ? WHERE `id` = ?";
            default:
                return "UPDATE OR ABORT `History` SET `id` = ?,`dateModify` = ? WHERE `id` = ?";
        }
    }

    @Override // e2.d_2
    public final void a(n2.c_2 statement, Object obj) {
        switch (this.kind) {
            case 0:
                DateModify dateModify = (DateModify) obj;
                long id = dateModify.id;
                // Example: DateModify(5, 900) fills indices 1, 2 and 3 with 5, 900 and 5, giving
                // SET id = 5, dateModify = 900 WHERE id = 5.
                statement.c(1, id);
                statement.c(2, dateModify.dateModify);
                statement.c(3, id);
                return;
            case 1:
                History history = (History) obj;
                statement.c(1, history.chatId);
                String historyName = history.historyName;
                if (historyName == null) {
                    statement.b(2);
                } else {
                    statement.E(2, historyName);
                }
                long historyId = history.id;
                statement.c(3, historyId);
                statement.c(4, history.dateCreated);
                statement.c(5, history.dateModify);
                // The sixth value repeats the id for the WHERE clause, so the row is matched and
                // rewritten under its own id.
                statement.c(6, historyId);
                return;
            default:
                DateModify dateModify2 = (DateModify) obj;
                long id2 = dateModify2.id;
                statement.c(1, id2);
                statement.c(2, dateModify2.dateModify);
                statement.c(3, id2);
                return;
        }
    }
}
