package app.json;

import kotlinx.serialization.KSerializer;

/**
 * Gives callers the shared JsonArraySerializer instance as the serializer for arrays.
 */
public final class JsonArrayCompanion {
    public final KSerializer serializer() {
        return JsonArraySerializer.INSTANCE;
    }
}
