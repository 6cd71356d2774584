// The framework's classes under the other names this package's callers give them.
package text

import tech.skot.core.view.toSpannedText

typealias CategoryColor = tech.skot.core.view.Color
typealias CategoryColorValue = tech.skot.core.view.Color

/** [StringFormat.format] with [args], as its callers write it after the format. */
fun String.format(vararg args: Any?): String = StringFormat.format(this, *args)

/** The text as a span list of one plain span. */
fun String.toSpannableText() = toSpannedText()

/** Blank texts, as its callers ask of them. */
object StringHelpers {
    fun isBlank(text: CharSequence?) = text.isNullOrBlank()
}
