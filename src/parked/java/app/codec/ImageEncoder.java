/*
 * A singleton ValueEncoder whose static block registers five frozen EncodedField descriptors, with
 * EncoderConfig numbers 1 through 5 and EncodingStrategy.DEFAULT, in ascending order.
 */
package app.codec;

import checks.ObjectChecks;
import encoding.EncodingContext;
import encoding.ValueEncoder;
import support.Descriptors;

public final class ImageEncoder implements ValueEncoder {
    public static final ImageEncoder INSTANCE = new ImageEncoder();

    static {
        Descriptors.freeze(Descriptors.bind(EncodedField.class, new EncoderConfig(1, EncodingStrategy.DEFAULT)));
        Descriptors.freeze(Descriptors.bind(EncodedField.class, new EncoderConfig(2, EncodingStrategy.DEFAULT)));
        Descriptors.freeze(Descriptors.bind(EncodedField.class, new EncoderConfig(3, EncodingStrategy.DEFAULT)));
        Descriptors.freeze(Descriptors.bind(EncodedField.class, new EncoderConfig(4, EncodingStrategy.DEFAULT)));
        Descriptors.freeze(Descriptors.bind(EncodedField.class, new EncoderConfig(5, EncodingStrategy.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // ObjectChecks.verify receives the value before the second argument is cast to
        // EncodingContext; any other type throws ClassCastException.
        ObjectChecks.verify(obj);
        EncodingContext context = (EncodingContext) obj2;
        throw null;
    }
}
