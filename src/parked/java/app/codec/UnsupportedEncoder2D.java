/*
 * Value encoder that checks the value, casts the context and always ends encode with a
 * NullPointerException. When the class initializes, it seals default-strategy property maps for
 * field numbers 1 and 2.
 */
package app.codec;

import app.encoding.EncoderContext;
import app.encoding.ValueEncoder;
import app.props.PropertyMaps;
import app.support.ValueChecks;

public final class UnsupportedEncoder2D implements ValueEncoder {
   public static final UnsupportedEncoder2D INSTANCE = new UnsupportedEncoder2D();

   @Override
   public final void encode(Object value, Object context) {
      ValueChecks.checkValue(value);
      EncoderContext encoderContext = (EncoderContext)context;
      throw null;
   }

   static {
      PropertyMaps.sealProperties(PropertyMaps.propertyMap(EncodedField.class,
         new EncoderConfig(1, EncodingStrategy.DEFAULT))
      );
      PropertyMaps.sealProperties(PropertyMaps.propertyMap(EncodedField.class,
         new EncoderConfig(2, EncodingStrategy.DEFAULT))
      );
   }
}
