/*
 * Holds a shared FieldEncoder singleton whose class initializer registers two EncodedField entries
 * in ProtoRegistry, numbered 1 and 2, both with EncodingStrategy.DEFAULT.
 */
package app.codec;

import encoders.EncoderContext;
import encoders.FieldEncoder;
import registry.ProtoRegistry;
import support.Checks;

public final class ProtoRegistrar18 implements FieldEncoder
{
    public static final ProtoRegistrar18 INSTANCE = new ProtoRegistrar18();

    static {
        ProtoRegistry.register(ProtoRegistry.entry(EncodedField.class, new EncoderConfig(1, EncodingStrategy.DEFAULT)));
        ProtoRegistry.register(ProtoRegistry.entry(EncodedField.class, new EncoderConfig(2, EncodingStrategy.DEFAULT)));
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
