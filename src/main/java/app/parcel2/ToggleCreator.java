/*
 * Rebuilds a Toggle from a parcel by reading field headers until the end position, taking id 2 as
 * count and id 3 as enabled.
 */
package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ToggleCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.t(parcel);
        // The defaults of false and 0 match the no-arg Toggle state when a field is missing.
        boolean enabled = false;
        int count = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The field id is the low 16 bits of the header.
            char fieldId = (char) header;
            if (fieldId != 2) {
                if (fieldId != 3) {
                    // Any other id, including 1, is passed with its header to SafeParcelReader.s
                    // and is not stored.
                    SafeParcelReader.s(parcel, header);
                } else {
                    enabled = SafeParcelReader.j(parcel, header);
                }
            } else {
                count = SafeParcelReader.p(parcel, header);
            }
        }
        SafeParcelReader.i(parcel, end);
        // The constructor takes count first and enabled second, the same order as their ids.
        return new Toggle(count, enabled);
    }

    @Override
    public final Object[] newArray(int i) {
        return new Toggle[i];
    }
}
