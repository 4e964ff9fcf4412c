/*
 * Decodes any JSON value by handing the decoder to the JSON-specific decoding call. It publishes
 * one shared instance with a descriptor built once when the class loads.
 */
package app.json;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;

import app.chatai.ResultHandler;
import support.DescriptorBuilders;
import util.JsonInputs;

public final class JsonElementSerializer implements KSerializer {
    @Override
    public final Object deserialize(Decoder decoder) {
        return JsonInputs.asJsonDecoder(decoder).decodeJsonElement();
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public static final JsonElementSerializer INSTANCE = new JsonElementSerializer();

    /**
     * The descriptor carries the serial name of the library's JsonElement type and no element
     * descriptors.
     */
    public static final je.h_2 descriptor = DescriptorBuilders.buildDescriptor("kotlinx.serialization.json.JsonElement", je.c_2.c, new SerialDescriptor[0], new ResultHandler(7));
}
