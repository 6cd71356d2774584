// The framework's classes and text helpers under the other names this package's callers give them.
package app.style

import android.widget.TextView
import tech.skot.core.view.SKSpan

/** A colour given as "#RRGGBB", as app.core.StyleUtils names it. */
typealias HexColor = tech.skot.core.view.ColorHex
typealias DpDimen = tech.skot.core.view.DpDimen

/** Shows [spans] in the text view; null empties it. */
fun TextView.bind(spans: List<SKSpan>?) = tech.skot.view.extensions.TextBinder.bind(this, spans)
fun TextView.setSpans(spans: List<SKSpan>?) = tech.skot.view.extensions.TextBinder.bind(this, spans)

/** The segment looks of a template text (the framework's SKSpan.Format), as the offers factory names them. */
class SpanStyle {
    class Part(style: Any? = null, color: Any? = null) : SKSpan.Format(style, color)
}
