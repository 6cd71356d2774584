/*
 * Shrinks text to 0.9 of its size and renders the advantage name inside that scale through
 * ScaledLabelSpan.
 */
package transactiondetail

import app.receipt.AccordedAdvantage
import tech.skot.core.view.ScaleDsl.ScaleBuilder

class FontSizeSpan(
    private val line: AccordedAdvantage
) : Function1<ScaleBuilder, Unit> {

    override fun invoke(builder: ScaleBuilder) {
        builder.scale(
            0.9f,
            ScaledLabelSpan(
                line = line
            )
        )
    }
}
