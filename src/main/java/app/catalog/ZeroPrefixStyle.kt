/*
 * Span builder block that appends "0 ". StyledTitleItem applies it inside an accent colour, so the
 * prefix takes that colour.
 */
package app.catalog

import tech.skot.core.view.ScaleDsl as SpanText

object ZeroPrefixStyle : (SpanText.ScaleBuilder) -> Unit {

    override operator fun invoke(style: SpanText.ScaleBuilder) {
        style.run {
            append("0 ")
        }
    }
}
