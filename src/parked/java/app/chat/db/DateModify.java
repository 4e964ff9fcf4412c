/*
 * Value pair of a row id and its new dateModify, passed to the update adapters. Equality and
 * hashing use both fields.
 */
package app.chat.db;

import e2.q0_2;

public final class DateModify {
    public final long id;
    public final long dateModify;

    public DateModify(long id, long dateModify) {
        this.id = id;
        this.dateModify = dateModify;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DateModify)) {
            return false;
        }
        DateModify other = (DateModify) obj;
        return this.id == other.id && this.dateModify == other.dateModify;
    }

    @Override
    public final int hashCode() {
        // Example: id 1 and dateModify 2 give 2 + 1 * 31 = 33, while swapping the values gives 1 +
        // 2 * 31 = 63, so field order matters.
        return Long.hashCode(this.dateModify) + (Long.hashCode(this.id) * 31);
    }

    @Override
    public final String toString() {
        return q0_2.n(new StringBuilder("DateModify(id=").append(this.id).append(", dateModify="), this.dateModify, ")");
    }
}
