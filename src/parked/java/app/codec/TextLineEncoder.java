/*
 * A singleton ValueEncoder whose static block binds EncoderConfig numbers 1 through 5, each with
 * the DEFAULT strategy, to EncodedField, passing every binding to Descriptors.freeze.
 */
package app.codec;

import checks.ObjectChecks;
import encoding.EncodingContext;
import encoding.ValueEncoder;
import support.Descriptors;

public final class TextLineEncoder implements ValueEncoder {
    public static final TextLineEncoder INSTANCE = new TextLineEncoder();

    static {
        Descriptors.freeze(Descriptors.bind(EncodedField.class, new EncoderConfig(1, EncodingStrategy.DEFAULT)));
        Descriptors.freeze(Descriptors.bind(EncodedField.class, new EncoderConfig(2, EncodingStrategy.DEFAULT)));
        Descriptors.freeze(Descriptors.bind(EncodedField.class, new EncoderConfig(3, EncodingStrategy.DEFAULT)));
        Descriptors.freeze(Descriptors.bind(EncodedField.class, new EncoderConfig(4, EncodingStrategy.DEFAULT)));
        Descriptors.freeze(Descriptors.bind(EncodedField.class, new EncoderConfig(5, EncodingStrategy.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // The value is checked with ObjectChecks.verify before the context cast; a
        // non-EncodingContext argument throws ClassCastException.
        ObjectChecks.verify(obj);
        EncodingContext context = (EncodingContext) obj2;
        throw null;
    }
}
