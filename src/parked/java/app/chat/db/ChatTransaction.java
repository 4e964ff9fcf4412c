/*
 * Runs one write against the connection passed to invoke. kind chooses which owner and adapter to
 * use, and the code casts owner and item to the types that kind expects, so a mismatched owner or
 * item throws ClassCastException.
 */
package app.chat.db;

import bd.x_2;

import items.ChatEntity;
import items.ChatMessage;

import pd.l_2;

public final class ChatTransaction implements l_2 {
    public final int kind;
    public final Object owner;
    public final Object item;

    public ChatTransaction(Object owner, int kind, Object item) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    @Override // pd.l_2
    public final Object invoke(Object obj) {
        int kind = this.kind;
        n2.a_2 db = (n2.a_2) obj;
        // 0: insert a chat, 1: update a chat's date, 2: update a history's date, else: insert a message
        switch (kind) {
            case 0:
                // The two insert cases return what f returns, while the two update cases call e
                // and then return x_2.a.
                return ((ChatInsertionAdapter) ((StringPreference) this.owner).insertionAdapter).f(db, (ChatEntity) this.item);
            case 1:
                ((HistoryUpdateAdapter) ((StringPreference) this.owner).updateAdapter).e(db, (DateModify) this.item);
                return x_2.a;
            case 2:
                ((HistoryUpdateAdapter) ((ChatDaoImpl) this.owner).dateModifyAdapter).e(db, (DateModify) this.item);
                return x_2.a;
            default:
                return ((MessageInsertionAdapter) ((MessageDaoImpl) this.owner).insertionAdapter).f(db, (ChatMessage) this.item);
        }
    }
}
