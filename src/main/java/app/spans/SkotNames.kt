// The framework's classes under the names this package's callers give them.
package app.spans
typealias SpanListFactory = tech.skot.core.view.SpanListFactory
typealias TextBinder = tech.skot.view.extensions.TextBinder

/** Shows [spans] in this text view. */
fun android.widget.TextView.bind(spans: List<tech.skot.core.view.SKSpan>?) = tech.skot.view.extensions.TextBinder.bind(this, spans)
