/*
 * Encoder whose static block builds four descriptors, fields 1 through 4 of EncodedField, each
 * with EncodingStrategy.DEFAULT, once when the class initializes; encode begins with Checks.verify
 * on the value.
 */
package app.codec;

import common.Checks;
import descriptor.FieldDescriptors;
import encoding.ValueEncoder;

public final class EventEncoderSeven implements ValueEncoder {
    /**
     * Exists before the four descriptors are built, as static initializers run in textual order.
     */
    public static final EventEncoderSeven instance = new EventEncoderSeven();

    static {
        Class<EncodedField> cls = EncodedField.class;
        // Field numbers must stay 1 to 4 in step with the shape this encoder describes.
        FieldDescriptors.build(FieldDescriptors.withProperty(cls, new EncodedFieldValue(1, EncodingStrategy.DEFAULT)));
        FieldDescriptors.build(FieldDescriptors.withProperty(cls, new EncodedFieldValue(2, EncodingStrategy.DEFAULT)));
        FieldDescriptors.build(FieldDescriptors.withProperty(cls, new EncodedFieldValue(3, EncodingStrategy.DEFAULT)));
        FieldDescriptors.build(FieldDescriptors.withProperty(cls, new EncodedFieldValue(4, EncodingStrategy.DEFAULT)));
    }

    @Override
    public final void encode(Object value, Object context) {
        Checks.verify(value);
        throw null;
    }
}
