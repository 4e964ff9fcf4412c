/*
 * Rebuilds a zzvb from a Parcel by reading tagged fields up to the end position from the header,
 * then handing the collected values to the zzvb constructor. The low bits of each field's header
 * int pick a slot, ids outside 1 to 7 are skipped, and newArray supplies typed arrays for
 * Parcelable array handling.
 */
package app.codec;

import android.graphics.Point;
import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.mlkit_vision_text_common.zzvb;
import com.google.android.gms.internal.mlkit_vision_text_common.zzvj;

import java.util.ArrayList;

import support.ParcelReader;

public final class FeatureParcelCreator implements Parcelable.Creator {
    public final Object createFromParcel(Parcel parcel) {
        // The returned end bounds the loop below; reading stops once dataPosition reaches it.
        int end = ParcelReader.readHeader(parcel);
        // Fields missing from the parcel keep these defaults: null references and 0.0f floats.
        Rect rect = null;
        String str = null;
        String str2 = null;
        ArrayList arrayList = null;
        ArrayList arrayList2 = null;
        float f = 0.0f;
        float f2 = 0.0f;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Casting to char keeps only the low 16 bits as the field id, so a header int of
            // 0x00100005 selects case 5; the full int still goes to the reader helpers.
            switch ((char) readInt) {
                case 1:
                    str = ParcelReader.createString(parcel, readInt);
                    break;
                case 2:
                    rect = (Rect) ParcelReader.createParcelable(parcel, readInt, Rect.CREATOR);
                    break;
                case 3:
                    arrayList = ParcelReader.createTypedList(parcel, readInt, Point.CREATOR);
                    break;
                case 4:
                    str2 = ParcelReader.createString(parcel, readInt);
                    break;
                case 5:
                    // If an id appears twice, the later read overwrites the earlier one; the same
                    // holds for every case.
                    f = ParcelReader.readFloat(parcel, readInt);
                    break;
                case 6:
                    f2 = ParcelReader.readFloat(parcel, readInt);
                    break;
                case 7:
                    arrayList2 = ParcelReader.createTypedList(parcel, readInt, zzvj.CREATOR);
                    break;
                default:
                    // Unmatched ids, including 0, are skipped instead of rejected, so parcels
                    // carrying extra ids still decode.
                    ParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Called with the same end bound once the loop has left the field data.
        ParcelReader.ensureAtEnd(parcel, end);
        // Argument order differs from id order: the floats from ids 5 and 6 come first, then rect
        // (2), str (1), str2 (4), and the lists from ids 3 and 7.
        return new zzvb(f, f2, rect, str, str2, arrayList, arrayList2);
    }

    public final Object[] newArray(int i) {
        // The array's slots start as null, and this method never fills them.
        return new zzvb[i];
    }
}
