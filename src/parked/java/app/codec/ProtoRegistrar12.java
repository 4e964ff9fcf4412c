/*
 * Holds a shared FieldEncoder singleton whose class initializer registers one EncodedField entry
 * in ProtoRegistry, number 1 with EncodingStrategy.DEFAULT.
 */
package app.codec;

import encoders.EncoderContext;
import encoders.FieldEncoder;
import registry.ProtoRegistry;
import support.Checks;

public final class ProtoRegistrar12 implements FieldEncoder
{
    public static final ProtoRegistrar12 INSTANCE = new ProtoRegistrar12();

    static {
        ProtoRegistry.register(ProtoRegistry.entry(EncodedField.class, new EncoderConfig(1, EncodingStrategy.DEFAULT)));
    }

    /**
     * obj goes through Checks.requireNonNull first, and obj2 must be null or an EncoderContext, or
     * the cast fails.
     */
    @Override
    public final void encode(Object obj, Object obj2) {
        Checks.requireNonNull(obj);
        EncoderContext context = (EncoderContext) obj2;
        throw null;
    }
}
