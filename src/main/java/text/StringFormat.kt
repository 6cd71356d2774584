package text

/** Formats [format] with its arguments as Java's String.format does, in the device's locale. */
object StringFormat {
    @JvmStatic
    fun format(format: String, vararg args: Any?): String = String.format(format, *args)

    @JvmName("formatArray")
    fun format(format: String, args: Array<Any?>): String = String.format(format, *args)
}
