// The framework's classes under the other names this package's callers give them.
package spans

import tech.skot.core.view.SKSpan
import tech.skot.core.view.SpanListFactory

typealias CategoryColor = tech.skot.core.view.Color

/** Shows [spans] in the text view; null empties it. */
fun android.widget.TextView.setSpans(spans: List<tech.skot.core.view.SKSpan>?) = tech.skot.view.extensions.TextBinder.bind(this, spans)

/**
 * The segment looks of a template text (the framework's SKSpan.Format, which SpanListFactory.spanListWithParts
 * gives each segment in order) under the holders' names that this package's callers give them: a named
 * style makes its segment bold.
 */
object SpanFormat {
    class Style(style: Any? = null, color: Any? = null) : SKSpan.Format(style, color, bold = style != null)
}

object TextFormat {
    class Part(style: Style? = null, color: Any? = null, underline: Boolean = false, onClick: (() -> Unit)? = null) :
        SKSpan.Format(style, color, underline, bold = style != null, onClick = onClick)

    enum class Style { Highlight }
}

object TextSpan {
    class Part(style: Style? = null, color: Any? = null) : SKSpan.Format(style, color, bold = style != null)

    enum class Style { BOLD }
}

/** [text]'s segments in [formats]' looks, as the callers name it. */
fun formatSpans(text: String, vararg formats: SKSpan.Format) = SpanListFactory.spanListWithParts(text, formats)
fun styledSpans(text: String, vararg formats: SKSpan.Format) = SpanListFactory.spanListWithParts(text, formats)

/** The spans built by the styled-text DSL, as the callers name it. */
fun spannedString(block: tech.skot.core.view.ScaleDsl.ScaleBuilder.() -> Unit) = tech.skot.core.view.skSpannedString(block)

/** A permission the app asks the user for. */
typealias Permission = tech.skot.core.SKPermission
/** Shows [spans] in the text view. */
fun android.widget.TextView.setTextDate(spans: List<tech.skot.core.view.SKSpan>?) = tech.skot.view.extensions.TextBinder.bind(this, spans)
