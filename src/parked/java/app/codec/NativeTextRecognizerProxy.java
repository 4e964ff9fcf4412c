/*
 * A Binder client proxy that asks a remote service to create a text recognizer and turns the
 * returned binder into a TextRecognizerProxy.
 */
package app.codec;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.mlkit_vision_text_common.zzp;

import dynamic.WrappedObject;

public final class NativeTextRecognizerProxy extends com.google.android.gms.internal.ads.qc_2 implements RecognizerCreator {
    /**
     * Writes the wrapper interface, then a 1 followed by the options' parcel form, sends the
     * request with s2(data, 1), and reads a strong binder from the reply. A null options throws
     * NullPointerException before anything is sent.
     */
    public final TextRecognizerProxy newRecognizer(WrappedObject wrapper, zzp options) throws RemoteException {
        Parcel data = I1();
        BinderParcels.writeInterface(data, wrapper);
        data.writeInt(1);
        options.writeToParcel(data, 0);
        Parcel reply = s2(data, 1);
        IBinder readStrongBinder = reply.readStrongBinder();
        TextRecognizerProxy recognizer = null;
        // A null binder yields null; a binder already implementing TextRecognizerProxy in this
        // process is used directly, otherwise it is wrapped in a new proxy with the same
        // descriptor and 5.
        if (readStrongBinder != null) {
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.vision.text.internal.client.INativeTextRecognizer");
            if (queryLocalInterface instanceof TextRecognizerProxy) {
                recognizer = (TextRecognizerProxy) queryLocalInterface;
            } else {
                recognizer = new TextRecognizerProxy(readStrongBinder, "com.google.android.gms.vision.text.internal.client.INativeTextRecognizer", 5);
            }
        }
        // The reply is recycled only after the binder has been read from it.
        reply.recycle();
        return recognizer;
    }

    public NativeTextRecognizerProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
