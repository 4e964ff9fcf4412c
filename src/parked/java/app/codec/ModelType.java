/*
 * Enumerates model kinds, each with a fixed integer code returned by getCode; for example,
 * TYPE_GMV gives 3.
 */
package app.codec;

public enum ModelType implements CodedValue {
   TYPE_UNKNOWN(0),
   TYPE_THIN(1),
   TYPE_THICK(2),
   TYPE_GMV(3);

   private final int code;

   private ModelType(int code) {
      this.code = code;
   }

   @Override
   public final int getCode() {
      int value = this.code;
      return value;
   }
}
