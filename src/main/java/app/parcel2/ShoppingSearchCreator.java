package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Rebuilds a ShoppingSearchBinding from a parcel: fields 2 and 3 are read as strings, any other id
 * goes to SafeParcelReader.s, and reading stops at the end position from t.
 */
public final class ShoppingSearchCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.t(parcel);
        // Strings absent from the parcel stay null.
        String first = null;
        String second = null;
        while (parcel.dataPosition() < end) {
            int position = parcel.readInt();
            // Only the low 16 bits of the header select the field id, because of the char cast.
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
        // Field 2 becomes the first constructor argument and field 3 the second.
        return new ShoppingSearchBinding(first, second);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ShoppingSearchBinding[size];
    }
}
