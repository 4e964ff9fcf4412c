/*
 * Encoder singleton that ProtoConfig pairs with RegisteredType319, the last of its registrations.
 * When the class first initializes, for example when ProtoConfig.configure reads INSTANCE, the
 * static block makes eleven descriptor-building calls, one for each tag from 1 to 11, all with
 * EncodingStrategy.DEFAULT.
 */
package app.codec;

public final class ElevenFieldEncoder implements fa.c_2 {

    /**
     * Static initializers run in textual order, so this object exists before the descriptor calls
     * below run and is never seen as null once the class has loaded.
     */
    public static final ElevenFieldEncoder INSTANCE = new ElevenFieldEncoder();

    static {
        // Field descriptors for tags 1 to 11 are built but not kept.
        e2.q0_2.x(e2.q0_2.u(EncodedField.class, new EncoderConfig(1, EncodingStrategy.DEFAULT)));
        e2.q0_2.x(e2.q0_2.u(EncodedField.class, new EncoderConfig(2, EncodingStrategy.DEFAULT)));
        e2.q0_2.x(e2.q0_2.u(EncodedField.class, new EncoderConfig(3, EncodingStrategy.DEFAULT)));
        e2.q0_2.x(e2.q0_2.u(EncodedField.class, new EncoderConfig(4, EncodingStrategy.DEFAULT)));
        e2.q0_2.x(e2.q0_2.u(EncodedField.class, new EncoderConfig(5, EncodingStrategy.DEFAULT)));
        e2.q0_2.x(e2.q0_2.u(EncodedField.class, new EncoderConfig(6, EncodingStrategy.DEFAULT)));
        e2.q0_2.x(e2.q0_2.u(EncodedField.class, new EncoderConfig(7, EncodingStrategy.DEFAULT)));
        e2.q0_2.x(e2.q0_2.u(EncodedField.class, new EncoderConfig(8, EncodingStrategy.DEFAULT)));
        e2.q0_2.x(e2.q0_2.u(EncodedField.class, new EncoderConfig(9, EncodingStrategy.DEFAULT)));
        e2.q0_2.x(e2.q0_2.u(EncodedField.class, new EncoderConfig(10, EncodingStrategy.DEFAULT)));
        e2.q0_2.x(e2.q0_2.u(EncodedField.class, new EncoderConfig(11, EncodingStrategy.DEFAULT)));
    }

    @Override
    public final void a(Object value, Object context) {
        a1.b_2.y(value);
        throw null;
    }
}
