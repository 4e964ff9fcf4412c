/*
 * Encoder that builds six EncodedField descriptors, numbers 1 to 6 with EncodingStrategy.DEFAULT,
 * when the class initializes; encode starts by passing the value to Checks.verify.
 */
package app.codec;

import common.Checks;
import descriptor.FieldDescriptors;
import encoding.ValueEncoder;

public final class PayloadEncoderFour implements ValueEncoder {
    /**
     * Exists before the descriptors are built, as Java runs static initializers top to bottom.
     */
    public static final PayloadEncoderFour instance = new PayloadEncoderFour();

    static {
        Class<EncodedField> cls = EncodedField.class;
        // The numbers run from 1 to 6 with one build call each, and all share
        // EncodingStrategy.DEFAULT.
        FieldDescriptors.build(FieldDescriptors.withProperty(cls, new EncodedFieldValue(1, EncodingStrategy.DEFAULT)));
        FieldDescriptors.build(FieldDescriptors.withProperty(cls, new EncodedFieldValue(2, EncodingStrategy.DEFAULT)));
        FieldDescriptors.build(FieldDescriptors.withProperty(cls, new EncodedFieldValue(3, EncodingStrategy.DEFAULT)));
        FieldDescriptors.build(FieldDescriptors.withProperty(cls, new EncodedFieldValue(4, EncodingStrategy.DEFAULT)));
        FieldDescriptors.build(FieldDescriptors.withProperty(cls, new EncodedFieldValue(5, EncodingStrategy.DEFAULT)));
        FieldDescriptors.build(FieldDescriptors.withProperty(cls, new EncodedFieldValue(6, EncodingStrategy.DEFAULT)));
    }

    @Override
    public final void encode(Object value, Object context) {
        Checks.verify(value);
        throw null;
    }
}
