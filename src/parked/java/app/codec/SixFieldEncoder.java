/*
 * Encoder singleton that ProtoConfig pairs with RegisteredType151. When the class first
 * initializes, for example when ProtoConfig.configure reads INSTANCE, the static block makes six
 * descriptor-building calls, one for each tag from 1 to 6, all with EncodingStrategy.DEFAULT.
 */
package app.codec;

public final class SixFieldEncoder implements fa.c_2 {

    public static final SixFieldEncoder INSTANCE = new SixFieldEncoder();

    static {
        // Field descriptors for tags 1 to 6 are built but not kept.
        e2.q0_2.x(e2.q0_2.u(EncodedField.class, new EncoderConfig(1, EncodingStrategy.DEFAULT)));
        e2.q0_2.x(e2.q0_2.u(EncodedField.class, new EncoderConfig(2, EncodingStrategy.DEFAULT)));
        e2.q0_2.x(e2.q0_2.u(EncodedField.class, new EncoderConfig(3, EncodingStrategy.DEFAULT)));
        e2.q0_2.x(e2.q0_2.u(EncodedField.class, new EncoderConfig(4, EncodingStrategy.DEFAULT)));
        e2.q0_2.x(e2.q0_2.u(EncodedField.class, new EncoderConfig(5, EncodingStrategy.DEFAULT)));
        e2.q0_2.x(e2.q0_2.u(EncodedField.class, new EncoderConfig(6, EncodingStrategy.DEFAULT)));
    }

    @Override
    public final void a(Object value, Object context) {
        a1.b_2.y(value);
        throw null;
    }
}
