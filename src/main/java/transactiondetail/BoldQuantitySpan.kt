/*
 * Renders the quantity inside the emphasis color, through BoldQuantityLambda, when invoked on a
 * ScaleBuilder.
 */
package transactiondetail

import app.factory.colors
import tech.skot.core.view.ScaleDsl.ScaleBuilder

class BoldQuantitySpan(
    private val quantity: Int
) : Function1<ScaleBuilder, Unit> {

    override fun invoke(builder: ScaleBuilder) {
        builder.colored(
            colors.emphasisColor(),
            BoldQuantityLambda(quantity)
        )
    }
}
