// The framework's classes under the names this package's callers give them.
package app.spans
typealias SpanListFactory = tech.skot.core.view.SpanListFactory
typealias TextBinder = tech.skot.view.extensions.TextBinder

/** Shows [spans] in this text view. */
fun android.widget.TextView.bind(spans: List<tech.skot.core.view.SKSpan>?) = tech.skot.view.extensions.TextBinder.bind(this, spans)

/** This template's segments in the looks of [parts]. */
fun String.toSpans(vararg parts: tech.skot.core.view.SKSpan.Format): ArrayList<Any> =
    ArrayList(tech.skot.core.view.SpanListFactory.spanListWithParts(this, parts))
