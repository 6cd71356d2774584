package app.catalog

import spans.SpanText

object ZeroPrefixStyle : (SpanText.ScaleDsl) -> Unit {

    override operator fun invoke(style: SpanText.ScaleDsl) {
        style.run {
            // This puts a literal zero and a space in front of whatever text follows.
            append("0 ")
        }
    }
}
