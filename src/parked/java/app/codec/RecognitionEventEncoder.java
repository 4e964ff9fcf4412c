/*
 * Encodes a ClientInfo into an EncoderContext as three numbered fields: inferenceCommonLogEvent as
 * field 1, imageInfo as 2 and recognizerOptions as 3. The static block builds each FieldKey from a
 * field name and a property map holding that field's EncoderConfig. Encode reads the three values
 * straight off the input and adds them in that order, with no checks or defaults.
 */
package app.codec;

import app.encoding.EncoderContext;
import app.encoding.FieldKey;
import app.encoding.ValueEncoder;
import app.props.PropertyMaps;
import java.io.IOException;
import java.util.HashMap;

public final class RecognitionEventEncoder implements ValueEncoder {
   public static final RecognitionEventEncoder INSTANCE = new RecognitionEventEncoder();
   public static final FieldKey inferenceCommonLogEventDescriptor;
   public static final FieldKey imageInfoDescriptor;
   public static final FieldKey recognizerOptionsDescriptor;

   @Override
   public final void encode(Object value, Object context) throws IOException {
      // Casting fails with ClassCastException if the value is not a ClientInfo or the context is
      // not an EncoderContext.
      ClientInfo recognitionEvent = (ClientInfo)value;
      EncoderContext encoderContext = (EncoderContext)context;
      InferenceCommonLogEvent inferenceCommonLogEvent = recognitionEvent.inferenceCommonLogEvent;
      encoderContext.add(inferenceCommonLogEventDescriptor, inferenceCommonLogEvent);
      encoderContext.add(imageInfoDescriptor, recognitionEvent.imageInfo);
      encoderContext.add(recognizerOptionsDescriptor, recognitionEvent.recognizerOptions);
   }

   static {
      HashMap properties = PropertyMaps.propertyMap(EncodedField.class,
         new EncoderConfig(1, EncodingStrategy.DEFAULT)
      );
      inferenceCommonLogEventDescriptor = new FieldKey("inferenceCommonLogEvent", PropertyMaps.toPropertyMap(properties));
      properties = PropertyMaps.propertyMap(EncodedField.class,
         new EncoderConfig(2, EncodingStrategy.DEFAULT)
      );
      imageInfoDescriptor = new FieldKey("imageInfo", PropertyMaps.toPropertyMap(properties));
      properties = PropertyMaps.propertyMap(EncodedField.class,
         new EncoderConfig(3, EncodingStrategy.DEFAULT)
      );
      recognizerOptionsDescriptor = new FieldKey("recognizerOptions", PropertyMaps.toPropertyMap(properties));
   }
}
