/*
 * Rebuilds an ApiFeatureRequest from a Parcel. createFromParcel reads the header to learn the end
 * offset m, walks fields by id until the data position reaches m, then builds the request from
 * whatever it found. newArray supplies typed arrays of the same class.
 */
package moduleinstall;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest;

import java.util.ArrayList;

import util.ParcelReader;

public final class ApiFeatureRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int m = ParcelReader.readHeader(parcel);
        ArrayList list = null;
        String str = null;
        String str2 = null;
        boolean z = false;

        // Each field starts with an int whose low 16 bits, taken by the char cast, are the field
        // id, and the full int is passed on to each reader call. Ids 1 to 4 fill the list, the
        // flag and the two strings, and any other id is skipped. A field that never appears keeps
        // null or false.
        while (parcel.dataPosition() < m) {
            int readInt = parcel.readInt();
            char c = (char) readInt;
            if (c != 1) {
                if (c != 2) {
                    if (c != 3) {
                        if (c != 4) {
                            ParcelReader.skipField(parcel, readInt);
                        } else {
                            str2 = ParcelReader.readString(parcel, readInt);
                        }
                    } else {
                        str = ParcelReader.readString(parcel, readInt);
                    }
                } else {
                    z = ParcelReader.readBoolean(parcel, readInt);
                }
            } else {
                list = ParcelReader.readTypedList(parcel, readInt, Feature.CREATOR);
            }
        }
        ParcelReader.checkEnd(parcel, m);
        return new ApiFeatureRequest(list, z, str, str2);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ApiFeatureRequest[i];
    }
}
