/*
 * A ValueEncoder whose behavior is chosen by an integer kind fixed at construction: kind 0 writes
 * a map entry as a key field and a value field, and any other kind rejects the value with
 * EncodingException.
 */
package app.codec;

import com.google.firebase.encoders.EncodingException;

import encoding.EncodingContext;
import encoding.ValueEncoder;

import java.io.IOException;
import java.util.Map;

public final class MapEntryEncoder implements ValueEncoder {
    public final int kind;

    public MapEntryEncoder(int i) {
        this.kind = i;
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        switch (this.kind) {
            case 0: {
                Map.Entry entry = (Map.Entry) obj;
                EncodingContext context = (EncodingContext) obj2;
                // The key is added under MAP_KEY before the value is added under MAP_VALUE.
                context.add(ProtoFieldWriter.MAP_KEY, entry.getKey());
                context.add(ProtoFieldWriter.MAP_VALUE, entry.getValue());
                return;
            }
            default: {
                EncodingContext context = (EncodingContext) obj2;
                // For example, with kind 3 and a String value the message ends in
                // java.lang.String; a null value throws NullPointerException at getClass instead,
                // and a class without a canonical name prints null.
                throw new EncodingException("Couldn't find encoder for type ".concat(String.valueOf(obj.getClass().getCanonicalName())));
            }
        }
    }
}
