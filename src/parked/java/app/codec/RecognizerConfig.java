/*
 * Holds a recognizer's model info, enabled flag and settings taken from a builder, and gives value
 * equality over those three fields.
 */
package app.codec;

import app.common.ObjectUtil;
import java.util.Arrays;

public final class RecognizerConfig {
   public final ModelInfo modelInfo;
   public final Boolean isEnabled;
   public final ComponentKey settings;

   /**
    * Each cast fails with ClassCastException if the builder holds a value of another type.
    */
   public RecognizerConfig(RecognizerConfigBuilder builder) {
      this.modelInfo = (ModelInfo)builder.modelInfo;
      this.isEnabled = (Boolean)builder.isEnabled;
      this.settings = (ComponentKey)builder.settings;
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof RecognizerConfig)) {
         return false;
      } else {
         RecognizerConfig that = (RecognizerConfig)other;
         if (!ObjectUtil.areEqual(this.modelInfo, that.modelInfo)) {
            return false;
         } else if (!ObjectUtil.areEqual(null, null)) {
            return false;
         } else if (!ObjectUtil.areEqual(this.isEnabled, that.isEnabled)) {
            return false;
         } else {
            return !ObjectUtil.areEqual(null, null) ? false : ObjectUtil.areEqual(this.settings, that.settings);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Five slots with null at positions 1 and 3. Equal configs give equal arrays and so equal
      // hashes, which keeps hashCode consistent with equals.
      Object[] values = new Object[]{this.modelInfo, null, this.isEnabled, null, this.settings};
      return Arrays.hashCode(values);
   }
}
