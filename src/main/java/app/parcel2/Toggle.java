/*
 * Mutable Parcelable pair of an int count and a boolean enabled, written as fields 2 and 3, which
 * ToggleCreator reads back by the same ids.
 */
package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelWriter;

public final class Toggle extends z8.a_2 {
    public static final Parcelable.Creator<Toggle> CREATOR = new ToggleCreator();
    public int count;
    public boolean enabled;

    /**
     * The no-arg constructor leaves count at 0 and enabled at false.
     */
    public Toggle() {
    }

    public Toggle(int count, boolean enabled) {
        this.count = count;
        this.enabled = enabled;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int beginHeader = ParcelWriter.beginHeader(parcel, 20293);
        // Ids 2 and 3 must stay in step with the ids that ToggleCreator checks.
        ParcelWriter.writeInt(parcel, 2, this.count);
        ParcelWriter.writeBoolean(parcel, 3, this.enabled);
        ParcelWriter.endHeader(parcel, beginHeader);
    }
}
