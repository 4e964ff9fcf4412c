/*
 * One-element immutable list view over a backing array whose reference is stored, not copied, with
 * its element read at a fixed offset.
 */
package app.codec;

import java.util.Objects;

import support.IndexChecks;

public final class SingletonImmutableList extends ImmutableList {
    public final transient Object[] elements;
    public final transient int offset;
    /**
     * Always 1, and both get and size depend on it.
     */
    public final transient int size;

    public SingletonImmutableList(int offset, Object[] elements) {
        this.elements = elements;
        this.offset = offset;
        this.size = 1;
    }

    @Override
    public final Object get(int i) {
        // Rejects any index outside the range allowed for size 1 before the array is touched.
        IndexChecks.checkIndex(i, this.size);
        // entries are stored in pairs, so element i sits at 2 * i from the offset
        Object obj = this.elements[(i + i) + this.offset];
        // A null slot raises NullPointerException instead of being returned; for example, offset 3
        // and i 0 read elements[3].
        Objects.requireNonNull(obj);
        return obj;
    }

    @Override
    public final int size() {
        return this.size;
    }
}
