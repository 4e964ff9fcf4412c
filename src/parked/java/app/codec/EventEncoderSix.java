/*
 * Encoder that builds descriptors numbered 1 to 3 on EncodedField with EncodingStrategy.DEFAULT
 * when its class initializes; encode hands the incoming value to Checks.verify first.
 */
package app.codec;

import common.Checks;
import descriptor.FieldDescriptors;
import encoding.ValueEncoder;

public final class EventEncoderSix implements ValueEncoder {
    /**
     * Created before the static block, since Java runs static initializers in the order written.
     */
    public static final EventEncoderSix instance = new EventEncoderSix();

    static {
        Class<EncodedField> cls = EncodedField.class;
        FieldDescriptors.build(FieldDescriptors.withProperty(cls, new EncodedFieldValue(1, EncodingStrategy.DEFAULT)));
        FieldDescriptors.build(FieldDescriptors.withProperty(cls, new EncodedFieldValue(2, EncodingStrategy.DEFAULT)));
        FieldDescriptors.build(FieldDescriptors.withProperty(cls, new EncodedFieldValue(3, EncodingStrategy.DEFAULT)));
    }

    @Override
    public final void encode(Object value, Object context) {
        Checks.verify(value);
        throw null;
    }
}
