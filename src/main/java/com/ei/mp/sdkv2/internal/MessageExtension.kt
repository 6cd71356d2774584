package com.ei.mp.sdkv2.internal

import com.google.gson.annotations.SerializedName as JsonName
import android.os.Parcel
import android.os.Parcelable

/*
   Message extension: a criticality indicator, a set of name/value data, an id and a name.
*/
data class MessageExtension(
        @JsonName("criticalityIndicator") val criticalityIndicator: Boolean,
        @JsonName("data") val extensionData: HashMap<String, String>,
        @JsonName("id") val extensionId: String,
        @JsonName("name") val extensionName: String) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order must match createFromParcel exactly: criticality, entry count, key/value pairs,
     * id, then name.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        //write the criticality int value, will be converted in boolean later
        out.writeInt(if (this.criticalityIndicator) 1 else 0)

        // The count comes before the pairs so the reader knows how many to read; an empty map
        // writes just 0.
        out.writeInt(this.extensionData.size)

        for ((key, value) in this.extensionData) {

            //write each data set element in the parcelable dest.
            out.writeString(key)
            out.writeString(value)
        }

        //write the extension id
        out.writeString(extensionId)

        //write the extension name
        out.writeString(extensionName)

    }


    class ExtensionCreator : Parcelable.Creator<MessageExtension> {
        override fun createFromParcel(source: Parcel): MessageExtension {

            // Any nonzero int reads back as true, which matches the 1/0 written above.
            val criticality = source.readInt() != 0

            val size = source.readInt()
            // The map is presized with the count; 3 entries means reading 3 key/value pairs, or 6
            // strings.
            val data = HashMap<String, String>(size)

            for (x in 0 until size) {
                data[source.readString()] = source.readString()
            }

            val id: String = source.readString()
            val name: String = source.readString()

            return MessageExtension(criticality,
                    data,
                    id,
                    name)
        }

        override fun newArray(size: Int): Array<MessageExtension?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MessageExtension> = ExtensionCreator()
    }
}
