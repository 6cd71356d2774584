/*
 * Carries a payment's type code, quantity and optional label through an Android Parcel, storing
 * both numbers as names produced by TypeCodeNames and ActionBarBinding.
 */
package app.sdk

import android.os.Parcel
import android.os.Parcelable
import types.TypeCodeNames

class ParcelablePayment(
    val typeCode: Int,
    val quantity: Int,
    val label: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order (type code, then quantity, then label) must match the read order in
        // createFromParcel.
        parcel.writeString(TypeCodeNames.toName(typeCode))
        parcel.writeString(ActionBarBinding.toName(quantity))
        parcel.writeString(label)
    }

    override fun describeContents(): Int = 0

    class ParcelCreator : Parcelable.Creator<ParcelablePayment> {
        override fun createFromParcel(parcel: Parcel): ParcelablePayment =
            ParcelablePayment(
                TypeCodeNames.fromName(parcel.readString()),
                ActionBarBinding.fromName(parcel.readString()),
                parcel.readString()
            )

        override fun newArray(size: Int): Array<ParcelablePayment?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ParcelablePayment> = ParcelCreator()
    }
}
