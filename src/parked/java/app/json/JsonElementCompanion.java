/*
 * Returns the shared JsonPrimitiveSerializer instance on every call.
 */
package app.json;

import kotlinx.serialization.KSerializer;

public final class JsonElementCompanion {
    public final KSerializer serializer() {
        return JsonPrimitiveSerializer.INSTANCE;
    }
}
