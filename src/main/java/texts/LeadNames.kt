// The framework's text helper under the name this package's callers give it.
package texts

import app.core.toSpannableText as coreToSpannableText

/** The text as a span list of one plain span. */
fun String.toSpannableText() = coreToSpannableText()
fun String.toTextList() = toSpannableText()

/** A title of one text: the text's span list (a text given as spans already stays as it is). */
fun unitOf(text: Any): ArrayList<Any> = ArrayList(if (text is String) text.toSpannableText() else listOf(text))
