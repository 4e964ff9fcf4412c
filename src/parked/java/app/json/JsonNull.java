/*
 * Singleton null value whose text is the literal null and whose serializer is JsonNullSerializer.
 */
package app.json;

import kotlinx.serialization.KSerializer;

/**
 * JSON {@code null} value.
 */
public final class JsonNull extends JsonElement {

    @Override
    public final String jsonText() {
        return "null";
    }

    public static final JsonNull INSTANCE = new JsonNull();

    public final KSerializer serializer() {
        return JsonNullSerializer.INSTANCE;
    }
}
