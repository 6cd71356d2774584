// The piece looks of a text cut at its '#' marks (spans.SpanFormat) under the names that this
// package's callers give them.
package app.spans

import spans.SpanFormat
import tech.skot.core.view.Color

/** The piece looks that the callers name SpanStyles: spans, and the bold weight. */
object SpanStyles {
    class Span(weight: Weight? = null, color: Color? = null) : SpanFormat(weight, color)

    enum class Weight { BOLD }
}

/** The piece looks that the callers name TextSpan: a style is a weight and a colour. */
object TextSpan {
    class Style(weight: Any? = null, color: Color? = null) : SpanFormat(weight, color)
}

/** [text] cut at its '#' marks, each piece in its format's look. */
fun styledText(text: String, vararg formats: SpanFormat) = spans.templateSpans(text, formats)
