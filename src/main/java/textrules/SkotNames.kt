// The form fields' text rules under the names this package's callers give them.
package textrules

object TextRules {
    /** The text as typed. */
    fun standard() = textformat.TextTransform { it }

    /** An e-mail address: the text without its spaces, valid only in an address's form (a name, '@', a domain with its dot). */
    val email = object : textformat.TextTransform {
        override fun transform(text: String) = text.filterNot { it.isWhitespace() }
        override val regex = android.util.Patterns.EMAIL_ADDRESS.toRegex()
    }
}
