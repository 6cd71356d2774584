// The framework's classes under the other names this package's callers give them.
package app.text

import tech.skot.core.view.toSpannedText

typealias CategoryColor = tech.skot.core.view.Color

/** [text.StringFormat.format] with [args], as its callers write it after the format. */
fun String.format(vararg args: Any?): String = text.StringFormat.format(this, *args)

/** The text as a span list of one plain span. */
fun String.toSpannableText() = toSpannedText()
