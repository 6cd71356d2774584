/*
 * Adds a span in the account store's discount color whose text, from NegativePriceColorLambda, is
 * one accorded advantage's minus-prefixed line amount.
 */
package transactiondetail

import app.factory.accountStore
import app.receipt.AccordedAdvantage
import tech.skot.core.view.ScaleDsl

class DiscountSpanLambda(private val price: AccordedAdvantage) : (ScaleDsl.ScaleBuilder) -> Unit {
    override fun invoke(builder: ScaleDsl.ScaleBuilder) {
        builder.span(accountStore.discountColor, NegativePriceColorLambda(price))
    }
}
