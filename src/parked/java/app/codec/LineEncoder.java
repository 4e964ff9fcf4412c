/*
 * A singleton ValueEncoder; its static block binds EncoderConfig numbers 1 through 5, each with
 * EncodingStrategy.DEFAULT, to EncodedField and freezes every binding.
 */
package app.codec;

import checks.ObjectChecks;
import encoding.EncodingContext;
import encoding.ValueEncoder;
import support.Descriptors;

public final class LineEncoder implements ValueEncoder {
    public static final LineEncoder INSTANCE = new LineEncoder();

    static {
        Descriptors.freeze(Descriptors.bind(EncodedField.class, new EncoderConfig(1, EncodingStrategy.DEFAULT)));
        Descriptors.freeze(Descriptors.bind(EncodedField.class, new EncoderConfig(2, EncodingStrategy.DEFAULT)));
        Descriptors.freeze(Descriptors.bind(EncodedField.class, new EncoderConfig(3, EncodingStrategy.DEFAULT)));
        Descriptors.freeze(Descriptors.bind(EncodedField.class, new EncoderConfig(4, EncodingStrategy.DEFAULT)));
        Descriptors.freeze(Descriptors.bind(EncodedField.class, new EncoderConfig(5, EncodingStrategy.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // ObjectChecks.verify sees the value before the context cast, which throws
        // ClassCastException for any argument that is not an EncodingContext.
        ObjectChecks.verify(obj);
        EncodingContext context = (EncodingContext) obj2;
        throw null;
    }
}
