package dates

/**
 * The build's copy of KbBirthLocalDateFormat.java, which stays out: the serialization plugin builds a property's
 * serializer through a Kotlin primary constructor, which a Java class lacks.
 */
class KbBirthLocalDateFormat : LocalDateFormat("kbBirthLocalDate", "yyyy-MM-dd") {
    companion object {
        @JvmField
        val INSTANCE = KbBirthLocalDateFormat()
    }
}
