// The app's text helpers under the other names this package's callers give them.
package strings

import tech.skot.core.view.toSpannedText

/** [text.StringFormat.format] with [args], as its callers write it after the format. */
fun String.formatWith(vararg args: Any?): String = text.StringFormat.format(this, *args)

/** The text as a span list of one plain span. */
fun String.toSpannableText() = toSpannedText()
fun String.toSpans() = toSpannableText()
