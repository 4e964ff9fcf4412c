/*
 * A singleton ValueEncoder; its static block binds two frozen EncodedField descriptors with
 * EncoderConfig numbers 1 and 2 and the DEFAULT strategy.
 */
package app.codec;

import checks.ObjectChecks;
import encoding.EncodingContext;
import encoding.ValueEncoder;
import support.Descriptors;

public final class ShortEncoder implements ValueEncoder {
    public static final ShortEncoder INSTANCE = new ShortEncoder();

    static {
        Descriptors.freeze(Descriptors.bind(EncodedField.class, new EncoderConfig(1, EncodingStrategy.DEFAULT)));
        Descriptors.freeze(Descriptors.bind(EncodedField.class, new EncoderConfig(2, EncodingStrategy.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // The value is checked by ObjectChecks.verify before the second argument is cast to
        // EncodingContext, which fails for any other type.
        ObjectChecks.verify(obj);
        EncodingContext context = (EncodingContext) obj2;
        throw null;
    }
}
