// The framework's and the app's classes and helpers under the other names this package's callers give them.
package app.ui.style

typealias ColorRes = tech.skot.core.view.Color
/** Shows [spans] in the text view; null empties it. */
fun android.widget.TextView.setSpannedString(spans: List<tech.skot.core.view.SKSpan>?) = tech.skot.view.extensions.TextBinder.bind(this, spans)
typealias SpannedPart = tech.skot.core.view.SKSpan
