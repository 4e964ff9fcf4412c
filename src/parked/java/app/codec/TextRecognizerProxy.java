/*
 * Passes an IBinder, the text recognizer interface descriptor and the value 5 to its superclass
 * constructor.
 */
package app.codec;

import android.os.IBinder;

public final class TextRecognizerProxy extends com.google.android.gms.internal.ads.qc_2 {
   public TextRecognizerProxy(IBinder iBinder) {
      super(iBinder, "com.google.mlkit.vision.text.aidls.ITextRecognizer", 5);
   }
}
