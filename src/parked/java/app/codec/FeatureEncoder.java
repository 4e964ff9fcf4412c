/*
 * A singleton ValueEncoder whose static initializer binds four EncoderConfig values to
 * EncodedField, numbered 1 to 4 and all using EncodingStrategy.DEFAULT, freezing each binding as
 * it is made.
 */
package app.codec;

import checks.ObjectChecks;
import encoding.EncodingContext;
import encoding.ValueEncoder;
import support.Descriptors;

public final class FeatureEncoder implements ValueEncoder {
    public static final FeatureEncoder INSTANCE = new FeatureEncoder();

    static {
        Descriptors.freeze(Descriptors.bind(EncodedField.class, new EncoderConfig(1, EncodingStrategy.DEFAULT)));
        Descriptors.freeze(Descriptors.bind(EncodedField.class, new EncoderConfig(2, EncodingStrategy.DEFAULT)));
        Descriptors.freeze(Descriptors.bind(EncodedField.class, new EncoderConfig(3, EncodingStrategy.DEFAULT)));
        Descriptors.freeze(Descriptors.bind(EncodedField.class, new EncoderConfig(4, EncodingStrategy.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // The value is checked by ObjectChecks.verify before the context argument is cast; a
        // non-EncodingContext argument throws ClassCastException.
        ObjectChecks.verify(obj);
        EncodingContext context = (EncodingContext) obj2;
        throw null;
    }
}
