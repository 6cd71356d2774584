// The segment looks of a template text (the framework's SKSpan.Format) under the holders' names that
// this package's callers give them: a bold weight or a named style makes its segment bold.
package app.spans

import tech.skot.core.view.SKSpan
import tech.skot.core.view.SpanListFactory

object SpanStyles {
    class Span(weight: Weight? = null, color: Any? = null) : SKSpan.Format(weight, color, bold = weight == Weight.BOLD)

    enum class Weight { BOLD }
}

object TextSpan {
    class Style(weight: Any? = null, color: Any? = null) : SKSpan.Format(weight, color, bold = weight != null)
}

/** [text]'s segments in [formats]' looks. */
fun styledText(text: String, vararg formats: SKSpan.Format) = SpanListFactory.spanListWithParts(text, formats)
