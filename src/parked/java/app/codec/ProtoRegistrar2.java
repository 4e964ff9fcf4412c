/*
 * Holds a shared FieldEncoder singleton whose class initializer registers three EncodedField
 * entries in ProtoRegistry, numbered 1 to 3 in ascending order, all with EncodingStrategy.DEFAULT.
 */
package app.codec;

import encoders.EncoderContext;
import encoders.FieldEncoder;
import registry.ProtoRegistry;
import support.Checks;

public final class ProtoRegistrar2 implements FieldEncoder
{
    public static final ProtoRegistrar2 INSTANCE = new ProtoRegistrar2();

    static {
        ProtoRegistry.register(ProtoRegistry.entry(EncodedField.class, new EncoderConfig(1, EncodingStrategy.DEFAULT)));
        ProtoRegistry.register(ProtoRegistry.entry(EncodedField.class, new EncoderConfig(2, EncodingStrategy.DEFAULT)));
        ProtoRegistry.register(ProtoRegistry.entry(EncodedField.class, new EncoderConfig(3, EncodingStrategy.DEFAULT)));
    }

    /**
     * obj goes through Checks.requireNonNull first, and obj2 must be null or an EncoderContext, or
     * the cast throws ClassCastException.
     */
    @Override
    public final void encode(Object obj, Object obj2) {
        Checks.requireNonNull(obj);
        EncoderContext context = (EncoderContext) obj2;
        throw null;
    }
}
