/*
 * A Size with a positive pixel width and height. The init check rejects zero or negative values,
 * so even a size read from a parcel passes through that check again when it is rebuilt.
 */
package coil.size

import android.os.Parcel
import android.os.Parcelable

/** The target width/height in pixels. */
data class PixelSize(
    val width: Int,
    val height: Int
) : Size() {

    init {
        require(width > 0 && height > 0) { "width and height must be > 0." }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(width)
        dest.writeInt(height)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<PixelSize> = object : Parcelable.Creator<PixelSize> {
            // The reads must match the order in writeToParcel, width then height; reversing them
            // would swap the dimensions silently.
            override fun createFromParcel(parcel: Parcel) = PixelSize(
                width = parcel.readInt(),
                height = parcel.readInt()
            )

            override fun newArray(size: Int): Array<PixelSize?> = arrayOfNulls(size)
        }
    }
}
