/*
 * A singleton ValueEncoder whose class initializer binds a single EncoderConfig, number 1 with
 * EncodingStrategy.DEFAULT, to EncodedField and freezes it.
 */
package app.codec;

import checks.ObjectChecks;
import encoding.EncodingContext;
import encoding.ValueEncoder;
import support.Descriptors;

public final class WordEncoder implements ValueEncoder {
    public static final WordEncoder INSTANCE = new WordEncoder();

    static {
        Descriptors.freeze(Descriptors.bind(EncodedField.class, new EncoderConfig(1, EncodingStrategy.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // ObjectChecks.verify runs on the value before the second argument is cast to
        // EncodingContext.
        ObjectChecks.verify(obj);
        EncodingContext context = (EncodingContext) obj2;
        throw null;
    }
}
