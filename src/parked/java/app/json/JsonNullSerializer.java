/*
 * Deserializes only a JSON null: any other value is rejected with a decoding error, and a null
 * yields the shared JsonNull. The instance and its descriptor are created once in the static
 * block.
 */
package app.json;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.json.internal.JsonDecodingException;

import app.chatai.ResultHandler;
import support.DescriptorBuilders;
import util.JsonInputs;

public final class JsonNullSerializer implements KSerializer {
    @Override
    public final Object deserialize(Decoder decoder) {
        JsonInputs.asJsonDecoder(decoder);
        // decodeNotNullMark is true when the next value is not null, so anything but null throws
        // here.
        if (decoder.decodeNotNullMark()) {
            throw new JsonDecodingException("Expected 'null' literal");
        }
        return JsonNull.INSTANCE;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public static final JsonNullSerializer INSTANCE;

    public static final je.h_2 descriptor;

    static {
        INSTANCE = new JsonNullSerializer();
        descriptor = DescriptorBuilders.buildDescriptor("kotlinx.serialization.json.JsonNull", je.i.c, new SerialDescriptor[0], new ResultHandler(5));
    }
}
