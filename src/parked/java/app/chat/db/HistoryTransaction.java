/*
 * Runs either an update or an insert of one History through the adapters held by a ChatDaoImpl,
 * for the connection given to invoke.
 */
package app.chat.db;

import bd.x_2;

import items.History;

import pd.l_2;

public final class HistoryTransaction implements l_2 {
    // 0 updates the history, any other value inserts it
    public final int kind;
    public final ChatDaoImpl owner;
    public final History history;

    public HistoryTransaction(ChatDaoImpl owner, History history, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.history = history;
    }

    @Override // pd.l_2
    public final Object invoke(Object obj) {
        int kind = this.kind;
        n2.a_2 db = (n2.a_2) obj;
        switch (kind) {
            case 0:
                ((HistoryUpdateAdapter) this.owner.updateAdapter).e(db, this.history);
                return x_2.a;
            default:
                return ((ChatInsertionAdapter) this.owner.insertionAdapter).f(db, this.history);
        }
    }
}
