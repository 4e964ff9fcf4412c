/*
 * Single-element set that answers membership through a LookupMap, while iteration, array copying
 * and size come from a one-element SingletonImmutableList.
 */
package app.codec;

import collect.LookupMap;

import java.util.Iterator;

public final class SingletonImmutableSet extends AbstractCodecSet {
    public final transient LookupMap map;
    public final transient SingletonImmutableList list;

    public SingletonImmutableSet(LookupMap map, SingletonImmutableList singletonImmutableList) {
        this.map = map;
        this.list = singletonImmutableList;
    }

    @Override
    public final int copyIntoArray(Object[] objArr) {
        return this.list.copyIntoArray(objArr);
    }

    @Override
    public final boolean contains(Object obj) {
        // True exactly when the map returns a non-null value for obj; the list is not consulted.
        return this.map.get(obj) != null;
    }

    @Override
    public final Iterator iterator() {
        // Iteration starts at list position 0, so it yields the list's single element.
        return this.list.listIterator(0);
    }

    @Override
    public final int size() {
        // Fixed at 1, matching the list's size, whatever the map contains.
        return 1;
    }
}
