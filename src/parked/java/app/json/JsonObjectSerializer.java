/*
 * Reads a JSON object as a map whose values are decoded by JsonElementSerializer, then wraps the
 * map in a JsonObject. A single instance and a fixed object descriptor are set up when the class
 * loads.
 */
package app.json;

import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;

import le.c0_2;
import le.v0_2;
import util.JsonInputs;

public final class JsonObjectSerializer implements KSerializer {
    @Override
    public final Object deserialize(Decoder decoder) {
        JsonInputs.asJsonDecoder(decoder);
        v0_2 keySerializer = v0_2.a;
        JsonElementSerializer valueSerializer = JsonElementSerializer.INSTANCE;
        // The cast assumes the decoded value is a Map.
        return new JsonObject((Map)(new c0_2(keySerializer, valueSerializer)).f(decoder));
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public static final JsonObjectSerializer INSTANCE;
    public static final JsonObjectDescriptor descriptor;

    static {
        INSTANCE = new JsonObjectSerializer();
        descriptor = JsonObjectDescriptor.INSTANCE;
    }
}
