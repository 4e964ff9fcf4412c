/*
 * Returns the shared JsonElementSerializer instance on every call.
 */
package app.json;

import kotlinx.serialization.KSerializer;

public final class JsonElementBaseCompanion {
    public final KSerializer serializer() {
        return JsonElementSerializer.INSTANCE;
    }
}
