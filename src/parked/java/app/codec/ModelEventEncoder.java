/*
 * Encodes a ComponentKey into an EncoderContext as three numbered fields. The static block builds
 * one FieldKey per field, pairing a name with a property map that carries its field number. Encode
 * then adds the values under those keys in the order 3, 4, 5. Only languageOption comes from the
 * input; the other two fields are always added as null.
 */
package app.codec;

import app.encoding.EncoderContext;
import app.encoding.FieldKey;
import app.encoding.ValueEncoder;
import app.props.PropertyMaps;
import java.io.IOException;
import java.util.HashMap;

public final class ModelEventEncoder implements ValueEncoder {
   public static final ModelEventEncoder INSTANCE = new ModelEventEncoder();
   public static final FieldKey languageOptionDescriptor;
   public static final FieldKey isUsingLegacyApiDescriptor;
   public static final FieldKey sdkVersionDescriptor;

   @Override
   public final void encode(Object value, Object context) throws IOException {
      // A value that is not a ComponentKey, or a context that is not an EncoderContext, fails here
      // with ClassCastException.
      ComponentKey modelEvent = (ComponentKey)value;
      EncoderContext encoderContext = (EncoderContext)context;
      ComponentId languageOption = modelEvent.languageOption;
      encoderContext.add(languageOptionDescriptor, languageOption);
      Object isUsingLegacyApi = null;
      encoderContext.add(isUsingLegacyApiDescriptor, isUsingLegacyApi);
      Object sdkVersion = null;
      encoderContext.add(sdkVersionDescriptor, sdkVersion);
   }

   static {
      HashMap properties = PropertyMaps.propertyMap(EncodedField.class,
         new EncoderConfig(3, EncodingStrategy.DEFAULT)
      );
      languageOptionDescriptor = new FieldKey("languageOption", PropertyMaps.toPropertyMap(properties));
      properties = PropertyMaps.propertyMap(EncodedField.class,
         new EncoderConfig(4, EncodingStrategy.DEFAULT)
      );
      isUsingLegacyApiDescriptor = new FieldKey("isUsingLegacyApi", PropertyMaps.toPropertyMap(properties));
      properties = PropertyMaps.propertyMap(EncodedField.class,
         new EncoderConfig(5, EncodingStrategy.DEFAULT)
      );
      sdkVersionDescriptor = new FieldKey("sdkVersion", PropertyMaps.toPropertyMap(properties));
   }
}
