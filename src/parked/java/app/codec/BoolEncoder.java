/*
 * A singleton ValueEncoder whose class initializer binds three EncoderConfig values, numbered 1 to
 * 3 with EncodingStrategy.DEFAULT, to the EncodedField annotation through Descriptors, and freezes
 * each binding.
 */
package app.codec;

import checks.ObjectChecks;
import encoding.EncodingContext;
import encoding.ValueEncoder;
import support.Descriptors;

public final class BoolEncoder implements ValueEncoder {
    public static final BoolEncoder INSTANCE = new BoolEncoder();

    static {
        Descriptors.freeze(Descriptors.bind(EncodedField.class, new EncoderConfig(1, EncodingStrategy.DEFAULT)));
        Descriptors.freeze(Descriptors.bind(EncodedField.class, new EncoderConfig(2, EncodingStrategy.DEFAULT)));
        Descriptors.freeze(Descriptors.bind(EncodedField.class, new EncoderConfig(3, EncodingStrategy.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // The value goes through ObjectChecks.verify before the cast, and a second argument that
        // is not an EncodingContext raises ClassCastException.
        ObjectChecks.verify(obj);
        EncodingContext context = (EncodingContext) obj2;
        throw null;
    }
}
