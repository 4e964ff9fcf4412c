/*
 * Returns the shared JsonObjectSerializer instance on every call.
 */
package app.json;

import kotlinx.serialization.KSerializer;

public final class JsonObjectCompanion {
    public final KSerializer serializer() {
        return JsonObjectSerializer.INSTANCE;
    }
}
