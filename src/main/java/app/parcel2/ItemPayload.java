/*
 * Parcelable value holding an int code and a string array, written as field 1 and field 2 between
 * a begin-header call and an end-header call.
 */
package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelWriter;

public final class ItemPayload extends z8.a_2 {
    public static final Parcelable.Creator<ItemPayload> CREATOR = new ItemPayloadCreator();
    public final int code;
    public final String[] values;

    /**
     * The constructor takes values before code, the reverse order of their field ids.
     */
    public ItemPayload(String[] values, int code) {
        this.code = code;
        this.values = values;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int beginHeader = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeInt(parcel, 1, this.code);
        ParcelWriter.writeStringArray(parcel, 2, this.values);
        ParcelWriter.endHeader(parcel, beginHeader);
    }
}
