// The framework's and the app's classes and helpers under the other names this package's callers give them.
package display

typealias CategoryColor = tech.skot.core.view.Color

/** Shows [spans] in this text view. */
fun android.widget.TextView.bind(spans: List<tech.skot.core.view.SKSpan>?) = tech.skot.view.extensions.TextBinder.bind(this, spans)
