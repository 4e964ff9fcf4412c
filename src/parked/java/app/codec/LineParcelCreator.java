/*
 * Rebuilds a zzuz from a Parcel, reading tagged fields up to the end position from the header and
 * passing them to the zzuz constructor. Ids 1 to 5 fill a string, a Rect, a Point list, a second
 * string and a zzvd list; other ids are skipped.
 */
package app.codec;

import android.graphics.Point;
import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.mlkit_vision_text_common.zzuz;
import com.google.android.gms.internal.mlkit_vision_text_common.zzvd;

import java.util.ArrayList;

import support.ParcelReader;

public final class LineParcelCreator implements Parcelable.Creator {
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        String str = null;
        Rect rect = null;
        ArrayList arrayList = null;
        String str2 = null;
        ArrayList arrayList2 = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The low 16 bits of the header int form the field id.
            char c = (char) readInt;
            if (c == 1) {
                str = ParcelReader.createString(parcel, readInt);
            } else if (c == 2) {
                rect = (Rect) ParcelReader.createParcelable(parcel, readInt, Rect.CREATOR);
            } else if (c == 3) {
                arrayList = ParcelReader.createTypedList(parcel, readInt, Point.CREATOR);
            } else if (c == 4) {
                str2 = ParcelReader.createString(parcel, readInt);
            } else if (c != 5) {
                ParcelReader.skipUnknownField(parcel, readInt);
            } else {
                arrayList2 = ParcelReader.createTypedList(parcel, readInt, zzvd.CREATOR);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        // Arguments follow ids 1 to 5 in order, and any absent field is passed as null.
        return new zzuz(str, rect, arrayList, str2, arrayList2);
    }

    public final Object[] newArray(int i) {
        // Returns a zzuz array of length i with every slot null.
        return new zzuz[i];
    }
}
