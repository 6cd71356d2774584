/*
 * Appends an accorded advantage's line amount, formatted with asCasinoPrice, after a minus sign;
 * its color comes from DiscountSpanLambda's enclosing span.
 */
package transactiondetail

import app.deeplink.asCasinoPrice
import app.receipt.AccordedAdvantage
import tech.skot.core.view.ScaleDsl

class NegativePriceColorLambda(private val price: AccordedAdvantage) : (ScaleDsl.ScaleBuilder) -> Unit {
    override fun invoke(builder: ScaleDsl.ScaleBuilder) {
        builder.append("-${price.lineAmount.asCasinoPrice()}")
    }
}
