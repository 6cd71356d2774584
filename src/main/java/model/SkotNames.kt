// The framework's helpers under the names this package's callers give them.
package model

/** Shows [spans] in this text view. */
fun android.widget.TextView.bind(spans: List<tech.skot.core.view.SKSpan>?) = tech.skot.view.extensions.TextBinder.bind(this, spans)
