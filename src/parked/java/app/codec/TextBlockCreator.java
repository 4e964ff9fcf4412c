/*
 * A Parcelable.Creator that rebuilds a zzvj by reading tagged fields until the end position given
 * by ParcelReader.validateHeader. Field 1 is a String, 2 a Rect, 3 a typed list of Point, and 4
 * and 5 are floats.
 */
package app.codec;

import android.graphics.Point;
import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.mlkit_vision_text_common.zzvj;

import java.util.ArrayList;

import parcels.ParcelReader;

public final class TextBlockCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateHeader(parcel);
        // Fields absent from the parcel keep these defaults: null for the string, rect and list,
        // 0.0f for both floats.
        String str = null;
        Rect rect = null;
        ArrayList arrayList = null;
        float f = 0.0f;
        float f2 = 0.0f;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps the low 16 bits of the header as the field id; header
            // 0x00100003, for example, selects case 3, the point list.
            switch ((char) header) {
                case 1:
                    str = ParcelReader.readString(parcel, header);
                    break;
                case 2:
                    rect = (Rect) ParcelReader.readParcelable(parcel, header, Rect.CREATOR);
                    break;
                case 3:
                    arrayList = ParcelReader.readTypedList(parcel, header, Point.CREATOR);
                    break;
                case 4:
                    f = ParcelReader.readFloat(parcel, header);
                    break;
                case 5:
                    f2 = ParcelReader.readFloat(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped, so a parcel with extra fields still decodes.
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        // checkEnd runs after the loop has reached or passed the end position from validateHeader.
        ParcelReader.checkEnd(parcel, end);
        // The arguments follow field order 1 to 5.
        return new zzvj(str, rect, arrayList, f, f2);
    }

    @Override
    public final Object[] newArray(int i) {
        // newArray returns a typed zzvj array of the requested length, with every slot null.
        return new zzvj[i];
    }
}
