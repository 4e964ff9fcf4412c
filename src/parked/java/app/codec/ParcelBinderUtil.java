/*
 * Writes a provider's binder into a Parcel using writeStrongBinder.
 */
package app.codec;

import android.os.Parcel;
import app.binder.BinderProvider;

public abstract class ParcelBinderUtil {
   static {
      ParcelBinderUtil.class.getClassLoader();
   }

   public static void writeBinder(Parcel parcel, BinderProvider binder) {
      parcel.writeStrongBinder(binder.asBinder());
   }
}
