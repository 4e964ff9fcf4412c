/*
 * A singleton ValueEncoder; the class initializer binds EncoderConfig numbers 1, 2 and 3 with the
 * DEFAULT strategy to EncodedField and freezes each result.
 */
package app.codec;

import checks.ObjectChecks;
import encoding.EncodingContext;
import encoding.ValueEncoder;
import support.Descriptors;

public final class SymbolEncoder implements ValueEncoder {
    public static final SymbolEncoder INSTANCE = new SymbolEncoder();

    static {
        Descriptors.freeze(Descriptors.bind(EncodedField.class, new EncoderConfig(1, EncodingStrategy.DEFAULT)));
        Descriptors.freeze(Descriptors.bind(EncodedField.class, new EncoderConfig(2, EncodingStrategy.DEFAULT)));
        Descriptors.freeze(Descriptors.bind(EncodedField.class, new EncoderConfig(3, EncodingStrategy.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // The value passes through ObjectChecks.verify before the second argument is cast to
        // EncodingContext; other types throw ClassCastException.
        ObjectChecks.verify(obj);
        EncodingContext context = (EncodingContext) obj2;
        throw null;
    }
}
