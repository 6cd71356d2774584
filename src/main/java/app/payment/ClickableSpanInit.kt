package app.payment

import app.text.ScaleDsl

/**
 * Applies ClickableTextStyle to the built span.
 */
object ClickableSpanInit : (ScaleDsl.ScaleBuilder) -> Unit {
    override fun invoke(c: ScaleDsl.ScaleBuilder) {
        c.style(ClickableTextStyle)
    }

}
