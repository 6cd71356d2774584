package transactiondetail

import app.receipt.AccordedAdvantage
import tech.skot.core.view.ScaleDsl.ScaleBuilder

/**
 * Appends the advantage name as is; FontSizeSpan supplies the 0.9 scale.
 */
class ScaledLabelSpan(
    private val line: AccordedAdvantage
) : Function1<ScaleBuilder, Unit> {

    override fun invoke(builder: ScaleBuilder) {
        builder.append(line.advantageName)
    }
}
