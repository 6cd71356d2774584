/*
 * Rebuilds a NamedCountParcel from a parcel by reading field headers until the end position,
 * taking fields 2 and 3 as strings and field 4 as the int count.
 */
package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ItemCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.t(parcel);
        String first = null;
        int count = 0;
        String second = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The field id is the low 16 bits of the header.
            char fieldId = (char) header;
            // Field id 1 and ids above 4 are not stored; they are passed with their header to
            // SafeParcelReader.s.
            if (fieldId == 2) {
                first = SafeParcelReader.d(parcel, header);
            } else if (fieldId != 3) {
                if (fieldId != 4) {
                    SafeParcelReader.s(parcel, header);
                } else {
                    count = SafeParcelReader.p(parcel, header);
                }
            } else {
                second = SafeParcelReader.d(parcel, header);
            }
        }
        SafeParcelReader.i(parcel, end);
        // The constructor takes count first and then the strings from fields 2 and 3, and fields
        // that were never read stay 0 or null.
        return new NamedCountParcel(count, first, second);
    }

    @Override
    public final Object[] newArray(int i) {
        return new NamedCountParcel[i];
    }
}
