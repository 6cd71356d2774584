package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class StringPairModelCreator implements Parcelable.Creator {
    
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int t = SafeParcelReader.t(parcel);
        String first = null;
        String second = null;
        String third = null;
        String fourth = null;
        String fifth = null;
        String sixth = null;
        String seventh = null;
        while (parcel.dataPosition() < t) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case /* 2 */ '\u0002':
                    first = SafeParcelReader.d(parcel, readInt);
                    continue;
                case /* 3 */ '\u0003':
                    second = SafeParcelReader.d(parcel, readInt);
                    continue;
                case /* 4 */ '\u0004':
                    third = SafeParcelReader.d(parcel, readInt);
                    continue;
                case /* 5 */ '\u0005':
                    fourth = SafeParcelReader.d(parcel, readInt);
                    continue;
                case /* 6 */ '\u0006':
                    fifth = SafeParcelReader.d(parcel, readInt);
                    continue;
                case /* 7 */ '\u0007':
                    sixth = SafeParcelReader.d(parcel, readInt);
                    continue;
                case /* 8 */ '\b':
                    seventh = SafeParcelReader.d(parcel, readInt);
                    continue;
                default:
                    SafeParcelReader.s(parcel, readInt);
                    continue;
            }
        }
        SafeParcelReader.i(parcel, t);
        return new StringPairModel(first, second, third, fourth, fifth, sixth, seventh);
    }

    @Override
    public final Object[] newArray(int size) {
        return new StringPairModel[size];
    }
}
