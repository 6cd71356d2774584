package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reverses StringPairParcel.writeToParcel, which writes first as field 2 and second as field 3.
 * Unknown ids are passed to SafeParcelReader.s, and fields that never arrive stay null.
 */
public final class StringPairCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.t(parcel);
        String first = null;
        String second = null;
        while (parcel.dataPosition() < end) {
            int position = parcel.readInt();
            // The char cast keeps only the low 16 bits of the header as the field id.
            switch ((char) position) {
                case 2:
                    first = SafeParcelReader.d(parcel, position);
                    break;
                case 3:
                    second = SafeParcelReader.d(parcel, position);
                    break;
                default:
                    SafeParcelReader.s(parcel, position);
                    break;
            }
        }
        SafeParcelReader.i(parcel, end);
        // The ids map back to the same fields: 2 to first, 3 to second.
        return new StringPairParcel(first, second);
    }

    @Override
    public final Object[] newArray(int size) {
        return new StringPairParcel[size];
    }
}
