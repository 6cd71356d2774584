/*
 * Holds five strings and two AddressItems as final fields and writes them to a parcel. Each field
 * goes under its own numeric id, and every write sits between a beginHeader call and the matching
 * endHeader call. CREATOR supplies ContactPayloadCreator, the Parcelable creator for this class.
 */
package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelWriter;

public final class ContactPayload extends z8.a_2 {
    public static final Parcelable.Creator<ContactPayload> CREATOR = new ContactPayloadCreator();
    public final String first;
    public final String second;
    public final String third;
    public final String fourth;
    public final String fifth;
    public final AddressItem primaryAddress;
    public final AddressItem secondaryAddress;

    public ContactPayload(String first, String second, String third, String fourth, String fifth, AddressItem primaryAddress, AddressItem secondaryAddress) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.primaryAddress = primaryAddress;
        this.secondaryAddress = secondaryAddress;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The value returned here is handed to endHeader on the last line, so every field write
        // must stay between these two calls.
        int beginHeader = ParcelWriter.beginHeader(parcel, 20293);
        // Ids 1 to 5 carry the strings in declaration order, and any code that reads them back
        // must use the same id for each field.
        ParcelWriter.writeString(parcel, 1, this.first);
        ParcelWriter.writeString(parcel, 2, this.second);
        ParcelWriter.writeString(parcel, 3, this.third);
        ParcelWriter.writeString(parcel, 4, this.fourth);
        ParcelWriter.writeString(parcel, 5, this.fifth);
        // Ids 6 and 7 carry the two addresses, and the caller's flags are passed on with each one.
        ParcelWriter.writeParcelable(parcel, 6, this.primaryAddress, flags);
        ParcelWriter.writeParcelable(parcel, 7, this.secondaryAddress, flags);
        ParcelWriter.endHeader(parcel, beginHeader);
    }
}
