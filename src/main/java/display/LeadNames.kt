// The framework's and the app's classes and helpers under the other names this package's callers give them.
package display

typealias CategoryColor = tech.skot.core.view.Color

/** Shows [spans] in this text view. */
fun android.widget.TextView.bind(spans: List<tech.skot.core.view.SKSpan>?) = tech.skot.view.extensions.TextBinder.bind(this, spans)

/** A part of a text and its look (with its Format, Emphasis and IconPart). */
typealias SpannedPart = tech.skot.core.view.SKSpan

/** Shows [parts] in this text view. */
fun android.widget.TextView.setSpannedParts(parts: List<SpannedPart>) = tech.skot.view.extensions.TextBinder.bind(this, parts)

/** [text]'s segments in the looks of [formats], as the promos header splits its template. */
fun spannedParts(text: String, vararg formats: tech.skot.core.view.SKSpan.Format) = tech.skot.core.view.SpanListFactory.spanListWithParts(text, formats)
