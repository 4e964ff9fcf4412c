/*
 * A ListIterator over an ir0 collection that keeps a reference to that collection and sends each
 * call to the underlying list iterator, running validate() before every delegated call.
 */
package app.codec;

import com.google.android.gms.internal.ads.ir0;

import java.util.List;
import java.util.ListIterator;

public final class WrappedListIterator extends WrappedIterator implements ListIterator {
    public final ir0 collection;

    public WrappedListIterator(ir0 wrapped) {
        super(wrapped);
        this.collection = wrapped;
    }

    public WrappedListIterator(ir0 wrapped, int i) {
        // Starts at index i of the list held in wrapped.c; an out-of-range i throws
        // IndexOutOfBoundsException from List.listIterator.
        super(wrapped, ((List) wrapped.c).listIterator(i));
        this.collection = wrapped;
    }

    @Override
    public final void add(Object obj) {
        ir0 wrapped = this.collection;
        // Emptiness is read before the add, because afterwards it no longer shows the state before
        // the insertion.
        boolean isEmpty = wrapped.isEmpty();
        validate();
        ((ListIterator) this.delegate).add(obj);
        ((MapBackedMultimap) wrapped.g).getClass();
        // b() is called only when this add turned an empty collection into a non-empty one; the
        // discarded getClass() call just above throws NullPointerException if wrapped.g is null.
        if (isEmpty) {
            wrapped.b();
        }
    }

    @Override
    public final boolean hasPrevious() {
        // Like every other method here, validate() runs before the delegate is touched.
        validate();
        return ((ListIterator) this.delegate).hasPrevious();
    }

    @Override
    public final int nextIndex() {
        validate();
        return ((ListIterator) this.delegate).nextIndex();
    }

    @Override
    public final Object previous() {
        validate();
        return ((ListIterator) this.delegate).previous();
    }

    @Override
    public final int previousIndex() {
        validate();
        return ((ListIterator) this.delegate).previousIndex();
    }

    @Override
    public final void set(Object obj) {
        validate();
        ((ListIterator) this.delegate).set(obj);
    }
}
