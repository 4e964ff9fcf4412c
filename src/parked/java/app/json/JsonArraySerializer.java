/*
 * Reads a JSON array by decoding a list of elements with the element serializer and wrapping it in
 * a JsonArray. One shared instance reports a fixed descriptor.
 */
package app.json;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;

import util.JsonInputs;

public final class JsonArraySerializer implements KSerializer {
    @Override
    public final Object deserialize(Decoder decoder) {
        JsonInputs.asJsonDecoder(decoder);
        JsonElementSerializer elementSerializer = JsonElementSerializer.INSTANCE;
        // Each list item goes to JsonElementSerializer; the cast assumes the decoded value is a
        // List.
        return new JsonArray((List)(new le.c_2(elementSerializer)).f(decoder));
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public static final JsonArraySerializer INSTANCE;
    public static final JsonArrayDescriptor descriptor;

    static {
        INSTANCE = new JsonArraySerializer();
        descriptor = JsonArrayDescriptor.INSTANCE;
    }
}
