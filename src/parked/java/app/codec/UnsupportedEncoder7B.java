/*
 * Value encoder that never writes: encode runs ValueChecks on the value, casts the context and
 * ends with throw null. When the class initializes, it seals seven default-strategy property maps,
 * for field numbers 1 through 7, keeping none.
 */
package app.codec;

import app.encoding.EncoderContext;
import app.encoding.ValueEncoder;
import app.props.PropertyMaps;
import app.support.ValueChecks;

public final class UnsupportedEncoder7B implements ValueEncoder {
   public static final UnsupportedEncoder7B INSTANCE = new UnsupportedEncoder7B();

   @Override
   public final void encode(Object value, Object context) {
      // The value check runs before the context cast, so a failure it raises comes before any
      // ClassCastException.
      ValueChecks.checkValue(value);
      EncoderContext encoderContext = (EncoderContext)context;
      throw null;
   }

   static {
      // Each call pairs EncodedField.class with one EncoderConfig, here field 1, and passes the
      // resulting map to sealProperties.
      PropertyMaps.sealProperties(PropertyMaps.propertyMap(EncodedField.class,
         new EncoderConfig(1, EncodingStrategy.DEFAULT))
      );
      PropertyMaps.sealProperties(PropertyMaps.propertyMap(EncodedField.class,
         new EncoderConfig(2, EncodingStrategy.DEFAULT))
      );
      PropertyMaps.sealProperties(PropertyMaps.propertyMap(EncodedField.class,
         new EncoderConfig(3, EncodingStrategy.DEFAULT))
      );
      PropertyMaps.sealProperties(PropertyMaps.propertyMap(EncodedField.class,
         new EncoderConfig(4, EncodingStrategy.DEFAULT))
      );
      PropertyMaps.sealProperties(PropertyMaps.propertyMap(EncodedField.class,
         new EncoderConfig(5, EncodingStrategy.DEFAULT))
      );
      PropertyMaps.sealProperties(PropertyMaps.propertyMap(EncodedField.class,
         new EncoderConfig(6, EncodingStrategy.DEFAULT))
      );
      // Field 7 is the last of seven consecutive numbers starting at 1.
      PropertyMaps.sealProperties(PropertyMaps.propertyMap(EncodedField.class,
         new EncoderConfig(7, EncodingStrategy.DEFAULT))
      );
   }
}
