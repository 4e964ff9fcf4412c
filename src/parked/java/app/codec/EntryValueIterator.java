package app.codec;

import java.util.Iterator;
import java.util.Map;

/**
 * Yields only the values. The underlying iterator must produce Map.Entry objects, or transform
 * throws ClassCastException.
 */
public final class EntryValueIterator extends MappingIterator {
    public EntryValueIterator(Iterator iterator) {
        super(iterator);
    }

    // Maps each map entry to its value.
    @Override
    public final Object transform(Object entry) {
        return ((Map.Entry) entry).getValue();
    }
}
