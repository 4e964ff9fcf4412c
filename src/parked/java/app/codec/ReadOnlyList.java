/*
 * Base class for immutable random-access lists. Index-based add, addAll, remove and set throw
 * UnsupportedOperationException, while lookup, copying, iteration, equality and hashing are all
 * built from size() and get(i), so a subclass only has to supply those two.
 */
package app.codec;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

import checks.Equality;
import checks.IndexChecks;

public abstract class ReadOnlyList extends ReadOnlyCollection implements List, RandomAccess {

    public static final ImmutableListIterator EMPTY_ITERATOR = new ImmutableListIterator(ImmutableArray.EMPTY, 0);

    /**
     * A count of 0 returns the shared ImmutableArray.EMPTY instead of a new instance, and any
     * other count builds an ImmutableArray from i and objArr.
     */
    public static ImmutableArray of(int i, Object[] objArr) {
        if (i == 0) {
            return ImmutableArray.EMPTY;
        }
        return new ImmutableArray(i, objArr);
    }

    @Override
    public final void add(int i, Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(int i, Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int copyIntoArray(Object[] objArr) {
        int size = size();
        for (int i = 0; i < size; i++) {
            objArr[i] = get(i);
        }
        return size;
    }

    @Override
    public final boolean contains(Object obj) {
        return indexOf(obj) >= 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof List)) {
            return false;
        }
        List that = (List) other;
        final int size = this.size();
        if (size != that.size()) {
            return false;
        }
        // The sizes already match here, so a RandomAccess peer can be compared position by
        // position through get(i).
        if (that instanceof RandomAccess) {
            for (int i = 0; i < size; i++) {
                if (!Equality.areEqual(this.get(i), that.get(i))) {
                    return false;
                }
            }
            return true;
        }
        // Otherwise both lists are walked together. The final hasNext check makes a peer whose
        // iterator yields extra elements count as unequal.
        ImmutableListIterator ownIterator = this.listIterator(0);
        Iterator otherIterator = that.iterator();
        while (ownIterator.hasNext()) {
            if (!otherIterator.hasNext() || !Equality.areEqual(ownIterator.next(), otherIterator.next())) {
                return false;
            }
        }
        return !otherIterator.hasNext();
    }

    @Override
    public ReadOnlyList subList(int i, int i2) {
        // Example on a list of 5: subList(1, 4) is a 3-element view starting at 1, subList(0, 5)
        // returns this list, and subList(2, 2) returns the shared empty list.
        IndexChecks.checkPositionIndexes(i, i2, size());
        int i3 = i2 - i;
        if (i3 == size()) {
            return this;
        }
        if (i3 == 0) {
            return ImmutableArray.EMPTY;
        }
        return new ImmutableSubList(this, i, i3);
    }

    @Override
    public final int hashCode() {
        int size = size();
        // Uses the List hash formula. For [a, b] the result is (31 * 1 + a.hashCode()) * 31 +
        // b.hashCode().
        int i = 1;
        for (int i2 = 0; i2 < size; i2++) {
            i = (i * 31) + get(i2).hashCode();
        }
        return i;
    }

    @Override
    public final ImmutableListIterator listIterator(int i) {
        int size = size();
        // Valid positions run from 0 to size inclusive, so listIterator(size) starts at the end.
        // An empty list always gets the shared EMPTY_ITERATOR.
        if (i < 0 || i > size) {
            throw new IndexOutOfBoundsException(IndexChecks.badPositionMessage("index", i, size));
        } else if (isEmpty()) {
            return EMPTY_ITERATOR;
        } else {
            return new ImmutableListIterator(this, i);
        }
    }

    @Override
    public final int indexOf(Object obj) {
        // null is never found, so contains(null) is false. For any other value the first matching
        // index is returned.
        if (obj == null) {
            return -1;
        }

        int size = size();
        for(int i = 0; i < size; ++i) {
            if (obj.equals(this.get(i))) {
                return i;
            }
        }

        return -1;

    }

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (obj == null) {
            return -1;
        }
        // Scans from the end, so the highest matching index is returned.
        for (int size = size() - 1; size >= 0; size--) {
            if (obj.equals(get(size))) {
                return size;
            }
        }
        return -1;
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public final Object remove(int i) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object set(int i, Object obj) {
        throw new UnsupportedOperationException();
    }
}
