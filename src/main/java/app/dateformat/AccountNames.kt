// The form fields' text rules under the names the profile, sign-up and log-in screens give them.
package app.dateformat

/** The forms that the log-in's identifier field tells apart, and the profile's name rule. */
object InputFormats {
    /** A first name or a last name: its letters, spaces, hyphens and apostrophes. */
    fun name() = textformat.TextTransform { text -> text.filter { it.isLetter() || it == ' ' || it == '-' || it == '\'' } }

    /** A free text: as it is typed. */
    fun textFormat() = textformat.TextTransform { it }

    /** A loyalty identifier (the card's number): digits only, where an email is anything else. */
    fun identifierFormat() = Regex("[0-9]+")
}

/** The date formats of the sign-up's forms. */
object DateFormats {
    /** A birth date, in numbers: 21/03/1980. */
    fun birthdateFormat() = dateformat.DateFormatter("dd/MM/yyyy")
}
