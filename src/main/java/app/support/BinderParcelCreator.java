/*
 * Rebuilds a BinderParcel from a parcel in SafeParcel layout, reading fields by id until the
 * object's end position.
 */
package app.support;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class BinderParcelCreator implements Parcelable.Creator {
    public final Object[] newArray(int i) {
        return new BinderParcel[i];
    }

    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        IBinder iBinder = null;
        String string = null;
        boolean firstFlag = false;
        boolean secondFlag = false;
        // Each field starts with a header int, and the cast to char keeps its low 16 bits, which
        // are the field id. Ids 1 to 4 fill the string, the binder and the two flags; unknown ids
        // are skipped, and absent fields keep null or false.
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case 1:
                    string = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 2:
                    iBinder = SafeParcelReader.readIBinder(parcel, readInt);
                    break;
                case 3:
                    firstFlag = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                case 4:
                    secondFlag = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Fails if reading stopped anywhere other than the recorded end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new BinderParcel(string, iBinder, firstFlag, secondFlag);
    }
}
