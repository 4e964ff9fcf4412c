/*
 * Holds one static AtomicBoolean flag, false until some caller sets it.
 */
package app.bitmap;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class InitFlags {
    public static final AtomicBoolean initialized = new AtomicBoolean(false);
}
