/*
 * Encoder singleton that ProtoConfig pairs with RegisteredType171. Loading the class builds
 * DEFAULT-strategy descriptors for tags 1, 2 and 3, after INSTANCE is created, because static
 * initializers run in textual order.
 */
package app.codec;

public final class ThreeFieldEncoder2 implements fa.c_2 {

    public static final ThreeFieldEncoder2 INSTANCE = new ThreeFieldEncoder2();

    static {
        // Field descriptors for tags 1 to 3 are built but not kept.
        e2.q0_2.x(e2.q0_2.u(EncodedField.class, new EncoderConfig(1, EncodingStrategy.DEFAULT)));
        e2.q0_2.x(e2.q0_2.u(EncodedField.class, new EncoderConfig(2, EncodingStrategy.DEFAULT)));
        e2.q0_2.x(e2.q0_2.u(EncodedField.class, new EncoderConfig(3, EncodingStrategy.DEFAULT)));
    }

    @Override
    public final void a(Object value, Object context) {
        a1.b_2.y(value);
        throw null;
    }
}
