package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SingleIntCreator implements Parcelable.Creator {
    
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int v = SafeParcelReader.t(parcel);
        int singleInt = 0;
        while (parcel.dataPosition() < v) {
            int readInt = parcel.readInt();
            if ((char) readInt != '\u0001') {
                SafeParcelReader.s(parcel, readInt);
            } else {
                singleInt = SafeParcelReader.p(parcel, readInt);
            }
        }
        SafeParcelReader.i(parcel, v);
        return new SingleIntHolder(singleInt);
    }

    @Override
    public final Object[] newArray(int size) {
        return new SingleIntHolder[size];
    }
}
