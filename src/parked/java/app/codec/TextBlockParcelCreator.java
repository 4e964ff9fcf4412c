/*
 * Rebuilds a zzr from a Parcel by walking tagged fields up to the end position from the header.
 * Ids 2 to 8 fill a zzn array, two zzf values, two strings, a float and a boolean, while id 1 and
 * unknown ids are skipped; missing fields leave null, 0.0f or false.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.mlkit_vision_text_common.zzf;
import com.google.android.gms.internal.mlkit_vision_text_common.zzn;
import com.google.android.gms.internal.mlkit_vision_text_common.zzr;

import support.ParcelReader;

public final class TextBlockParcelCreator implements Parcelable.Creator {
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        zzn[] items = null;
        zzf first = null;
        zzf second = null;
        String str = null;
        String str2 = null;
        boolean flag = false;
        float f = 0.0f;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The switch uses only the low 16 bits of the header int, so 0x00040003 picks case 3.
            switch ((char) readInt) {
                case 2:
                    items = (zzn[]) ParcelReader.createTypedArray(parcel, readInt, zzn.CREATOR);
                    break;
                case 3:
                    // Ids 3 and 4 read the same type through zzf.CREATOR, and only the id decides
                    // whether the value becomes the first or second constructor argument.
                    first = (zzf) ParcelReader.createParcelable(parcel, readInt, zzf.CREATOR);
                    break;
                case 4:
                    second = (zzf) ParcelReader.createParcelable(parcel, readInt, zzf.CREATOR);
                    break;
                case 5:
                    str = ParcelReader.createString(parcel, readInt);
                    break;
                case 6:
                    f = ParcelReader.readFloat(parcel, readInt);
                    break;
                case 7:
                    str2 = ParcelReader.createString(parcel, readInt);
                    break;
                case 8:
                    // A repeated id overwrites the earlier value, here and in every other case.
                    flag = ParcelReader.readBoolean(parcel, readInt);
                    break;
                default:
                    // Id 1 has no case, so it lands here along with any other unmatched id.
                    ParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Called after the loop with the same end bound used to stop it.
        ParcelReader.ensureAtEnd(parcel, end);
        // Arguments follow the ids in order, 2 through 8.
        return new zzr(items, first, second, str, f, str2, flag);
    }

    public final Object[] newArray(int i) {
        // Returns a zzr array of length i whose slots are all null.
        return new zzr[i];
    }
}
