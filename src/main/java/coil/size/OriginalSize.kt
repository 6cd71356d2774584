/*
 * A singleton Size that carries no dimensions. It parcels as a single int, and its CREATOR reads
 * that int back and returns the same object, so unparceling never creates a second instance.
 */
package coil.size

import android.os.Parcel
import android.os.Parcelable

object OriginalSize : Size() {

    override fun toString(): String = "coil.size.OriginalSize"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    override fun describeContents(): Int = 0

    @JvmField val CREATOR: Parcelable.Creator<OriginalSize> = object : Parcelable.Creator<OriginalSize> {
        override fun createFromParcel(parcel: Parcel): OriginalSize {
            parcel.readInt() // Consumes the value written by writeToParcel.
            return OriginalSize
        }

        override fun newArray(size: Int): Array<OriginalSize?> = arrayOfNulls(size)
    }
}
