/*
 * A Parcelable.Creator that rebuilds a zzd from a parcel by reading tagged fields until the end
 * position returned by ParcelReader.validateHeader. Fields 2, 3, 4 and 6 are read as ints and
 * field 5 as a long; any other field is skipped, and fields that never appear stay 0.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.mlkit_vision_text_common.zzd;

import parcels.ParcelReader;

public final class MetadataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateHeader(parcel);
        int i = 0;
        int i2 = 0;
        int i3 = 0;
        int i4 = 0;
        long j = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Casting to char keeps only the low 16 bits as the field id; for example, header
            // 0x00080005 selects case 5.
            switch ((char) header) {
                case 2:
                    i = ParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    i2 = ParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    i3 = ParcelReader.readInt(parcel, header);
                    break;
                case 5:
                    j = ParcelReader.readLong(parcel, header);
                    break;
                case 6:
                    i4 = ParcelReader.readInt(parcel, header);
                    break;
                default:
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        ParcelReader.checkEnd(parcel, end);
        // The argument order differs from the field order: field 6 supplies the fourth argument
        // and field 5, the long, supplies the last.
        return new zzd(i, i2, i3, i4, j);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzd[i];
    }
}
