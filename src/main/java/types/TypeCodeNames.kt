package types

/**
 * Writes a payment result's type code (and its step) as the text that travels in a parcel, and
 * reads it back.
 */
object TypeCodeNames {
    @JvmStatic
    fun toName(code: Int): String = code.toString()

    @JvmStatic
    fun fromName(name: String?): Int = name?.toIntOrNull() ?: 0
}
