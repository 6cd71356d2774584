package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A Parcelable pair of strings, written as fields 2 and 3 and read back by its StringPairCreator
 * CREATOR.
 */
public final class StringPairParcel extends z8.a_2 {
    public static final Parcelable.Creator<StringPairParcel> CREATOR = new StringPairCreator();
    public String first;
    public String second;

    public StringPairParcel() {
    }

    public StringPairParcel(String first, String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = m9.s0_2.s(parcel, 20293);
        // These ids must stay in step with the cases in StringPairCreator.
        m9.s0_2.n(parcel, 2, this.first);
        m9.s0_2.n(parcel, 3, this.second);
        m9.s0_2.u(parcel, header);
    }
}
