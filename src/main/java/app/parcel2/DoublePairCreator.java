package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class DoublePairCreator implements Parcelable.Creator {
    
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int t = SafeParcelReader.t(parcel);
        double first = 0.0d;
        double second = 0.0d;
        while (parcel.dataPosition() < t) {
            int readInt = parcel.readInt();
            char c = (char) readInt;
            if (c == '\u0002') {
                first = SafeParcelReader.l(parcel, readInt);
            } else if (c != '\u0003') {
                SafeParcelReader.s(parcel, readInt);
            } else {
                second = SafeParcelReader.l(parcel, readInt);
            }
        }
        SafeParcelReader.i(parcel, t);
        return new DoublePairHolder(first, second);
    }

    @Override
    public final Object[] newArray(int size) {
        return new DoublePairHolder[size];
    }
}
