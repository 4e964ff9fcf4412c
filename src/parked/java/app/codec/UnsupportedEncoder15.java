/*
 * Value encoder whose encode validates the value, casts the context and then always throws
 * NullPointerException, so it never writes a field. Its static block builds fifteen property maps
 * for field numbers 1 through 15, each with the default strategy, and seals each one without
 * storing it. INSTANCE is the shared instance.
 */
package app.codec;

import app.encoding.EncoderContext;
import app.encoding.ValueEncoder;
import app.props.PropertyMaps;
import app.support.ValueChecks;

public final class UnsupportedEncoder15 implements ValueEncoder {
   /**
    * Created before the static block runs, because static initializers execute in source order.
    */
   public static final UnsupportedEncoder15 INSTANCE = new UnsupportedEncoder15();

   /**
    * Throws even when both checks pass. The value goes through ValueChecks first, then a context
    * that is not an EncoderContext fails with ClassCastException, and otherwise throw null raises
    * NullPointerException.
    */
   @Override
   public final void encode(Object value, Object context) {
      ValueChecks.checkValue(value);
      EncoderContext encoderContext = (EncoderContext)context;
      throw null;
   }

   static {
      // Each call builds a map from EncodedField.class and one EncoderConfig, here field number 1,
      // then hands it to sealProperties; no result is kept.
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
      PropertyMaps.sealProperties(PropertyMaps.propertyMap(EncodedField.class,
         new EncoderConfig(7, EncodingStrategy.DEFAULT))
      );
      PropertyMaps.sealProperties(PropertyMaps.propertyMap(EncodedField.class,
         new EncoderConfig(8, EncodingStrategy.DEFAULT))
      );
      PropertyMaps.sealProperties(PropertyMaps.propertyMap(EncodedField.class,
         new EncoderConfig(9, EncodingStrategy.DEFAULT))
      );
      PropertyMaps.sealProperties(PropertyMaps.propertyMap(EncodedField.class,
         new EncoderConfig(10, EncodingStrategy.DEFAULT))
      );
      PropertyMaps.sealProperties(PropertyMaps.propertyMap(EncodedField.class,
         new EncoderConfig(11, EncodingStrategy.DEFAULT))
      );
      PropertyMaps.sealProperties(PropertyMaps.propertyMap(EncodedField.class,
         new EncoderConfig(12, EncodingStrategy.DEFAULT))
      );
      PropertyMaps.sealProperties(PropertyMaps.propertyMap(EncodedField.class,
         new EncoderConfig(13, EncodingStrategy.DEFAULT))
      );
      PropertyMaps.sealProperties(PropertyMaps.propertyMap(EncodedField.class,
         new EncoderConfig(14, EncodingStrategy.DEFAULT))
      );
      // Field 15 ends a run from 1 to 15 in order with no gaps, so a new field takes the next
      // number in another such call.
      PropertyMaps.sealProperties(PropertyMaps.propertyMap(EncodedField.class,
         new EncoderConfig(15, EncodingStrategy.DEFAULT))
      );
   }
}
