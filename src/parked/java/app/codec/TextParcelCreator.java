package app.codec;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.mlkit_vision_text_common.zzuq;

public final class TextParcelCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = n7.v6_2.u(parcel);
        long field5 = 0L;
        int field1 = 0;
        int field2 = 0;
        int field3 = 0;
        int field4 = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case '\u0001':
                    field1 = n7.v6_2.p(parcel, header);
                    break;
                case '\u0002':
                    field2 = n7.v6_2.p(parcel, header);
                    break;
                case '\u0003':
                    field3 = n7.v6_2.p(parcel, header);
                    break;
                case '\u0004':
                    field4 = n7.v6_2.p(parcel, header);
                    break;
                case '\u0005':
                    field5 = n7.v6_2.q(parcel, header);
                    break;
                default:
                    n7.v6_2.t(parcel, header);
                    break;
            }
        }
        n7.v6_2.l(parcel, end);
        return new zzuq(field1, field2, field3, field4, field5);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new zzuq[size];
    }
}
