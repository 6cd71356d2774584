// The framework's classes under the other names this package's callers give them.
package app.text

import app.core.toSpannableText as coreToSpannableText

typealias CategoryColor = tech.skot.core.view.Color

/** [text.StringFormat.format] with [args], as its callers write it after the format. */
fun String.format(vararg args: Any?): String = text.StringFormat.format(this, *args)

/** The format with its placeholder filled with [value]. */
fun String.fillPlaceholder(value: String) = format(value)

/** The text as a span list of one plain span. */
fun String.toSpannableText() = coreToSpannableText()

/** [text]'s segments in [formats]' looks. */
fun spans(text: String, vararg formats: tech.skot.core.view.SKSpan.Format) = tech.skot.core.view.SpanListFactory.spanListWithParts(text, formats)

/** Shows [spans] in the text view. */
fun android.widget.TextView.setItems(spans: List<tech.skot.core.view.SKSpan>?) = tech.skot.view.extensions.TextBinder.bind(this, spans)

/** Shows [spans] in the text view. */
fun android.widget.TextView.bindViewValue(spans: List<tech.skot.core.view.SKSpan>?) = tech.skot.view.extensions.TextBinder.bind(this, spans)
