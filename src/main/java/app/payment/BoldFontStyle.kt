/*
 * Applies the bold font from accountStore and fills the styled span through SpacedTextSpanBuilder.
 */
package app.payment

import tech.skot.core.view.ScaleDsl
import app.factory.accountStore

object BoldFontStyle : (ScaleDsl.ScaleBuilder) -> Unit {
    override fun invoke(p1: ScaleDsl.ScaleBuilder) {
        p1.styled(accountStore.boldFont(), SpacedTextSpanBuilder)
    }

}
