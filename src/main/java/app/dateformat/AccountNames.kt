// The form fields' text rules under the names the profile and sign-up screens give them.
package app.dateformat

object InputFormats {
    /** A first name or a last name: its letters, spaces, hyphens and apostrophes. */
    fun name() = textformat.TextTransform { text -> text.filter { it.isLetter() || it == ' ' || it == '-' || it == '\'' } }
}
