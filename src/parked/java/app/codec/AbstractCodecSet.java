/*
 * Gives read-only sets the Set rules for equality and hashing: two sets are equal when their sizes
 * match and this set contains every element of the other, and the hash is the sum of element
 * hashes, with null counting 0.
 */
package app.codec;

import java.util.Iterator;
import java.util.Set;

public abstract class AbstractCodecSet extends ReadOnlyCollection implements Set {

    public transient ReadOnlyList asList;

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Set)) {
            return false;
        }
        Set set = (Set) obj;
        // If the containment check throws NullPointerException or ClassCastException, the sets
        // count as unequal and the exception does not escape.
        try {
            if (size() == set.size() && containsAll(set)) {
                return true;
            }
        } catch (NullPointerException | ClassCastException ignored) {
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Iterator it = iterator();
        int i = 0;
        while (it.hasNext()) {
            Object next = it.next();
            i += next != null ? next.hashCode() : 0;
        }
        return i;
    }
}
