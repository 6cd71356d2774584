package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class DetectionOptionsCreator implements Parcelable.Creator {
    
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String str = null;
        int t = SafeParcelReader.t(parcel);
        int first = 0;
        boolean flag = false;
        int second = 0;
        int third = 0;
        int fourth = 0;
        int fifth = 0;
        int sixth = 0;
        while (parcel.dataPosition() < t) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case /* 1 */ '\u0001':
                    first = SafeParcelReader.p(parcel, readInt);
                    continue;
                case /* 2 */ '\u0002':
                    second = SafeParcelReader.p(parcel, readInt);
                    continue;
                case /* 3 */ '\u0003':
                    third = SafeParcelReader.p(parcel, readInt);
                    continue;
                case /* 4 */ '\u0004':
                    fourth = SafeParcelReader.p(parcel, readInt);
                    continue;
                case /* 5 */ '\u0005':
                    fifth = SafeParcelReader.p(parcel, readInt);
                    continue;
                case /* 6 */ '\u0006':
                    sixth = SafeParcelReader.p(parcel, readInt);
                    continue;
                case /* 7 */ '\u0007':
                    flag = SafeParcelReader.j(parcel, readInt);
                    continue;
                case /* 8 */ '\b':
                    str = SafeParcelReader.d(parcel, readInt);
                    continue;
                default:
                    SafeParcelReader.s(parcel, readInt);
                    continue;
            }
        }
        SafeParcelReader.i(parcel, t);
        return new AddressItem(first, second, third, fourth, fifth, sixth, flag, str);
    }

    @Override
    public final Object[] newArray(int size) {
        return new AddressItem[size];
    }
}
