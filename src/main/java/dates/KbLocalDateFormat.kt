package dates

/**
 * The build's copy of KbLocalDateFormat.java, which stays out: the serialization plugin builds a property's
 * serializer through a Kotlin primary constructor, which a Java class lacks.
 */
class KbLocalDateFormat : LocalDateFormat("kbLocalDate", "dd/MM/yyyy") {
    companion object {
        @JvmField
        val INSTANCE = KbLocalDateFormat()
    }
}
