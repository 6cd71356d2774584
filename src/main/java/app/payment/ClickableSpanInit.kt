/*
 * Span setup callback that applies ClickableTextStyle to the builder it receives.
 */
package app.payment

import tech.skot.core.view.ScaleDsl

object ClickableSpanInit : (ScaleDsl.ScaleBuilder) -> Unit {
    override fun invoke(c: ScaleDsl.ScaleBuilder) {
        c.style(ClickableTextStyle)
    }

}
