/*
 * Rebuilds a Status from a parcel by reading field headers until the data position reaches end. It
 * keeps the status code (field 1), message (2), PendingIntent (3), ConnectionResult (4) and
 * version (1000), and passes other ids to SafeParcelReader.s. After the loop it passes end to
 * SafeParcelReader.i and builds the Status from whatever fields were found.
 */
package play.services.api;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class StatusCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        int end = SafeParcelReader.t(in);
        // Absent fields keep these defaults, so a parcel holding only field 1 yields version 0 and
        // a null message, PendingIntent and ConnectionResult.
        int version = 0;
        int statusCode = 0;
        String message = null;
        PendingIntent pendingIntent = null;
        ConnectionResult connectionResult = null;
        while (in.dataPosition() < end) {
            int fieldId = in.readInt();
            // The char cast keeps the low 16 bits, which is what matches id 1000; header
            // 0x000403E8 selects case 1000.
            switch ((char) fieldId) {
                case 1:
                    statusCode = SafeParcelReader.p(in, fieldId);
                    break;
                case 2:
                    message = SafeParcelReader.d(in, fieldId);
                    break;
                case 3:
                    // PendingIntent and ConnectionResult are each read with their own CREATOR.
                    pendingIntent = SafeParcelReader.c(in, fieldId, PendingIntent.CREATOR);
                    break;
                case 4:
                    connectionResult = SafeParcelReader.c(in, fieldId, ConnectionResult.CREATOR);
                    break;
                case 1000:
                    version = SafeParcelReader.p(in, fieldId);
                    break;
                default:
                    SafeParcelReader.s(in, fieldId);
                    break;
            }
        }
        SafeParcelReader.i(in, end);
        return new Status(version, statusCode, message, pendingIntent, connectionResult);
    }

    @Override
    public final Object[] newArray(int size) {
        return new Status[size];
    }
}
