// The framework's classes under the other names this package's callers give them.
package spans

typealias CategoryColor = tech.skot.core.view.Color

/** Shows [spans] in the text view; null empties it. */
fun android.widget.TextView.setSpans(spans: List<tech.skot.core.view.SKSpan>?) = tech.skot.view.extensions.TextBinder.bind(this, spans)
