package app.dateformat

/** The forms that the log-in's identifier field tells apart. */
object InputFormats {
    /** A loyalty identifier (the card's number): digits only, where an email is anything else. */
    fun identifierFormat() = Regex("[0-9]+")
}
