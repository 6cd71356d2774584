package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Rebuilds an ItemPayload from a parcel by reading field headers until the position from
 * SafeParcelReader.t is reached. Field 1 fills the int, field 2 fills the string array, and any
 * other id is passed to s.
 */
public final class ItemPayloadCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.t(parcel);
        // Fields absent from the parcel keep these defaults: 0 and null.
        int value = 0;
        String[] strings = null;
        while (parcel.dataPosition() < end) {
            int position = parcel.readInt();
            // The char cast keeps only the low 16 bits of the header as the field id, e.g. header
            // 0x00040002 selects case 2.
            switch ((char) position) {
                case 1:
                    value = SafeParcelReader.p(parcel, position);
                    break;
                case 2:
                    strings = SafeParcelReader.e(parcel, position);
                    break;
                default:
                    SafeParcelReader.s(parcel, position);
                    break;
            }
        }
        SafeParcelReader.i(parcel, end);
        // The constructor takes the array first and the int second.
        return new ItemPayload(strings, value);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ItemPayload[size];
    }
}
