/*
 * Wraps the key taken from a KeyBuilder so it can act as a value-based map or set key.
 */
package app.codec;

import java.util.Arrays;

import options.KeyBuilder;
import util.Equality;

public final class ComponentKey {
    public final ComponentId key;

    public ComponentKey(KeyBuilder builder) {
        // The cast throws ClassCastException if the builder's key is not a ComponentId.
        this.key = (ComponentId) builder.key;
    }

    /**
     * The same instance is equal at once, and any object that is not a ComponentKey (null
     * included) never is; otherwise the result rests on Equality.equal of the two keys.
     */
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ComponentKey)) {
            return false;
        }
        ComponentKey componentKey = (ComponentKey) obj;
        return Equality.equal(this.key, componentKey.key) && Equality.equal(null, null) && Equality.equal(null, null);
    }

    public final int hashCode() {
        // Arrays.hashCode over the key and two null slots means only the key changes the hash.
        return Arrays.hashCode(new Object[]{this.key, null, null});
    }
}
