/*
 * A singleton ValueEncoder; its class initializer binds EncoderConfig numbers 1, 2 and 3 with the
 * DEFAULT strategy to EncodedField and freezes each binding.
 */
package app.codec;

import checks.ObjectChecks;
import encoding.EncodingContext;
import encoding.ValueEncoder;
import support.Descriptors;

public final class FloatEncoder implements ValueEncoder {
    public static final FloatEncoder INSTANCE = new FloatEncoder();

    static {
        Descriptors.freeze(Descriptors.bind(EncodedField.class, new EncoderConfig(1, EncodingStrategy.DEFAULT)));
        Descriptors.freeze(Descriptors.bind(EncodedField.class, new EncoderConfig(2, EncodingStrategy.DEFAULT)));
        Descriptors.freeze(Descriptors.bind(EncodedField.class, new EncoderConfig(3, EncodingStrategy.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        ObjectChecks.verify(obj);
        EncodingContext context = (EncodingContext) obj2;
        throw null;
    }
}
