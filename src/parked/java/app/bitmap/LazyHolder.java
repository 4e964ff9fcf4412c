/*
 * Holds one lazily built value. SYNCHRONIZED mode builds it once, under a lock, on first access.
 */
package app.bitmap;

import initializers.LazyBuilder;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public abstract class LazyHolder {
    public static final Object lazyValue = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new LazyBuilder(6));
}
