// The form fields' text rules under the names the profile, sign-up and log-in screens give them.
package app.dateformat

/** The forms that the log-in's identifier field tells apart, and the profile's name rule. */
object InputFormats {
    /** A first name or a last name: its letters, spaces, hyphens and apostrophes. */
    fun name() = textformat.TextTransform { text -> text.filter { it.isLetter() || it == ' ' || it == '-' || it == '\'' } }

    /** A loyalty identifier (the card's number): digits only, where an email is anything else. */
    fun identifierFormat() = Regex("[0-9]+")
}
