// The framework's classes under the other names this package's callers give them.
package values

/** A colour given as "#RRGGBB", as app.core.StyleUtils names it. */
typealias HexColor = tech.skot.core.view.ColorHex

/** Shows [spans] in this text view. */
fun android.widget.TextView.bind(spans: List<tech.skot.core.view.SKSpan>?) = tech.skot.view.extensions.TextBinder.bind(this, spans)
