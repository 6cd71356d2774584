/*
 * Renders the quantity line: QuantityLineLambda in the secondary color, followed by the quantity
 * in bold through BoldQuantitySpan, which adds the emphasis color.
 */
package transactiondetail

import app.factory.colors
import tech.skot.core.view.ScaleDsl.ScaleBuilder

class QuantityLineSpan(
    private val quantity: Int
) : Function1<ScaleBuilder, Unit> {

    override fun invoke(builder: ScaleBuilder) {
        builder.colored(
            colors.secondaryColor(),
            QuantityLineLambda
        )
        builder.bold(
            BoldQuantitySpan(
                quantity = quantity
            )
        )
    }
}
