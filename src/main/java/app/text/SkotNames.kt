// The framework's classes under the names this package's callers give them.
package app.text

import android.widget.TextView
import tech.skot.core.view.SKSpan
import tech.skot.core.view.setSpannedText
import tech.skot.view.extensions.setStrikeThrough as skSetStrikeThrough
typealias SpanListFactory = tech.skot.core.view.SpanListFactory
typealias TextBinder = tech.skot.view.extensions.TextBinder
fun TextView.bind(spans: List<SKSpan>?) = setSpannedText(spans)
fun TextView.setStrikeThrough(strike: Boolean) = skSetStrikeThrough(strike)

typealias StringFormat = text.StringFormat

/** [format] with [args], as its callers write it after the format. */
fun String.formatWith(vararg args: Any?): String = text.StringFormat.format(this, *args)
