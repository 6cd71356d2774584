/*
 * Appends the product's tax rate to the ScaleDsl builder: the rate is formatted with the screen's
 * decimalFormat, then inserted into the taxRateFormat string through formatWith.
 */
package transactiondetail

import app.factory.strings
import app.text.formatWith
import app.receipt.TaxAmount
import tech.skot.core.view.ScaleDsl

internal class TransactionAmountSpanConfig(
    private val screenModel : TransactionDetailScreen,
    private val product: TaxAmount
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val scaleBuilder = p1 as ScaleDsl.ScaleBuilder
        scaleBuilder.apply {
            text(
                strings.taxRateFormat().formatWith(
                    screenModel.decimalFormat.format(product.rate)
                )
            )
        }
        return Unit
    }
}
