/*
 * Span style that only applies ColorLinkStyle to its builder.
 */
package app.payment

import tech.skot.core.view.ScaleDsl

object ClickableUnderlineStyle : (ScaleDsl.ScaleBuilder) -> Unit {
    override fun invoke(s: ScaleDsl.ScaleBuilder) {
        s.styled(ColorLinkStyle)
    }
}
