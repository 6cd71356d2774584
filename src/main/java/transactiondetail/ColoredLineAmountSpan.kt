/*
 * Sets the default font on a ScaleBuilder and renders the advantage line's amount inside it
 * through LineAmountSpan.
 */
package transactiondetail

import app.factory.fonts
import app.receipt.AccordedAdvantage
import tech.skot.core.view.ScaleDsl.ScaleBuilder

class ColoredLineAmountSpan(
    private val line: AccordedAdvantage
) : Function1<ScaleBuilder, Unit> {

    override fun invoke(builder: ScaleBuilder) {
        builder.font(
            fonts.defaultFont(),
            LineAmountSpan(
                line = line
            )
        )
    }
}
