/*
 * Appends a "+ " prefix and the line's price-formatted amount to a ScaleBuilder.
 */
package transactiondetail

import app.receipt.AccordedAdvantage
import app.deeplink.asCasinoPrice
import tech.skot.core.view.ScaleDsl.ScaleBuilder

class LineAmountSpan(
    private val line: AccordedAdvantage
) : Function1<ScaleBuilder, Unit> {

    override fun invoke(builder: ScaleBuilder) {
        // Zero or negative amounts append nothing, so the span stays empty.
        if (line.lineAmount > 0.0) {
            builder.append("+ ")
            builder.append(line.lineAmount.asCasinoPrice())
        }
    }
}
