/*
 * A singleton ValueEncoder whose class initializer binds EncoderConfig numbers 1 and 2, both with
 * EncodingStrategy.DEFAULT, to EncodedField and freezes each binding.
 */
package app.codec;

import checks.ObjectChecks;
import encoding.EncodingContext;
import encoding.ValueEncoder;
import support.Descriptors;

public final class PointEncoder implements ValueEncoder {
    public static final PointEncoder INSTANCE = new PointEncoder();

    static {
        Descriptors.freeze(Descriptors.bind(EncodedField.class, new EncoderConfig(1, EncodingStrategy.DEFAULT)));
        Descriptors.freeze(Descriptors.bind(EncodedField.class, new EncoderConfig(2, EncodingStrategy.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // ObjectChecks.verify runs before the context cast, which throws ClassCastException for
        // any non-EncodingContext argument.
        ObjectChecks.verify(obj);
        EncodingContext context = (EncodingContext) obj2;
        throw null;
    }
}
