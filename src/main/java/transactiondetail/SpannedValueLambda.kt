/*
 * Appends an accorded advantage's name, unformatted and without any span, to a spanned-text
 * builder.
 */
package transactiondetail

import app.receipt.AccordedAdvantage
import tech.skot.core.view.ScaleDsl

class SpannedValueLambda(private val price: AccordedAdvantage) : (ScaleDsl.ScaleBuilder) -> Unit {
    override fun invoke(builder: ScaleDsl.ScaleBuilder) {
        builder.append(price.advantageName)
    }
}
