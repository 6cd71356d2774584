/*
 * Rebuilds a Scope from a parcel: it reads field headers until the data position reaches end,
 * keeps field 1 as the int version and field 2 as the string, and passes any other field to
 * SafeParcelReader.s. After the loop it passes end to SafeParcelReader.i and builds the Scope.
 */
package play.services.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ScopeCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        int end = SafeParcelReader.t(in);
        // A missing field leaves version 0 or fieldValue null in the new Scope.
        int version = 0;
        String fieldValue = null;
        while (in.dataPosition() < end) {
            int fieldId = in.readInt();
            // The char cast keeps only the low 16 bits as the field id, so header 0x00080002
            // selects case 2.
            switch ((char) fieldId) {
                case 1:
                    version = SafeParcelReader.p(in, fieldId);
                    break;
                case 2:
                    fieldValue = SafeParcelReader.d(in, fieldId);
                    break;
                default:
                    SafeParcelReader.s(in, fieldId);
                    break;
            }
        }
        SafeParcelReader.i(in, end);
        return new Scope(version, fieldValue);
    }

    @Override
    public final Object[] newArray(int size) {
        return new Scope[size];
    }
}
