/*
 * An abstract RecognizerCreator base exposing NO_FLAGS, zero, assigned in a static block.
 */
package app.codec;

public abstract class ParcelableBase extends com.google.android.gms.internal.play_billing.d_2 implements RecognizerCreator {
    public static final int NO_FLAGS;

    static {
        NO_FLAGS = 0;
    }
}
