// The framework's classes under the other names this package's callers give them.
package spans

typealias CategoryColor = tech.skot.core.view.Color

/** Shows [spans] in the text view; null empties it. */
fun android.widget.TextView.setSpans(spans: List<tech.skot.core.view.SKSpan>?) = tech.skot.view.extensions.TextBinder.bind(this, spans)

/**
 * The look of one piece of a text that its '#' marks cut into pieces, as the callers give it in
 * order: a named [style] makes the piece bold, [color] colours it, and it may be underlined and
 * tapped.
 */
open class SpanFormat(
    val style: Any? = null,
    val color: tech.skot.core.view.Color? = null,
    val underline: Boolean = false,
    val onClick: (() -> Unit)? = null,
)

/** [text] cut at its '#' marks, each piece in the look of the format of its rank; pieces past the formats stay plain. */
fun templateSpans(text: String, formats: Array<out SpanFormat>): List<tech.skot.core.view.SKSpan> =
    text.split('#').mapIndexedNotNull { rank, piece ->
        val format = formats.getOrNull(rank)
        if (piece.isEmpty()) null
        else tech.skot.core.view.SKSpan(
            piece,
            color = format?.color,
            bold = format?.style != null,
            underline = format?.underline == true,
            onTap = format?.onClick,
        )
    }

/** The piece looks that the callers name TextFormat: parts, and the highlight style. */
object TextFormat {
    class Part(style: Style? = null, color: tech.skot.core.view.Color? = null, underline: Boolean = false, onClick: (() -> Unit)? = null) :
        SpanFormat(style, color, underline, onClick)

    enum class Style { Highlight }
}

/** The piece looks that the callers name TextSpan: parts, and the bold style. */
object TextSpan {
    class Part(style: Style? = null, color: tech.skot.core.view.Color? = null) : SpanFormat(style, color)

    enum class Style { BOLD }
}

/** [templateSpans] of [text] in [formats], as the callers name it. */
fun formatSpans(text: String, vararg formats: SpanFormat) = templateSpans(text, formats)
fun styledSpans(text: String, vararg formats: SpanFormat) = templateSpans(text, formats)

/** The spans built by the styled-text DSL, as the callers name it. */
fun spannedString(block: tech.skot.core.view.ScaleDsl.ScaleBuilder.() -> Unit) = tech.skot.core.view.skSpannedString(block)

/** A permission the app asks the user for. */
typealias Permission = tech.skot.core.SKPermission
/** Shows [spans] in the text view. */
fun android.widget.TextView.setTextDate(spans: List<tech.skot.core.view.SKSpan>?) = tech.skot.view.extensions.TextBinder.bind(this, spans)
