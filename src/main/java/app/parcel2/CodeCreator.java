/*
 * Rebuilds a CodeItem from a parcel by reading field headers until the end position, keeping field
 * 1 as the int code and field 2 as the text.
 */
package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class CodeCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The loop runs while dataPosition is below this end value, and a field that never appears
        // keeps its default of 0 or null.
        int end = SafeParcelReader.t(parcel);
        int code = 0;
        String text = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The field id is the low 16 bits of the header.
            char fieldId = (char) header;
            // Any id other than 1 or 2 is passed with its header to SafeParcelReader.s instead of
            // being stored.
            if (fieldId != 1) {
                if (fieldId != 2) {
                    SafeParcelReader.s(parcel, header);
                } else {
                    text = SafeParcelReader.d(parcel, header);
                }
            } else {
                // If field 1 appears twice, the later read overwrites the earlier one.
                code = SafeParcelReader.p(parcel, header);
            }
        }
        SafeParcelReader.i(parcel, end);
        return new CodeItem(code, text);
    }

    @Override
    public final Object[] newArray(int i) {
        // Allocates a typed CodeItem array of length i whose slots all start null.
        return new CodeItem[i];
    }
}
