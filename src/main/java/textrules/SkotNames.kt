// The form fields' text rules under the names this package's callers give them.
package textrules

object TextRules {
    /** The text as typed. */
    fun standard() = textformat.TextTransform { it }

    /** An e-mail address: the text without its spaces. */
    val email = textformat.TextTransform { text -> text.filterNot { it.isWhitespace() } }
}
