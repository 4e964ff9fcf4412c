/*
 * Encoder that builds two descriptors, field numbers 1 and 2 of EncodedField with
 * EncodingStrategy.DEFAULT, when the class initializes, and passes each value to Checks.verify in
 * encode.
 */
package app.codec;

import common.Checks;
import descriptor.FieldDescriptors;
import encoding.ValueEncoder;

public final class EventEncoderFive implements ValueEncoder {
    /**
     * Created before the static block runs, since static initializers execute top to bottom.
     */
    public static final EventEncoderFive instance = new EventEncoderFive();

    static {
        Class<EncodedField> cls = EncodedField.class;
        FieldDescriptors.build(FieldDescriptors.withProperty(cls, new EncodedFieldValue(1, EncodingStrategy.DEFAULT)));
        FieldDescriptors.build(FieldDescriptors.withProperty(cls, new EncodedFieldValue(2, EncodingStrategy.DEFAULT)));
    }

    @Override
    public final void encode(Object value, Object context) {
        Checks.verify(value);
        throw null;
    }
}
