/*
 * Styles the clickable span by underlining it, and UnderlineSpanBuilder supplies the text inside
 * the underline.
 */
package app.offers.ui

import tech.skot.core.view.ScaleDsl.ScaleBuilder

object ClickableSpanBuilder : (ScaleBuilder) -> Unit {

    override fun invoke(scaleBuilder: ScaleBuilder) {
        scaleBuilder.underline(UnderlineSpanBuilder)
    }
}
