/*
 * Reads an AdOverlayInfoParcel from a SafeParcel-encoded Parcel. createFromParcel validates the
 * object header to learn where this object's data ends, then reads field headers in a loop,
 * dispatching on the field id to store each value in a local and skipping ids it does not handle.
 * After checking that reading stopped exactly at that end, it passes the collected values to the
 * AdOverlayInfoParcel constructor. Fields missing from the parcel keep the defaults null, false or
 * 0.
 */
package ads.overlay;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import ads.internal.InterstitialOptions;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.ads.fa_2;

/**
 * A simple custom parcel creator to read an AdOverlayInfoParcel
 * from a parcel.
 *
 */
public final class OverlayInfoCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(final Parcel parcel) {
        // Holds the end position of this object's data, not a counter; the loop stops there rather
        // than at the end of the whole parcel.
        int safeParcelIter = SafeParcelReader.validateObjectHeader(parcel);
        OverlayLaunchInfo launchInfo = null;
        IBinder binderField3 = null;
        IBinder binderField4 = null;
        IBinder binderField5 = null;
        IBinder binderField6 = null;
        String stringField7 = null;
        boolean flagField8 = false;
        String stringField9 = null;
        IBinder binderField10 = null;
        int intField11 = 0;
        int intField12 = 0;
        String stringField13 = null;
        fa_2 fAdLauncherOverlayParcel = null;
        String stringField16 = null;
        InterstitialOptions overlayOptions = null;
        IBinder binderField18 = null;
        // Fields may come in any order; a repeated id overwrites the earlier value, so the last
        // one read wins.
        while (parcel.dataPosition() < safeParcelIter) {
            // Each field begins with an int header whose low 16 bits are the id, which the char
            // cast extracts; the full header is passed on so each read call can find the field's
            // length.
            int field = parcel.readInt();
            switch ((char) field) {
                // Id 2 is the nested launch info, built with OverlayLaunchInfo.CREATOR from the
                // bytes of this field.
                case 2:
                    launchInfo = SafeParcelReader.createParcelable(parcel, field,
                            OverlayLaunchInfo.CREATOR);
                    break;
                case 3:
                    binderField3 = SafeParcelReader.readIBinder(parcel, field);
                    break;
                case 4:
                    binderField4 = SafeParcelReader.readIBinder(parcel, field);
                    break;
                case 5:
                    binderField5 = SafeParcelReader.readIBinder(parcel, field);
                    break;
                case 6:
                    binderField6 = SafeParcelReader.readIBinder(parcel, field);
                    break;
                case 7:
                    stringField7 = SafeParcelReader.createString(parcel, field);
                    break;
                case 8:
                    flagField8 = SafeParcelReader.readBoolean(parcel, field);
                    break;
                case 9:
                    stringField9 = SafeParcelReader.createString(parcel, field);
                    break;
                case 10:
                    binderField10 = SafeParcelReader.readIBinder(parcel, field);
                    break;
                case 11:
                    intField11 = SafeParcelReader.readInt(parcel, field);
                    break;
                case 12:
                    intField12 = SafeParcelReader.readInt(parcel, field);
                    break;
                case 13:
                    stringField13 = SafeParcelReader.createString(parcel, field);
                    break;
                case 14:
                    fAdLauncherOverlayParcel = SafeParcelReader.createParcelable(parcel, field,
                            fa_2.CREATOR);
                    break;
                case 16:
                    stringField16 = SafeParcelReader.createString(parcel, field);
                    break;
                case 17:
                    overlayOptions = SafeParcelReader.createParcelable(parcel,
                            field, InterstitialOptions.CREATOR);
                    break;
                case 18:
                    binderField18 = SafeParcelReader.readIBinder(parcel, field);
                    break;
                // Any id without a case, 15 included, is skipped using the length in its header,
                // so reading resumes at the next field.
                default:
                    SafeParcelReader.skipUnknownField(parcel, field);
                    break;
            }
        }
        // Throws if the position is not exactly at the recorded end, e.g. when a field's stated
        // length disagrees with what its read consumed.
        SafeParcelReader.ensureAtEnd(parcel, safeParcelIter);
        // Arguments follow field ids 2 through 18 with 15 absent, so this order must stay aligned
        // with the constructor's parameters.
        return new AdOverlayInfoParcel(launchInfo, binderField3, binderField4, binderField5,
                                    binderField6, stringField7, flagField8,
                                    stringField9, binderField10, intField11, intField12, stringField13,
                                    fAdLauncherOverlayParcel, stringField16,
                                    overlayOptions, binderField18);
    }

    @Override
    public final Object[] newArray(int i) {
        // Satisfies Parcelable.Creator for typed arrays; every element starts as null.
        return new AdOverlayInfoParcel[i];
    }
}
