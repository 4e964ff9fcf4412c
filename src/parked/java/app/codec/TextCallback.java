/*
 * Binder interface type that adds no methods to IInterface, so implementers supply only asBinder.
 */
package app.codec;

import android.os.IInterface;

public interface TextCallback extends IInterface {
}
