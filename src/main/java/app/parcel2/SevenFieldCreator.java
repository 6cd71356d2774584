/*
 * Rebuilds a ContactItem from a parcel by reading up to seven string fields by id until the end
 * position. The strings are passed to the constructor in id order.
 */
package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SevenFieldCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Every string starts as null, so any id missing from the stream reaches ContactItem as
        // null.
        int end = SafeParcelReader.t(parcel);
        String first = null;
        String second = null;
        String third = null;
        String fourth = null;
        String fifth = null;
        String sixth = null;
        String seventh = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The field id is the low 16 bits of the header.
            char fieldId = (char) header;
            // Id 7 is checked before the switch, which handles ids 1 to 6, and a repeated id
            // overwrites the earlier string.
            if (fieldId != 7) {
                switch (fieldId) {
                    case 1:
                        first = SafeParcelReader.d(parcel, header);
                        break;
                    case 2:
                        second = SafeParcelReader.d(parcel, header);
                        break;
                    case 3:
                        third = SafeParcelReader.d(parcel, header);
                        break;
                    case 4:
                        fourth = SafeParcelReader.d(parcel, header);
                        break;
                    case 5:
                        fifth = SafeParcelReader.d(parcel, header);
                        break;
                    case 6:
                        sixth = SafeParcelReader.d(parcel, header);
                        break;
                    // Id 0 and ids above 7 land here and are passed with their header to
                    // SafeParcelReader.s without being stored.
                    default:
                        SafeParcelReader.s(parcel, header);
                        break;
                }
            } else {
                seventh = SafeParcelReader.d(parcel, header);
            }
        }
        SafeParcelReader.i(parcel, end);
        // The argument order matches the field ids, from first at id 1 through seventh at id 7.
        return new ContactItem(first, second, third, fourth, fifth, sixth, seventh);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ContactItem[i];
    }
}
