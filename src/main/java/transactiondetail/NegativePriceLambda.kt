/*
 * Appends the transaction's product discounts, formatted with asCasinoPrice, after a minus sign;
 * the discount color comes from DiscountColoredLambda's enclosing span.
 */
package transactiondetail

import app.deeplink.asCasinoPrice
import app.receipt.TransactionDetail
import tech.skot.core.view.ScaleDsl

class NegativePriceLambda(private val transactionDetail: TransactionDetail) : (ScaleDsl.ScaleBuilder) -> Unit {
    override fun invoke(builder: ScaleDsl.ScaleBuilder) {
        builder.append("-${transactionDetail.productDiscounts.asCasinoPrice()}")
    }
}
