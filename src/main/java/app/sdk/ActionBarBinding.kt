package app.sdk

/**
 * Writes a payment result's step as the text that travels in a parcel, and reads it back.
 */
object ActionBarBinding {
    @JvmStatic
    fun toName(step: Int): String = step.toString()

    @JvmStatic
    fun fromName(name: String?): Int = name?.toIntOrNull() ?: 0
}
