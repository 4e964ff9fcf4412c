/*
 * Encoder that ProtoConfig pairs with ModelWrapper. It casts the value to ModelWrapper and the
 * context to fa.d_2, then passes the wrapped ErrorCode to the context together with the errorCode
 * field descriptor.
 */
package app.codec;

import java.io.IOException;
import java.util.HashMap;

public final class ErrorCodeEncoder implements fa.c_2 {

    public static final ErrorCodeEncoder INSTANCE = new ErrorCodeEncoder();
    public static final fa.b_2 errorCodeField;

    static {
        HashMap map = e2.q0_2.u(EncodedField.class, new EncoderConfig(1, EncodingStrategy.DEFAULT));
        // Built once at class load from tag 1 and reused for every encoded value.
        errorCodeField = new fa.b_2("errorCode", e2.q0_2.v(map));
    }

    @Override
    public final void a(Object value, Object context) throws IOException {
        ModelWrapper wrapper = (ModelWrapper) value;
        fa.d_2 encoderContext = (fa.d_2) context;
        ErrorCode errorCode = wrapper.model;
        encoderContext.g(errorCodeField, errorCode);
    }
}
