/*
 * Wraps a ListIterator and passes each element returned by previous() through transform, which
 * applies a Transformer read from the source list. kind selects how source is cast. Index queries
 * and hasPrevious go straight to the delegate, and add and set throw
 * UnsupportedOperationException.
 */
package app.codec;

import com.google.android.gms.internal.ads.ls0;
import com.google.android.gms.internal.ads.ms0;

import java.util.AbstractList;
import java.util.ListIterator;

public final class ReversingListIterator extends MappingIterator implements ListIterator {

    public final AbstractList source;

    public final int kind;

    public ReversingListIterator(AbstractList source, ListIterator iterator, int kind) {
        super((ListIterator)iterator);
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object transform(Object obj) {
        // kind 0 casts source to ls0, and any other value casts it to ms0. source must match the
        // chosen type, and its c field must hold a Transformer, or a ClassCastException is thrown.
        switch (kind) {
            case 0:
                return ((Transformer)((ls0)source).c).apply(obj);
            default:
                return ((Transformer)((ms0)source).c).apply(obj);
        }
    }

    @Override
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasPrevious() {
        // These index and hasPrevious queries are forwarded without transformation, so positions
        // always match those of the wrapped iterator.
        return ((ListIterator) delegate).hasPrevious();
    }

    @Override
    public final int nextIndex() {
        return ((ListIterator) delegate).nextIndex();
    }

    @Override
    public final Object previous() {
        return transform(((ListIterator) delegate).previous());
    }

    @Override
    public final int previousIndex() {
        return ((ListIterator) delegate).previousIndex();
    }

    @Override
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }

}
