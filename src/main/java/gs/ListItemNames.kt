// The framework's span calls under the names that the Scan Express selection screen builds its lines with.
package gs

import tech.skot.core.view.SKSpan

/** The selection screen's lines: [Text] a line of its own text. */
object ListItem {
    class Text(text: String) : SKSpan.Format(kind = SKSpan.Text(text))
}

/** [text] as the first span, then a span for each of [lines]. */
fun buildItems(text: String, vararg lines: SKSpan.Format) =
    tech.skot.core.view.SpanListFactory.spanListWithParts(text, arrayOf(SKSpan.Format()) + lines)
