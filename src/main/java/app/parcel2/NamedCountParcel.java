package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A Parcelable holding a name, a label and a count. writeToParcel writes them as fields 2, 3 and 4
 * between s, which opens with 20293, and u, which receives the value s returned.
 */
public final class NamedCountParcel extends z8.a_2 {
    public static final Parcelable.Creator<NamedCountParcel> CREATOR = new ItemCreator();
    public String name;
    public String label;
    public int count;

    public NamedCountParcel() {
    }

    /**
     * Parameter order differs from the field order: count comes first.
     */
    public NamedCountParcel(int count, String name, String label) {
        this.name = name;
        this.label = label;
        this.count = count;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = m9.s0_2.s(parcel, 20293);
        m9.s0_2.n(parcel, 2, this.name);
        m9.s0_2.n(parcel, 3, this.label);
        m9.s0_2.k(parcel, 4, this.count);
        m9.s0_2.u(parcel, header);
    }
}
