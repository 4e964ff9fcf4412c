/*
 * An ir0 subtype marked RandomAccess; its constructor passes all four arguments unchanged to ir0.
 */
package app.codec;

import com.google.android.gms.internal.ads.ir0;

import java.util.List;
import java.util.RandomAccess;

public final class RandomAccessWrapper extends ir0 implements RandomAccess {
    public RandomAccessWrapper(MapBackedMultimap multimap, Object obj, List list, ir0 ancestor) {
        super(multimap, obj, list, ancestor);
    }
}
